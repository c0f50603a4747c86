/*
 * Drives a VerifyView through three network flows: an unbind request built from account id, phone
 * number and verification code, a voice verification code request, and a countdown that starts
 * after an account status check. Each public method first shows loading on the view. It then runs
 * a repository call through applyNetworkSchedulers and adds the subscription to subscriptions.
 * FinallySubscriber callbacks report the outcome back to the view. Both repositories come in once
 * through the injected constructor and serve every later call.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.UnBindBankBody;
import com.veltanix.module.core.data.api.model.request.VoiceVerificationCodeInfo;
import com.veltanix.module.core.exceptions.ApiResponseParser;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func1;

public class BankCardPresenter3 extends AbstractPresenter<VerifyView> {
    /**
     * Serves both the unbind request and the account status check that starts the countdown.
     */
    private CoreApi contractRepository;
    private VoiceCodeRepository voiceRepository;

    @Inject
    public BankCardPresenter3(CoreApi contractRepository, VoiceCodeRepository voiceRepository) {
        this.contractRepository = contractRepository;
        this.voiceRepository = voiceRepository;
    }

    public void unbindBankCard(String accountId, String cellPhoneNo, String verificationCode) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(contractRepository.unbindBankCard(new UnBindBankBody(accountId, cellPhoneNo, verificationCode)))
                .subscribe(new FinallySubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // Success is reported only through showSuccess; loading is cleared
                        // separately in onFinally.
                        view.showSuccess();
                    }
                }));
    }

    public void  getVoiceCode(String mobileNo, String smsOperationType){
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(voiceRepository.getVoiceCode(new VoiceVerificationCodeInfo(mobileNo,smsOperationType)))
                .subscribe(new FinallySubscriber<ResponseBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // The message parsed from the response body is handed to
                            // view.showError; if parseMessage throws, the exception is only
                            // printed and the view receives no message.
                            String msg = ApiResponseParser.parseMessage(body);
                            view.showError(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only delegates to FinallySubscriber's own error handling, adding nothing
                        // here.
                        super.onError(throwable);
                    }
                }));
    }

    public void  startCountdown(){
        view.showLoading();
        // The countdown starts only once checkAccountStatus emits; its HttpResponse is ignored and
        // replaced by a one-second interval.
        subscriptions.add(applyNetworkSchedulers(contractRepository.checkAccountStatus()
                .flatMap(new Func1<HttpResponse, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(HttpResponse httpResponse) {
                        return Observable.interval(1, TimeUnit.SECONDS);
                    }
                }))
                .take(59)
                .subscribe(new FinallySubscriber<Long>() {
                    @Override
                    public void onFinally() {
                        // Runs when the stream ends, so the countdown display is removed once the
                        // 59 ticks are done.
                        view.hideCountdown();
                    }

                    @Override
                    public void onNext(Long times) {
                        view.showCountdown(60 - times);
                        // Loading stays visible from the status check until the first tick;
                        // repeating hideLoading on later ticks keeps it hidden.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // onFinally here only hides the countdown, so a failed status check or
                        // timer clears loading in this method.
                        view.hideLoading();
                    }
                }));
    }
}
