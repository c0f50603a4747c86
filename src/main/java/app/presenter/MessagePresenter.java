package app.presenter;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import com.veltanix.module.push.contract.PushRepository;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.EmptyBody;
import com.veltanix.module.push.model.request.MessageId;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter extends AbstractPresenter<MessageView> {
    private PushRepository pushRepository;

    @Inject
    public MessagePresenter(PushRepository pushRepository) {
        this.pushRepository = pushRepository;
    }

    public void loadMessages() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(pushRepository.getAllMessage(new EmptyBody()))
                .subscribe(new ActionSubscriber<List<com.veltanix.module.push.model.Message>>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<com.veltanix.module.push.model.Message> data) {
                        view.showMessages(data);
                    }
                }));
    }

    /**
     * Reports the given message's id as read. It shows no loading indicator and both callbacks are
     * empty, so the view learns nothing of the outcome and only ActionSubscriber's default error
     * handling applies. The message must be non-null because its id is read before the request is
     * built.
     */
    public void markMessageRead(com.veltanix.module.push.model.Message message) {
        subscriptions.add(applyNetworkSchedulers(pushRepository.reportMessageReaded(MessageId.newBuilder()
                .id(message.id)
                .build())).subscribe(new ActionSubscriber<HttpResponse>() {
            @Override
            public void onFinally() {

            }

            @Override
            public void onNext(HttpResponse data) {

            }
        }));
    }
}
