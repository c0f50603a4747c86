/*
 * Sends user feedback, made of a phone number and a description, through CoreApi.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.FeedBackBody;
import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;

public class FeedbackPresenter extends AbstractPresenter<SimpleView> {

    private CoreApi repository;

    @Inject
    public FeedbackPresenter(CoreApi repository) {
        this.repository = repository;
    }


    /**
     * Builds the FeedBackBody from the phone and description and shows the loading indicator. When
     * the server responds, it calls the view's hideRetry, and onFinally hides the indicator.
     */
    public void submitFeedback( String phone, String des) {
        FeedBackBody feedBackBody = FeedBackBody.newBuilder()
                .phone(phone)
                .feedBack(des)
                .build();
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.feedBack(feedBackBody))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        view.hideRetry();
                    }
                }));
    }
}
