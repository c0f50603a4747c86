/*
 * Drives a password-reset screen through a CaptchaView by requesting voice codes, image captchas
 * and SMS codes, then submitting the new password. Each method shows the loading indicator and
 * wraps a repository Observable with applyNetworkSchedulers. It then subscribes with a
 * FinallySubscriber whose onFinally hides the indicator and adds the subscription to the inherited
 * subscriptions. Each method uses the inherited view at once, so the view must be non-null before
 * any of them is called.
 */
package app.presenter;

import android.content.Context;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.data.api.model.request.ForgetPasswdBody;
import com.veltanix.module.core.data.api.model.request.ImageCaptchaRequest;
import com.veltanix.module.core.data.api.model.request.SmsImageCaptchaBody;
import com.veltanix.module.core.data.api.model.request.VoiceVerificationCodeInfo;
import com.veltanix.module.core.exceptions.ApiResponseParser;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VoiceCodeRepository;
import com.veltanix.module.push.util.DeviceIdProvider;
import com.veltanix.module.utils.SecurityUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Func1;

public class ForgetPasswordPresenter extends AbstractPresenter<CaptchaView> {
    private CoreApi accountRepository;
    private CaptchaRepository captchaRepository;
    private VoiceCodeRepository voiceRepository;

    @Inject
    public ForgetPasswordPresenter(CoreApi accountRepository, CaptchaRepository captchaRepository, VoiceCodeRepository voiceRepository) {
        this.accountRepository = accountRepository;
        this.captchaRepository = captchaRepository;
        this.voiceRepository = voiceRepository;
    }

    /**
     * Requests a voice verification code for the given phone and type, parses the server's reply
     * body with ApiResponseParser.parseMessage and hands the resulting text to showPhoneError.
     */
    public void sendVoiceCode(String phoneNum, String type){
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(voiceRepository.getVoiceCode(new VoiceVerificationCodeInfo(phoneNum, type))).subscribe(new FinallySubscriber<ResponseBody>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // A parse failure is printed and swallowed, so the view receives no message for
                // that reply.
                try {
                    String message = ApiResponseParser.parseMessage(responseBody);
                    view.showPhoneError(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        }));
    }
    /**
     * Builds an ImageCaptchaRequest from the phone and code type and shows the returned captcha;
     * on error the base handler runs first, and then onSendFailed tells the view.
     */
    public void loadImageCaptcha(String phone, String codeType){
        view.showLoading5();
        ImageCaptchaRequest request = ImageCaptchaRequest.newBuilder().phoneNum(phone).imageCodeType(codeType).build();
        subscriptions.add(applyNetworkSchedulers(captchaRepository.loadImageCaptcha(request)).subscribe(new FinallySubscriber<ImageCaptcha>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(ImageCaptcha captcha) {
                view.showCaptchaImage(captcha);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.onSendFailed();
            }
        }));
    }
    /**
     * The Context is used only to read the device id that is sent along with the phone number.
     */
    public void sendSmsCaptcha(String phone, Context context){
        view.showLoading5();
        // once the SMS request succeeds, tick once per second to drive the resend countdown
        subscriptions.add(applyNetworkSchedulers(captchaRepository.checkSmsImageCaptcha(SmsImageCaptchaBody.newBuilder().phoneNum(phone).equipmentNum(DeviceIdProvider.getDeviceId(context)).build())
        .flatMap(new Func1<HttpResponse, Observable<Long>>() {
            @Override
            public Observable<Long> call(HttpResponse httpResponse) {
                // The HttpResponse content is ignored: a successful reply starts 59 ticks spaced
                // one second apart, and the first tick comes one second after the reply.
                return Observable.interval(1, TimeUnit.SECONDS).take(59);
            }
        })).subscribe(new FinallySubscriber<Long>() {
            @Override
            public void onFinally() {
                // onCountdownEnd is signalled from the same callback that hides the indicator.
                view.hideLoading();
                view.onCountdownEnd();
            }

            @Override
            public void onNext(Long aLong) {
                // aLong runs from 0 to 58, so startCountdown receives 60 on the first tick and 2
                // on the last.
                view.startCountdown(60-aLong);
                // Hiding the indicator on every tick means it stays visible only until the first
                // tick, one second after the SMS reply.
                view.hideLoading();
            }
        }));
    }
    /**
     * Sends the phone, the code and both password fields in one ForgetPasswdBody. The password and
     * its confirmation each pass through SecurityUtils.sha256OrEmpty before the body is built, and
     * the two are not compared here. When a response arrives, the presenter calls clearCaptcha.
     */
    public void resetPassword(String phone, String validateCode, String password, String rePassword){
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(accountRepository.forgetPasswd(ForgetPasswdBody.newBuilder()
        .phoneNum(phone).validateCode(validateCode).password(SecurityUtils.sha256OrEmpty(password)).rePassword(SecurityUtils.sha256OrEmpty(rePassword)).build()))
                .subscribe(new FinallySubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.clearCaptcha();
                    }
                }));
    }

}
