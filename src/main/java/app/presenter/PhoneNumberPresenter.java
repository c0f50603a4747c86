/*
 * Presenter for phone-number flows: requesting a voice code, changing the account's phone number,
 * and sending an SMS code followed by a countdown. Each method subscribes through
 * applyNetworkSchedulers, adds the subscription to the inherited holder, and reports to the
 * ProductView callbacks. The countdown method chains the send request into a one-second interval,
 * so ticks only start after the server answers.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.ModifyPhoneNumber;
import com.veltanix.module.core.data.api.model.request.PhoneNumber;
import com.veltanix.module.core.data.api.model.request.VoiceVerificationCodeInfo;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;
import com.veltanix.module.core.exceptions.ApiResponseParser;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VoiceCodeRepository;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Func1;

public class PhoneNumberPresenter extends AbstractPresenter<ProductView> {
    private CoreApi accountRepository;
    private VoiceCodeRepository verificationRepository;

    @Inject
    public PhoneNumberPresenter(CoreApi accountRepository,
                                VoiceCodeRepository verificationRepository) {
        this.accountRepository = accountRepository;
        this.verificationRepository = verificationRepository;
    }

    /**
     * Sends the phone and country code; the server's message, parsed from the raw body, is shown
     * to the user.
     */
    public void requestVoiceCode(String phone, String cc) {
        view.showLoading();
        VoiceVerificationCodeInfo info = new VoiceVerificationCodeInfo(phone, cc);
        subscriptions.add(
                applyNetworkSchedulers(verificationRepository.getVoiceCode(info))
                        .subscribe(new FinallySubscriber<ResponseBody>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    // The body is raw, so the message is parsed here rather than
                                    // by the data layer.
                                    String message = ApiResponseParser.parseMessage(responseBody);
                                    view.showMessage(message);
                                } catch (Exception e) {
                                    // A parse failure is only printed; no message is shown and
                                    // hideLoading still runs from onFinally.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Delegates wholly to the base subscriber's error handling.
                                super.onError(throwable);
                            }
                        }));
    }

    /**
     * Sends new phone, code and old phone together; on success the view only refreshes and the
     * response content is ignored.
     */
    public void modifyPhoneNumber(String newPhone, String code, String oldPhone) {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(accountRepository.modifyPhoneNumber(
                        new ModifyPhoneNumber(newPhone, code, oldPhone)))
                        .subscribe(new FinallySubscriber<HttpResponse>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(HttpResponse httpResponse) {
                                view.refresh();
                            }
                        }));
    }

    /**
     * After the code request succeeds, a one-second tick stream starts and take(59) limits it; each
     * tick shows 60 minus the tick value.
     */
    public void requestCodeWithCountdown(String codeNumber, String loanNumber) {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(accountRepository.sendPhoneVerification(new PhoneNumber(codeNumber, loanNumber))
                        .flatMap(new Func1<HttpResponse, Observable<Long>>() {
                            @Override
                            public Observable<Long> call(HttpResponse httpResponse) {
                                // Replaces the send response with a tick stream, so no tick exists
                                // if the send fails.
                                return Observable.interval(1L, TimeUnit.SECONDS);
                            }
                        }))
                        .take(59)
                        .subscribe(new FinallySubscriber<Long>() {
                            @Override
                            public void onFinally() {
                                // Used to move the view to its no-data state instead of hiding
                                // loading, so loading is hidden in onNext and onError instead.
                                view.showNoData();
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Example: tick 0 shows 60, tick 58 shows 2; take(59) stops before
                                // a tick could show 1.
                                view.showProductDetails(60L - aLong);
                                // Repeated on every tick; the first call clears the indicator
                                // shown before the send request.
                                view.hideLoading();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                // Without this, a failed send would leave the loading indicator
                                // up, since onFinally does not hide it.
                                view.hideLoading();
                            }
                        }));
    }
}
