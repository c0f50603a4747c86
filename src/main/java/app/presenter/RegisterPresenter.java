/*
 * Runs the registration screen's network steps: voice code, image captcha, SMS code with a
 * countdown, and account creation. Each step shows loading first and calls the view from its
 * subscriber callbacks. register saves the returned account through AccountStore before notifying
 * the view. sendSmsCode chains the SMS request into a one-second timer, so the view receives a
 * countdown tick each second after the code is sent.
 */
package app.presenter;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.data.api.model.request.ImageCaptchaRequest;
import com.veltanix.module.core.data.api.model.request.RegistBody;
import com.veltanix.module.core.data.api.model.request.SmsImageCaptchaBody;
import com.veltanix.module.core.data.api.model.request.VoiceVerificationCodeInfo;
import com.veltanix.module.core.exceptions.ApiResponseParser;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VoiceCodeRepository;
import com.veltanix.module.utils.AccountStore;
import com.veltanix.module.utils.SecurityUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class RegisterPresenter extends AbstractPresenter<ImageCaptchaView2> {
    private CoreApi accountRepository;
    private AccountStore accountManager;
    private CaptchaRepository captchaRepository;
    private VoiceCodeRepository voiceRepository;

    @Inject
    public RegisterPresenter(CoreApi repository, AccountStore store, CaptchaRepository repository2, VoiceCodeRepository voiceCodeRepository) {
        this.accountRepository = repository;
        this.accountManager = store;
        this.captchaRepository = repository2;
        this.voiceRepository = voiceCodeRepository;
    }

    public void requestVoiceCode(String phoneNumber, String equipmentNum) {
        this.view.showLoading5();
        this.subscriptions.add(applyNetworkSchedulers(this.voiceRepository.getVoiceCode(new VoiceVerificationCodeInfo(phoneNumber, equipmentNum))).subscribe(new FinallySubscriber<ResponseBody>() {
            @Override
            public void onFinally() {
                RegisterPresenter.this.view.hideLoading();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The server's message is pulled from the raw body by ApiResponseParser; a
                    // parse failure is printed and the view gets no message.
                    RegisterPresenter.this.view.showMessage(ApiResponseParser.parseMessage(responseBody));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        }));
    }

    public void loadImageCaptcha(String phoneNumber, String equipmentNum) {
        this.view.showLoading5();
        // As in the other captcha request, equipmentNum goes into the imageCodeType field.
        ImageCaptchaRequest body = ImageCaptchaRequest.newBuilder().phoneNum(phoneNumber).imageCodeType(equipmentNum).build();
        this.subscriptions.add(applyNetworkSchedulers(this.captchaRepository.loadImageCaptcha(body)).subscribe(new FinallySubscriber<ImageCaptcha>() {
            @Override
            public void onFinally() {
                RegisterPresenter.this.view.hideLoading();
            }

            @Override
            public void onNext(ImageCaptcha captcha) {
                RegisterPresenter.this.view.showCaptcha(captcha);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // The view's onCaptchaSuccess is called from the error path, after the base error
                // handling.
                RegisterPresenter.this.view.onCaptchaSuccess();
            }
        }));
    }

    public void register(String account, String password, String smsCode, String invitation) {
        // The password is hashed with SecurityUtils.sha256OrEmpty before it is put in the body, so
        // the plain password is never sent.
        RegistBody body = RegistBody.newBuilder().phoneNum(account).password(SecurityUtils.sha256OrEmpty(password)).smsCode(smsCode).invitationCus(invitation).build();
        this.view.showLoading5();
        this.subscriptions.add(applyNetworkSchedulers(this.accountRepository.register(body)).subscribe(new FinallySubscriber<Account>() {
            @Override
            public void onFinally() {
                RegisterPresenter.this.view.hideLoading();
            }

            @Override
            public void onNext(Account userInfo) {
                // The account is stored before the view is notified, so the view can already read
                // it when onCaptchaFailed runs.
                RegisterPresenter.this.accountManager.saveAccount(userInfo);
                RegisterPresenter.this.view.onCaptchaFailed();
            }
        }));
    }

    public void sendSmsCode(String phoneNumber, String equipmentNum) {
        this.view.showLoading5();
        // After the SMS send succeeds, the stream switches to a timer emitting once per second;
        // take(59) caps it at 59 ticks.
        this.subscriptions.add(applyNetworkSchedulers(this.captchaRepository.sendSmsCaptcha(SmsImageCaptchaBody.newBuilder().phoneNum(phoneNumber).equipmentNum(equipmentNum).build()).flatMap(new rx.functions.Func1<HttpResponse, rx.Observable<Long>>() {
            @Override
            public rx.Observable<Long> call(HttpResponse basic) {
                return rx.Observable.interval(1L, TimeUnit.SECONDS);
            }
        })).take(59).subscribe(new FinallySubscriber<Long>() {
            @Override
            public void onFinally() {
                // Runs when the countdown completes or when the SMS request or timer fails,
                // letting the view reset its send control in both cases.
                RegisterPresenter.this.view.onCaptchaRefresh();
            }

            @Override
            public void onNext(Long aLong) {
                // Ticks count up from 0 to 58, so the view shows 60, 59, … down to 2. The first
                // value arrives one second after the SMS succeeds.
                RegisterPresenter.this.view.startCountdown(60 - aLong.longValue());
                // Loading is hidden on each tick rather than once, so it stays visible until the
                // first tick, about one second after the send.
                RegisterPresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On failure loading is hidden here, because onNext never runs.
                RegisterPresenter.this.view.hideLoading();
            }
        }));
    }
}
