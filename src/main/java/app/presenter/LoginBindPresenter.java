/*
 * Handles binding and registering a third-party account for a BindAccountView in either an Ali
 * flow or a Wx flow. Bind and register calls send the phone, SMS code and openId, and registering
 * also sends a password. Two SMS methods request a code and then run a countdown that ticks once
 * per second. Every call shows the loading indicator first and adds its subscription to the
 * inherited subscriptions. The one-shot calls hide the indicator in onDone, while the SMS calls
 * hide it once through the shared smsLoading flag. The inherited view must be non-null before any
 * method runs.
 */
package app.presenter;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import app.rx.FinallySubscriber;

import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.AliBindDetail;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.WxBindDetail;
import com.veltanix.module.core.data.api.model.request.LoginAliBindBody;
import com.veltanix.module.core.data.api.model.request.LoginAliRegistBody;
import com.veltanix.module.core.data.api.model.request.LoginWxBindBody;
import com.veltanix.module.core.data.api.model.request.LoginWxRegistBody;
import com.veltanix.module.core.data.api.model.request.SendSmsForBindThirdAccountBody;
import com.veltanix.module.core.data.api.model.request.VoiceVerificationCodeInfo;
import com.veltanix.module.core.exceptions.ApiResponseParser;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Func1;

public class LoginBindPresenter extends AbstractPresenter<BindAccountView> {
    private CoreApi accountRepository;
    private VoiceCodeRepository voiceRepository;
    // set while the SMS request is pending, so the loading indicator is hidden only once
    private boolean smsLoading;

    @Inject
    public LoginBindPresenter(CoreApi accountRepository, VoiceCodeRepository voiceRepository) {
        this.accountRepository = accountRepository;
        this.voiceRepository = voiceRepository;
    }

    /**
     * Only delegates, so attaching behaves exactly as in the base class.
     */
    @Override
    public void attachView(BindAccountView view) {
        super.attachView(view);
    }

    /**
     * The server's reply decides the next step: an AliBindDetail with alipay_registry equal to 0
     * goes to showAliBindDetail, and any other value, for example 1, calls onBindStart.
     */
    public void bindAliAccount(String phone, String smsCode, String openId){
        LoginAliBindBody aliBindBody = new LoginAliBindBody(phone, smsCode, openId);
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(accountRepository.loginBindByAli(aliBindBody)).subscribe(new ActionSubscriber<AliBindDetail>() {
            @Override
            public void onDone() {
                view.hideLoading();
            }

            @Override
            public void onNext(AliBindDetail aliBindDetail) {
                if(aliBindDetail.getAlipay_registry() == 0){
                    view.showAliBindDetail(aliBindDetail);
                }else{
                    view.onBindStart();
                }
            }
        }));
    }
    /**
     * Same flow as bindAliAccount, but with the Wx body and reply, and it branches on
     * weixin_registry in the same way.
     */
    public void bindWxAccount(String phone, String smsCode, String openId){
        LoginWxBindBody wxBindBody = new LoginWxBindBody(phone, smsCode, openId);
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(accountRepository.loginBindByWx(wxBindBody)).subscribe(new ActionSubscriber<WxBindDetail>() {
            @Override
            public void onDone() {
                view.hideLoading();
            }

            @Override
            public void onNext(WxBindDetail wxBindDetail) {
                if(wxBindDetail.getWeixin_registry() == 0){
                    view.showWxBindDetail(wxBindDetail);
                }else{
                    view.onBindStart();
                }
            }
        }));
    }

    /**
     * Requests a voice code and passes the message parsed from the raw response body to
     * showMessage; a parse failure is only printed, so no message is shown.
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
                try {
                    String message = ApiResponseParser.parseMessage(responseBody);
                    view.showMessage(message);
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
     * Registers with the phone, SMS code, openId and password and hands the returned Account to
     * showAccount; registerWxAccount differs only in its body type and repository call.
     */
    public void registerAliAccount(String phoneNum, String smsCode, String openId, String pwd){
        LoginAliRegistBody aliRegistBody = new LoginAliRegistBody(phoneNum, smsCode, openId, pwd);
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(accountRepository.registerByAli(aliRegistBody)).subscribe(new ActionSubscriber<Account>() {
            @Override
            public void onDone() {
                view.hideLoading();
            }

            @Override
            public void onNext(Account account) {
                view.showAccount(account);
            }
        }));
    }

    public void registerWxAccount(String phoneNum, String smsCode, String openId, String pwd){
        LoginWxRegistBody wxRegistBody = new LoginWxRegistBody(phoneNum, smsCode, openId, pwd);
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(accountRepository.registerByWx(wxRegistBody)).subscribe(new ActionSubscriber<Account>() {
            @Override
            public void onDone() {
                view.hideLoading();
            }

            @Override
            public void onNext(Account account) {
                view.showAccount(account);
            }
        }));
    }

    /**
     * The flag is set before the request, so whichever runs first, the first countdown tick or
     * onDone, hides the indicator and clears the flag, and the second finds it already cleared.
     */
    public void sendBindSmsCode(String phoneNum){
        smsLoading = true;
        SendSmsForBindThirdAccountBody smsCode = new SendSmsForBindThirdAccountBody();
        smsCode.setPhoneNum(phoneNum);
        // This method sends type 1; sendUnbindSmsCode sends 2 in the same kind of body and
        // otherwise differs only in its view callbacks.
        smsCode.setSmsCodeType(1);
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(accountRepository.sendBindPhoneNumSms(smsCode).flatMap(new Func1<HttpResponse, Observable<Long>>() {
            @Override
            public Observable<Long> call(HttpResponse httpResponse) {
                // The HttpResponse content is ignored: a successful reply starts 59 ticks spaced
                // one second apart, and the first tick comes one second after the reply.
                return Observable.interval(1, TimeUnit.SECONDS).take(59);
            }
        })).subscribe(new ActionSubscriber<Long>() {
            @Override
            public void onDone() {
                // onBindSmsCountdownEnd is signalled before the flag check, so the view learns of
                // the end even when the indicator was already hidden.
                view.onBindSmsCountdownEnd();
                if (smsLoading) {
                    view.hideLoading();
                    smsLoading = false;
                }
            }

            @Override
            public void onNext(Long aLong) {
                if (smsLoading) {
                    view.hideLoading();
                    smsLoading = false;
                }
                // aLong runs from 0 to 58, so showRemainingTime receives 59 on the first tick and
                // 1 on the last.
                view.showRemainingTime(59-aLong);
            }
        }));
    }
    public void sendUnbindSmsCode(String phoneNum){
        // smsLoading is one field shared with sendBindSmsCode, so starting this request while the
        // other one's indicator is still showing resets the same flag.
        smsLoading = true;
        SendSmsForBindThirdAccountBody smsCode = new SendSmsForBindThirdAccountBody();
        smsCode.setPhoneNum(phoneNum);
        smsCode.setSmsCodeType(2);
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(accountRepository.sendBindPhoneNumSms(smsCode).flatMap(new Func1<HttpResponse, Observable<Long>>() {
            @Override
            public Observable<Long> call(HttpResponse httpResponse) {
                return Observable.interval(1, TimeUnit.SECONDS).take(59);
            }
        })).subscribe(new ActionSubscriber<Long>() {
            @Override
            public void onDone() {
                view.onUnbindSmsCountdownEnd();
                if (smsLoading) {
                    view.hideLoading();
                    smsLoading = false;
                }
            }

            @Override
            public void onNext(Long aLong) {
                if (smsLoading) {
                    view.hideLoading();
                    smsLoading = false;
                }
                // Uses the same arithmetic as the bind countdown, so showCountdown receives 59
                // down to 1.
                view.showCountdown(59-aLong);
            }
        }));
    }


}
