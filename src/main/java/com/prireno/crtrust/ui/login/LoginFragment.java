/*
 * Runs the account sign-in screen: phone and password login, WeChat and Alipay sign-in, and the
 * remember-phone option. Logins go through the injected LoginPresenter, and results come back
 * through the BindAccountView2 callbacks. initView must run before anything else, since it injects
 * dependencies, attaches the presenter, creates the Alipay result handler and registers the WeChat
 * broadcast receiver that onDestroy unregisters. A per-account integer preference ties three
 * methods together: onBindSuccess stores 2, attemptLogin then requires a captcha before sending,
 * and showAccountInfo stores 0 again. Alipay authorization runs on a worker thread and its result
 * map returns through AuthResultHandler, while WeChat codes arrive through MyBroadcastReceiver.
 */
package com.prireno.crtrust.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.presenter.BindAccountView2;
import app.presenter.LoginPresenter;
import app.rx.EmptyObserver;
import app.rx.RxBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.alipay.AliAuthResult;
import com.prireno.crtrust.captcha.CaptchaDialog;
import com.prireno.crtrust.wxapi.WXEntryActivity;
import com.prireno.crtrust.ui.bean.LoginSuccessEvent;
import com.prireno.crtrust.utils.StringUtils;
import com.pelnerex.module.security.SharedPreUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.AliAccount;
import com.veltanix.module.core.data.api.model.AliAuthInfo;
import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.data.api.model.WxAccount;
import com.veltanix.module.core.data.api.model.request.LoginAliBody;
import com.veltanix.module.core.data.api.model.request.LoginBody;
import com.veltanix.module.core.data.api.model.request.LoginWxBody;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.push.util.DeviceIdProvider;
import com.veltanix.module.utils.AppPreferences;
import com.veltanix.module.utils.EmailValidator;
import com.veltanix.module.utils.SecurityUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 账号登录界面
 */
public class LoginFragment extends BaseFragment implements BindAccountView2, CompoundButton.OnCheckedChangeListener {

    /**
     * Message code that authAli sends and AuthResultHandler matches; messages with other codes are
     * ignored.
     */
    private static final int MSG_AUTH_RESULT = 2;

    @BindView(R.id.et_login_account)
    EditText etAccount;
    @BindView(R.id.et_login_passwd)
    EditText etPasswd;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_login_forgit_passed)
    TextView tvForgitPassed;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    CaptchaRepository accountRepository;

    @BindView(R.id.register_ib_show_hide)
    ImageButton ibShowHide;

    /**
     * Both flags start true to match the empty fields; the text watchers flip them, and
     * updateLoginButton enables the button only when both are false.
     */
    private boolean accountEmpty = true;
    private boolean passwdEmpty = true;
    @BindView(R.id.login_layout_keyboard)
    LinearLayout keyboardLayout;
    @Inject
    RxBus eventBus;
    @BindView(R.id.layout_parrent)
    LinearLayout layoutParent;
    @Inject
    com.f2prateek.rx.preferences.RxSharedPreferences prefs;
    /**
     * Host activity, cast once in initView; used for presenter calls, analytics, keyboard handling
     * and starting the bind screen.
     */
    private CustomActivity activity;
    /**
     * Set on each attemptLogin that passes the format check, true when isValidPassword rejects the
     * password; read after a successful login and handed to openHomeChangePassword.
     */
    private boolean passwdNeedsReset = false; // 是否需要重置密码

    @BindView(R.id.rg_rember)
    CheckBox rgRember;

    /**
     * Created in initView on the calling thread, so Alipay results posted from the worker thread
     * are handled on that thread's looper.
     */
    private AuthResultHandler handler;

    private MyBroadcastReceiver receiver;


    /**
     * 登录
     */
    private void attemptLogin() {

        // Checks run in order: empty account, empty password, then password format; the first
        // failure shows its toast and ends the attempt without a request.
        String mphoneNum = etAccount.getText().toString();
        String password = etPasswd.getText().toString();
        //手机号，密码为空或为""，return
        if (StringUtils.isEmpty(mphoneNum)) {
            toastHelper.showResource(R.string.please_input_account);
            return;
        }

        if (StringUtils.isEmpty(password)) {
            toastHelper.showResource(R.string.please_input_passwd);
            return;
        }

        // 校验密码格式
        if (!EmailValidator.isValidFormat(password)) {
            toastHelper.showResource(R.string.passwd_error_format);
            return;
        }
        // Computed before any captcha or request, so it reflects this attempt's password even if
        // the captcha is later refused.
        passwdNeedsReset = !EmailValidator.isValidPassword(password);

        // Remembers the raw account text, while the captcha lookup below uses the trimmed text.
        if (rgRember.isChecked()) {
            //记住手机号
            AppPreferences.setLoginRemember(prefs, etAccount.getText().toString(), true);
        }
        final LoginBody.Builder builder = LoginBody.newBuilder();
        // The password goes into the body as the result of sha256OrEmpty, not as the typed text.
        LoginBody.Builder loginBuilder = builder.phoneNum(mphoneNum).password(SecurityUtils.sha256OrEmpty(password));
        FragmentActivity fragmentActivity = getActivity();
        // Throws NullPointerException when the fragment is not attached, before any device id is
        // read.
        Objects.requireNonNull(fragmentActivity);
        loginBuilder.equipmentNum(DeviceIdProvider.getDeviceId(fragmentActivity));

        //需要验证码时，弹出验证码弹窗并验证通过，然后登录
        if (AppPreferences.getIntByKey(prefs,etAccount.getText().toString().trim()) == 2) {
            // The builder is captured by the callback, so the body is built only once the captcha
            // result arrives; loginWithCaptcha ignores a false result.
            new CaptchaDialog().show(getActivity(), result -> loginWithCaptcha(builder, result));
        } else {
            //登录指令
            loginPresenter.loginWithPhone(builder.build(),  activity);
        }
    }

    /**
     * 密码可见控制
     */
    private void togglePasswordVisible() {
        //当前密码可见状态
        boolean visible = etPasswd.getTransformationMethod() != PasswordTransformationMethod.getInstance();
        // visible is true when the mask is off: then the mask is restored and the closed-eye icon
        // shown; when masked, HideReturnsTransformationMethod reveals the text and the open-eye
        // icon is shown.
        int iconId = visible ? R.drawable.ic_login_eye_close : R.drawable.ic_login_eye_open;
        etPasswd.setTransformationMethod(visible ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation swap.
        etPasswd.setSelection(etPasswd.getText().length());
        ibShowHide.setImageResource(iconId);
    }

    /**
     * 验证码弹窗验证通过后登录
     */
    private void loginWithCaptcha(LoginBody.Builder builder, boolean value) {
        // A false result sends no request and shows no message.
        if (value) {
            loginPresenter.loginWithPhone(builder.build(), activity);
        }
    }

    /**
     * 支付宝登录
     */
    private void authAli(AliAuthInfo info) {
        AuthTask authTask = new AuthTask(getActivity());
        // Runs on the worker thread started in showAliAuthInfo, because authV2 waits for the
        // authorization to finish before returning its result map.
        Map<String, String> result = authTask.authV2(info.getAuthInfo(), true);

        // The result map is handed to the handler built in initView, so it is processed off this
        // worker thread.
        Message msg = new Message();
        msg.what = MSG_AUTH_RESULT;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    /**
     * 支付宝登录
     */
    private void loginAli(LoginAliBody loginAliBody) {
        loginPresenter.loginWithAli(loginAliBody, getActivity());
    }

    private void showAuthFailed() {
        toastHelper.showText(getString(R.string.auth_failed));
    }

    private void updateLoginButton() {
        btLogin.setEnabled(!accountEmpty && !passwdEmpty);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        //依赖注入登录界面
        FragmentActivity fragmentActivity = getActivity();
        // Injection must come first: loginPresenter and the other injected fields stay null until
        // injectLogin fills them.
        Objects.requireNonNull(fragmentActivity);
        ((CustomActivity) fragmentActivity).getComponent().injectLogin(this);

        attachPresenter(loginPresenter, this);

        // Must exist before any Alipay flow starts, because authAli posts to it.
        handler = new AuthResultHandler(this);

        activity = (CustomActivity) getActivity();

        // Mode 1 tracks the account field and mode 2 the password field.
        etAccount.addTextChangedListener(new TextChangeWatcher(1));
        etPasswd.addTextChangedListener(new TextChangeWatcher(2));

        ((CustomActivity) getActivity()).showKeyboard(etAccount,false);
        ((CustomActivity) getActivity()).showKeyboard(etPasswd,false);
        // The listener is set before setChecked below, so restoring the saved state fires
        // onCheckedChanged; with a remembered, non-empty phone it simply stores true again.
        rgRember.setOnCheckedChangeListener(this);
        if (AppPreferences.isLoginRemember(prefs)) {
            //登录过自动输入手机号码
            etAccount.setText(AppPreferences.getLoginRememberPhone(prefs));
        }
        rgRember.setChecked(AppPreferences.isLoginRemember(prefs));

        IntentFilter filter = new IntentFilter();
        //监听微信授权回调
        filter.addAction(WXEntryActivity.codeAction);
        receiver = new MyBroadcastReceiver();
        // From API 33 a receiver must declare whether it is exported; RECEIVER_NOT_EXPORTED limits
        // it to broadcasts from this app.
        if (android.os.Build.VERSION.SDK_INT >= 33) getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED); else getActivity().registerReceiver(receiver, filter);
    }

    /**
     * 广播类，用来监听微信登录后的回调
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WXEntryActivity.codeAction.equals(action)) {
                // The WeChat code is read from an extra whose key is the same action string.
                String code = intent.getStringExtra(WXEntryActivity.codeAction);
                LoginWxBody bodyCode = new LoginWxBody();
                bodyCode.setAppCode(code);
                loginPresenter.loginWithWx(bodyCode, getActivity());
            }
        }
    }

    @Override
    public void showLoading5() {
        showLoadingDialog();
    }

    @Override
    public void showCaptcha(ImageCaptcha captcha) {

    }

    @Override
    public void showAccountInfo(Account account) {
        timber.log.Timber.d("loginSuccess()");
        // Writing 0 under the trimmed account clears the captcha requirement that onBindSuccess
        // set.
        AppPreferences.setIntByKey(prefs,0,etAccount.getText().toString().trim());
        //UMeng统计
        MobclickAgent.onEvent(activity, "login_trust");

        SharedPreUtils.commitStop(false, activity);
        TrustApplication.setForeground(true);

        //手势密码已忘记时，清除手势密码设置
        if (loginStateHelper != null && !StringUtils.isEmpty(loginStateHelper.getPhoneNumber()) && AppPreferences.isGestureForgeted(prefs,
                loginStateHelper.getPhoneNumber())) {
            AppPreferences.setGestureForgeted(prefs, loginStateHelper.getPhoneNumber(), false);
            AppPreferences.setGesturePassword(prefs, false, null, loginStateHelper.getPhoneNumber());
        }

        // Waits 400 ms, then on the main thread closes the loading dialog and picks the next
        // screen.
        rx.Observable.timer(400, TimeUnit.MILLISECONDS).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EmptyObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                dismissLoadingDialog();
                // Example: identity type "1" with pwdChangeType "0" opens the modify-password
                // screen; identity type "0", or any other pwdChangeType, falls through to the
                // finish branches.
                if (!loginStateHelper.getIdentityType().equals("0") && !StringUtils.isEmpty(loginStateHelper.getPwdChangeType()) && TextUtils.equals
                        (loginStateHelper.getPwdChangeType(), "0")) {
                    accountManager.openModifyPasswd(getActivity(), 0);
                } else {
                    //从家庭入口登录时，通知登录成功
                    CustomActivity activity1 = (CustomActivity) getActivity();
                    timber.log.Timber.v("loginSuccess()1," + CustomActivity.loginType);
                    // A family entry posts LoginSuccessEvent on the event bus and only closes the
                    // activity; any other entry closes it and opens the home change-password flow
                    // with passwdNeedsReset.
                    if (!StringUtils.isEmpty(CustomActivity.loginType) && CustomActivity.loginType.equals("family")) {
                        timber.log.Timber.v("loginSuccess()2," + CustomActivity.loginType);
                        eventBus.post(new LoginSuccessEvent());
                        if (activity1 != null) {
                            activity1.finish();
                        }
                    } else {
                        if (activity1 != null) {
                            activity1.finish();
                        }
                        accountManager.openHomeChangePassword(getActivity(), passwdNeedsReset);

                    }
                }
            }
        });
    }

    @Override
    public void showToken(String token) {
        toastHelper.showText(token);
    }

    @Override
    public void showWxAccount(WxAccount account) {
        // The WeChat openid travels to the bind screen; its result returns to the host activity
        // under REQUEST_CODE.
        Intent intent = new Intent(activity, BindThirdAccountActivity.class);
        intent.putExtra("openId", account.getOpenid());
        activity.startActivityForResult(intent, CustomActivity.REQUEST_CODE);
    }

    /**
     * 支付宝登录
     */
    @OnClick(R.id.imv_alipay_login)
    public void aliLogin() {
        // The answer arrives later in showAliAuthInfo.
        loginPresenter.loadAliAuthInfo();
    }

    @Override
    public void showAliAuthInfo(final AliAuthInfo info) {
        // authV2 blocks, so it runs on a new plain thread rather than on the thread that delivered
        // this callback.
        Runnable authRunnable = () -> {
            authAli(info);
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void showAliAccount(AliAccount account) {
        Intent intent = new Intent(activity, BindThirdAccountActivity.class);
        intent.putExtra("ali_user_id", account.getUserId());
        activity.startActivityForResult(intent, CustomActivity.REQUEST_CODE);
    }

    /**
     * wechat
     */
    @OnClick(R.id.imv_weixin_login)
    void wxLogin() {
        // The reply is not returned here; it is expected through MyBroadcastReceiver as a
        // broadcast with WXEntryActivity.codeAction.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_cc";
        FragmentActivity fragmentActivity = getActivity();
        Objects.requireNonNull(fragmentActivity);
        ((TrustApplication) fragmentActivity.getApplication()).getWxApi().sendReq(req);
    }

    @OnClick({R.id.bt_login, R.id.tv_login_forgit_passed, R.id.register_ib_show_hide})
    void login(View v) {
        // One handler serves the three views bound to it, told apart by view id.
        switch (v.getId()) {

            //登录
            case R.id.bt_login:
                activity.hideKeyboard();
                attemptLogin();
                break;

            //密码可见
            case R.id.register_ib_show_hide:
                togglePasswordVisible();
                break;

            //忘记密码
            case R.id.tv_login_forgit_passed:
                // Clears the typed password before leaving for the forgot-password screen.
                etPasswd.setText("");
                accountManager.openForgetPassword(getActivity());
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Example: ticking with an empty account shows a toast and unticks; the untick re-enters
        // this method with b false, which stores false, and then the outer call returns.
        if (b) {
            if (StringUtils.isEmpty(etAccount.getText().toString())) {
                toastHelper.showText(getString(R.string.login_input_phone_id));
                rgRember.setChecked(false);
                return;
            }

        }
        // Otherwise the current account text is stored together with the new checked state.
        AppPreferences.setLoginRemember(prefs, etAccount.getText().toString(), b);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the receiver does not stay registered after
        // the fragment is destroyed.
        activity.unregisterReceiver(receiver);
    }

    @Override
    public void hideLoading() {

        dismissLoadingDialog();

    }

    @Override
    public void onBindStart() {
        dismissLoadingDialog();
    }

    @Override
    public void onBindSuccess() {
        timber.log.Timber.d("showImgCaptcha()");
        // Stores 2 under the trimmed account, which makes the next attemptLogin for that account
        // show the captcha dialog first.
        AppPreferences.setIntByKey(prefs, 2, etAccount.getText().toString().trim());
    }

    @Override
    public void onBindFailed() {

    }

    @Override
    public void onUnbind() {

    }

    class TextChangeWatcher implements TextWatcher {

        /**
         * 1 for the account field, 2 for the password field; any other value only refreshes the
         * button.
         */
        private int mode;

        public TextChangeWatcher(int mode) {
            this.mode = mode;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text counts, even spaces alone.
            boolean enable = s.length() > 0;
            if (mode == 1) {
                accountEmpty = !enable;
            } else if (mode == 2) {
                passwdEmpty = !enable;
                // The show/hide button is visible only while the password has text.
                ibShowHide.setVisibility(enable ? View.VISIBLE : View.GONE);
            }
            updateLoginButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * 认证结果处理类
     */
    private static class AuthResultHandler extends Handler {

        /**
         * Weak reference, so a pending message does not keep a destroyed fragment alive.
         */
        private WeakReference<LoginFragment> activityRef;

        public AuthResultHandler(LoginFragment activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginFragment activity = activityRef.get();
            // Drops the result if the fragment has been collected.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_AUTH_RESULT:
                    // 支付宝返回此次授权结果
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    AliAuthResult authResult = new AliAuthResult(result, true);
                    String resultStatus = authResult.getResultStatus();

                    // Both checks must pass: status "9000" and then result code "200"; any other
                    // combination falls through to showAuthFailed.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        String aliResultStatus = authResult.getResultCode();
                        if (TextUtils.equals(aliResultStatus, "200")) {
                            LoginAliBody loginBody = new LoginAliBody();
                            loginBody.setAppCode(authResult.getAuthCode());
                            activity.loginAli(loginBody);
                            return;
                        }
                    }
                    activity.showAuthFailed();
                    break;
                default:
                    break;
            }
        }
    }
}
