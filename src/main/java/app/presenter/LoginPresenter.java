/*
 * Handles account binding and login by phone, Alipay and WeChat, plus image captchas and an
 * event-bus listener. The loginFailed field is shared across flows. Each login success clears it
 * and each error sets it; loginWithPhone's onFinally reads it to report a bind failure. A
 * successful login saves the account, shows it, and then sends a fire-and-forget unlock report
 * through uploadUnlockInfo. The login type in that report is 1 for phone, 5 for Alipay and 4 for
 * WeChat.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.base.AbstractPresenter;
import app.event.model.LinkHolder;
import app.event.model.ScopeHolder;
import app.event.model.TitledHolder;
import app.rx.EmptyObserver;
import app.rx.FinallySubscriber;
import app.rx.RxBus;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.AliAccount;
import com.veltanix.module.core.data.api.model.AliAuthInfo;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.data.api.model.WxAccount;
import com.veltanix.module.core.data.api.model.request.ImageCaptchaRequest;
import com.veltanix.module.core.data.api.model.request.LoginAliBody;
import com.veltanix.module.core.data.api.model.request.LoginBody;
import com.veltanix.module.core.data.api.model.request.LoginWxBody;
import com.veltanix.module.core.data.api.model.request.UserUnlockInfo;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;
import com.veltanix.module.utils.DeviceInfo;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends AbstractPresenter<BindAccountView2> {
    /**
     * It is set to false right before the success branches read it to build the unlock status, so
     * those reports always carry the second status string.
     */
    private boolean loginFailed;
    private RxBus eventBus;
    private CoreApi accountRepository;
    private CaptchaRepository captchaRepository;
    private AccountStore accountManager;
    private final String loginPassword = "2";
    private final int loginType = 2;
    private Context context9;

    @Inject
    public LoginPresenter(RxBus scope, CoreApi repository, AccountStore store, CaptchaRepository repository2, Context context9) {
        this.eventBus = scope;
        this.accountRepository = repository;
        this.captchaRepository = repository2;
        this.accountManager = store;
        this.context9 = context9;
    }

    /**
     * The bus subscription is added to the same subscriptions set as the network calls, so it is
     * managed together with them.
     */
    @Override
    public void attachView(BindAccountView2 view) {
        super.attachView(view);
        // Bus events are observed on the scheduler from AndroidSchedulers.mainThread(); LinkHolder means unbind
        // and TitledHolder carries a JSON title.
        this.subscriptions.add(this.eventBus.toObservable(ScopeHolder.class).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EmptyObserver<ScopeHolder>() {
            @Override
            public void onNext(ScopeHolder event) {
                if (event instanceof LinkHolder) {
                    LoginPresenter.this.view.onUnbind();
                } else {
                    if ((event instanceof TitledHolder)) {
                        String s = ((TitledHolder) event).title;
                        // The token from scope.city is shown before the JSON is parsed, so it
                        // still reaches the view when the title is not valid JSON.
                        if (!TextUtils.isEmpty(event.scope.city)) {
                            LoginPresenter.this.view.showToken(event.scope.city);
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Example: a title of {"loginTimes":2} calls onBindSuccess. A missing
                            // key reads as 0 through optInt, so nothing happens, and invalid JSON
                            // is caught and printed.
                            if (jsonObject.optInt("loginTimes") == 2) {
                                LoginPresenter.this.view.onBindSuccess();
                            }
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        }));
    }

    public void loadAliAuthInfo() {
        this.view.showLoading5();
        this.subscriptions.add(applyNetworkSchedulers(this.accountRepository.loadAliAuthInfo()).subscribe(new FinallySubscriber<AliAuthInfo>() {
            // Loading is hidden inside onNext and onError because onFinally is empty in this flow.
            @Override
            public void onNext(AliAuthInfo authInfo) {
                LoginPresenter.this.view.hideLoading();
                LoginPresenter.this.loginFailed = false;
                LoginPresenter.this.view.showAliAuthInfo(authInfo);
            }

            @Override
            public void onError(Throwable throwable) {
                LoginPresenter.this.loginFailed = true;
                LoginPresenter.this.view.hideLoading();
                super.onError(throwable);
            }

            @Override
            public void onFinally() {
            }
        }));
    }

    public void loadCaptcha(String phoneNumber, String equipmentNum) {
        this.view.showLoading5();
        // The equipmentNum argument is sent in the imageCodeType field of the request.
        ImageCaptchaRequest body = ImageCaptchaRequest.newBuilder().phoneNum(phoneNumber).imageCodeType(equipmentNum).build();
        this.subscriptions.add(applyNetworkSchedulers(this.captchaRepository.loadImageCaptcha(body)).subscribe(new FinallySubscriber<ImageCaptcha>() {
            @Override
            public void onFinally() {
                LoginPresenter.this.view.hideLoading();
            }

            @Override
            public void onNext(ImageCaptcha captcha) {
                LoginPresenter.this.view.showCaptcha(captcha);
            }

            @Override
            public void onError(Throwable throwable) {
                // After the base error handling runs, the view is told to restart binding.
                super.onError(throwable);
                LoginPresenter.this.view.onBindStart();
            }
        }));
    }

    public void loginWithPhone(LoginBody body, Activity activity) {
        this.view.showLoading5();
        this.subscriptions.add(applyNetworkSchedulers(this.accountRepository.login(body)).subscribe(new FinallySubscriber<Account>() {
            @Override
            public void onFinally() {
                // Only a failure triggers onBindFailed here; success has already been handled in
                // onNext.
                if (LoginPresenter.this.loginFailed) {
                    LoginPresenter.this.view.onBindFailed();
                }
            }

            @Override
            public void onNext(Account user) {
                LoginPresenter.this.view.hideLoading();
                LoginPresenter.this.loginFailed = false;
                String log = String.valueOf(user.loginTimes);
                // Example: loginTimes 2 becomes the text "2", so onBindSuccess runs and the method
                // returns before the account is saved or any unlock report is sent.
                if (log != null && log.equals("2")) {
                    LoginPresenter.this.view.onBindSuccess();
                    return;
                }
                LoginPresenter.this.accountManager.saveAccount(user);
                LoginPresenter.this.view.showAccountInfo(user);
                // The phone number comes from the login request body, not from the returned
                // account.
                LoginPresenter.this.uploadUnlockInfo(UserUnlockInfo.newBuilder().loginReqStatus(LoginPresenter.this.loginFailed ? "10000000" : "00000000").loginType(1).telephone(body.phoneNum).loginInfo(DeviceInfo.getDeviceInfo(new WeakReference(activity))).build());
            }

            @Override
            public void onError(Throwable throwable) {
                LoginPresenter.this.loginFailed = true;
                LoginPresenter.this.view.hideLoading();
                super.onError(throwable);
            }
        }));
    }

    public void loginWithAli(LoginAliBody body, Activity activity) {
        this.view.showLoading5();
        this.subscriptions.add(applyNetworkSchedulers(this.accountRepository.loginByAli(body)).subscribe(new FinallySubscriber<AliAccount>() {
            @Override
            public void onFinally() {
            }

            @Override
            public void onNext(AliAccount user) {
                LoginPresenter.this.view.hideLoading();
                LoginPresenter.this.loginFailed = false;
                // A bind value of 0 logs the user in directly with the nested user info. Any other
                // value hands the whole Alipay account to the view instead, and no account is
                // saved.
                if (user.getAlipay_bind() == 0) {
                    LoginPresenter.this.accountManager.saveAccount(user.getUser_info());
                    LoginPresenter.this.view.showAccountInfo(user.getUser_info());
                    LoginPresenter.this.uploadUnlockInfo(UserUnlockInfo.newBuilder().loginReqStatus(LoginPresenter.this.loginFailed ? "10000000" : "00000000").loginType(5).telephone(user.getUser_info().phoneNumber).loginInfo(DeviceInfo.getDeviceInfo(new WeakReference(activity))).build());
                    return;
                }
                LoginPresenter.this.view.showAliAccount(user);
            }

            @Override
            public void onError(Throwable throwable) {
                LoginPresenter.this.loginFailed = true;
                LoginPresenter.this.view.hideLoading();
                super.onError(throwable);
            }
        }));
    }

    public void loginWithWx(LoginWxBody body, Activity activity) {
        // This is the only login flow that checks for a detached view before showing loading; its
        // callbacks still use the view without checking.
        if (LoginPresenter.this.view != null) {
            LoginPresenter.this.view.showLoading5();
        }
        this.subscriptions.add(applyNetworkSchedulers(this.accountRepository.loginByWx(body)).subscribe(new FinallySubscriber<WxAccount>() {
            @Override
            public void onFinally() {
            }

            @Override
            public void onNext(WxAccount user) {
                LoginPresenter.this.view.hideLoading();
                LoginPresenter.this.loginFailed = false;
                // This mirrors the Alipay branch, using the WeChat bind flag and login type 4.
                if (user.getWeixin_bind() == 0) {
                    LoginPresenter.this.accountManager.saveAccount(user.getUser_info());
                    LoginPresenter.this.view.showAccountInfo(user.getUser_info());
                    LoginPresenter.this.uploadUnlockInfo(UserUnlockInfo.newBuilder().loginReqStatus(LoginPresenter.this.loginFailed ? "10000000" : "00000000").loginType(4).telephone(user.getUser_info().phoneNumber).loginInfo(DeviceInfo.getDeviceInfo(new WeakReference(activity))).build());
                    return;
                }
                LoginPresenter.this.view.showWxAccount(user);
            }

            @Override
            public void onError(Throwable throwable) {
                LoginPresenter.this.loginFailed = true;
                LoginPresenter.this.view.hideLoading();
                super.onError(throwable);
            }
        }));
    }

    /**
     * Sends the report without any loading state and discards the response.
     */
    public void uploadUnlockInfo(UserUnlockInfo body) {
        this.subscriptions.add(applyNetworkSchedulers(this.accountRepository.uploadTelInfo(body)).subscribe(new FinallySubscriber<HttpResponse>() {
            @Override
            public void onFinally() {
            }

            @Override
            public void onNext(HttpResponse response) {
            }
        }));
    }
}
