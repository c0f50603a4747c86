/*
 * Sends group-approval and related requests through CoreApi for a GroupApproveView. Each request
 * gets the inherited network schedulers, goes into the shared subscriptions set and is bracketed
 * by the view's loading indicator. startCountdown chains a request into a one-second ticker, so
 * the view gets a falling count and then an end signal.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.DataDicBody;
import com.veltanix.module.core.data.api.model.request.GroupApproveBody;
import com.veltanix.module.core.repository.CoreApi;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;

public class GroupApprovePresenter extends AbstractPresenter<GroupApproveView> {
    private CoreApi repository;

    @Inject
    public GroupApprovePresenter(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * Builds the request from the email and captcha. The view learns of success only through
     * onApproveSuccess.
     */
    public void submitGroupApprove(String email, String captcha) {
        view.showLoading();
        GroupApproveBody body = GroupApproveBody.newBuilder().emailAddress(email)
                .captcha(captcha).build();
        subscriptions.add(applyNetworkSchedulers(repository.groupApprove(body))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.onApproveSuccess();
                    }
                }));
    }

    public void loadBankNames() {
        view.showLoading();
        // Asks for the data-dictionary list under the key EMAIL_CODE and hands the whole list to
        // showBankNames.
        subscriptions.add(applyNetworkSchedulers(repository.loadBankNameList(new DataDicBody("EMAIL_CODE")))
                .subscribe(new ActionSubscriber<List<DataDic>>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<DataDic> dataDics) {
                        view.showBankNames(dataDics);
                    }
                }));
    }

    /**
     * The phone argument goes into the emailAddress field of the body. The ticker starts only
     * after the request emits, so a failed request produces no countdown values.
     */
    public void startCountdown(String phone) {
        view.showLoading();
        // after the request succeeds, tick once per second for the countdown
        subscriptions.add(applyNetworkSchedulers(repository.submitGroupApprove(GroupApproveBody.newBuilder().emailAddress(phone).build())
                .flatMap(new rx.functions.Func1<HttpResponse, rx.Observable<Long>>() {
                    @Override
                    public rx.Observable<Long> call(HttpResponse httpResponse) {
                        // interval emits 0, 1, 2 and so on, the first one second after
                        // subscription. take(59) ends the stream after the value 58, about 59
                        // seconds later.
                        return rx.Observable.interval(1, TimeUnit.SECONDS).take(59);
                    }
                }))
                .subscribe(new ActionSubscriber<Long>() {
                    @Override
                    public void onFinally() {
                        view.showCountdownEnd();
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Turns the tick index into seconds left: tick 0 shows 60, and the last
                        // tick, 58, shows 2.
                        view.showCountdown(60 - aLong);
                        // Called on every tick because the loading shown before the request would
                        // otherwise stay up until the countdown ends.
                        view.hideLoading();
                    }
                }));
    }
}
