/*
 * Drives a two-stage screen that links a WeChat identity (open id) or an Alipay identity (user id)
 * to a phone-number account, taking the id from saved state or the launching intent. The bind
 * stage validates the phone, asks the presenter for an SMS or voice code and submits a bind. When
 * the presenter calls onBindStart, the screen swaps to a register stage that takes a code and a
 * matching password pair, hashes the password and registers under the phone number stored during
 * the bind stage. The presenter answers through the BindAccountView callbacks, which update
 * countdown labels, toasts and loading. On success those callbacks save the account and leave the
 * screen. Throughout, a non-empty open id selects WeChat and anything else falls to Alipay.
 */
package com.prireno.crtrust.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.BindAccountView;
import app.presenter.LoginBindPresenter;
import app.rx.EmptyObserver;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.ui.weight.ImageCaptchaDialog;
import com.prireno.crtrust.ui.weight.keyboard.SecurityKeyboard;
import com.prireno.crtrust.utils.InputWatchers;
import com.prireno.crtrust.utils.StringUtils;
import com.pelnerex.module.security.SharedPreUtils;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.AliBindDetail;
import com.veltanix.module.core.data.api.model.WxBindDetail;
import com.veltanix.module.core.data.api.model.request.PhoneType;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.utils.AppPreferences;
import com.veltanix.module.utils.EmailValidator;
import com.veltanix.module.utils.SecurityUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts both as the presenter's view and as the image-captcha listener; both captcha listener
 * callbacks are left empty here.
 */
public class BindThirdAccountActivity extends BaseActivity implements BindAccountView, ImageCaptchaDialog.OnCaptchaListener {
    /**
     * Used as the intent extra key and as the saved-state key, so the WeChat id survives activity
     * recreation.
     */
    public static final String OPEN_ID_KEY = "openId";
    public static final String ALI_USER_ID_KEY = "ali_user_id";
    @BindView(R.id.tv_phone_bind_account)
    EditText etPhone;
    @BindView(R.id.tv_captcha_bind_account)
    EditText etCaptcha;
    @BindView(R.id.tv_captcha_bind)
    TextView tvCaptcha;
    @BindView(R.id.tv_captcha_error)
    TextView tvCaptchaError;
    @BindView(R.id.tv_submit_login_bind_account)
    Button btSubmit;
    /**
     * The fields ending in 2 for captcha input and its send button belong to the register stage;
     * etCaptcha and tvCaptcha belong to the bind stage.
     */
    @BindView(R.id.tv_captcha_regist_account)
    EditText etCaptcha2;
    @BindView(R.id.tv_captcha_regist)
    TextView tvCaptcha2;
    @BindView(R.id.register_et_passwd)
    EditText etPassword;
    @BindView(R.id.register_et_passwd2)
    EditText etPassword2;
    @BindView(R.id.tv_regist_notify)
    TextView tvRegistNotify;
    @BindView(R.id.tv_submit_regist_bind_account)
    Button btRegist;
    @BindView(R.id.register_ib_show_hide)
    ImageView ibShowHide;
    @BindView(R.id.register_ib_show_hide2)
    ImageView ibShowConfirmHide;
    @BindView(R.id.layout_keyboard)
    LinearLayout layoutKeyboard;
    @BindView(R.id.imv_third_logo)
    ImageView imvThirdLogo;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.layoutRegister)
    RelativeLayout layoutRegister;
    @BindView(R.id.layoutBind)
    RelativeLayout layoutBind;
    @BindView(R.id.tv_voice_code)
    TextView tvVoiceCode;
    @BindView(R.id.tv_voice_code_register)
    TextView tvVoiceCodeRegister;
    /**
     * Every network request on this screen goes through this presenter; it is registered for
     * lifecycle callbacks in initContent.
     */
    @Inject
    LoginBindPresenter bindPresenter;
    @Inject
    CaptchaRepository accountRepository;
    @Inject
    RxBus accountManager;
    @Inject
    RxSharedPreferences tokenStore;
    /**
     * A non-empty value means the WeChat flow; otherwise the code uses aliUserId for the Alipay
     * flow.
     */
    private String thirdOpenId;
    private String aliUserId;
    private ConfirmDialog loadingDialog2;
    private SecurityKeyboard securityKeyboard;

    /**
     * Passed to PasswordVisibilityWatcher, whose onTextChanged compares against the literals 2 and
     * 4, so these values must stay equal to those literals.
     */
    private static final int PASSWORD_WATCH_TYPE = 2;
    private static final int CONFIRM_PASSWORD_WATCH_TYPE = 4;

    /**
     * Both flags start true, so the register button stays disabled until each password field has
     * received text; only PasswordVisibilityWatcher updates them.
     */
    private boolean passwordEmpty = true;
    private boolean confirmPasswordEmpty = true;
    /**
     * Set from the trimmed phone field by sendSms and bind. regist and sendRegistSmsCode read this
     * field instead of the input, so they use the number from the last SMS request or bind, or
     * null if neither ran.
     */
    private String phoneNumber;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_third_account;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule()).build().injectBindThirdAccount(this);
        setTitleText(getString(R.string.bind_third_bind_account));
        registerLifecycleCallbacks(bindPresenter, this);
        // Saved state takes priority over the intent, so a recreated activity keeps the ids it had
        // rather than re-reading extras.
        if (savedInstanceState != null) {
            thirdOpenId = savedInstanceState.getString(OPEN_ID_KEY);
            aliUserId = savedInstanceState.getString(ALI_USER_ID_KEY);
        } else {
            thirdOpenId = getIntent().getStringExtra(OPEN_ID_KEY);
            aliUserId = getIntent().getStringExtra(ALI_USER_ID_KEY);
        }
        // Only the open id is tested, so an empty open id shows the Alipay text and logo even when
        // aliUserId is empty too.
        if (!TextUtils.isEmpty(thirdOpenId)){
            //微信授权访问
            tvRegistNotify.setText(getString(R.string.bind_third_bind_wexin));
            imvThirdLogo.setImageResource(R.drawable.ic_bind_weixin);
        } else {
            //支付宝访问
            tvRegistNotify.setText(getString(R.string.bind_third_bind_zhifubao));
            imvThirdLogo.setImageResource(R.drawable.ic_bind_alipay);
        }

        EditText mPhoneEditText = etPhone;
        // Both bind inputs report to the same submit button through InputWatchers, which is
        // cleared again in onBindStart and onDestroy.
        mPhoneEditText.addTextChangedListener(InputWatchers.watch(btSubmit, mPhoneEditText));
        EditText mCaptchaEditText = etCaptcha;
        mCaptchaEditText.addTextChangedListener(InputWatchers.watch(btSubmit, mCaptchaEditText));

        // The phone and captcha fields get the number-only keyboard mode and the two password
        // fields get the general mode, as mapped in attachKeyboard.
        securityKeyboard = new SecurityKeyboard(layoutKeyboard);
        attachKeyboard(etPhone, true);
        attachKeyboard(etPassword, false);
        attachKeyboard(etPassword2, false);
        attachKeyboard(etCaptcha, true);

        //绑定语音验证码
        String text = tvVoiceCode.getText().toString();
        // Characters from index 7 to the end turn blue and clickable while the first seven stay
        // plain; the label text must have at least 7 characters, or setSpan rejects the range.
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062b1")), 7, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Reads the live phone field rather than phoneNumber, so a voice code can be
                // requested before the SMS button was ever used.
                String mobilePhone = etPhone.getText().toString().trim();
                if (!EmailValidator.isMobile(mobilePhone)) {
                    toaster.showText(getString(R.string.bind_third_phone_hint));
                    return;
                }
                bindPresenter.sendVoiceCode(mobilePhone, PhoneType.SMS_LOGIN_BIND_CODE.type);
            }

            @Override
            public void updateDrawState(TextPaint ds) { // 去掉下滑线
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The clickable span covers the same range as the colour span, so the blue part and the
        // tappable part are the same text.
        spannableString.setSpan(clickableSpan, 7, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvVoiceCode.setText(spannableString);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpan.
        tvVoiceCode.setMovementMethod(LinkMovementMethod.getInstance());
        // The register-stage label is built the same way, but it requests a registration-type
        // voice code; it still validates and sends the phone field's current text.
        String text2 = tvVoiceCodeRegister.getText().toString();
        SpannableString spannableString2 = new SpannableString(text2);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#0062b1")), 7, text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String mobilePhone = etPhone.getText().toString().trim();
                if (!EmailValidator.isMobile(mobilePhone)) {
                    toaster.showText(getString(R.string.bind_third_phone_hint));
                    return;
                }
                bindPresenter.sendVoiceCode(mobilePhone, PhoneType.SMS_REGISTER_CODE.type);
            }

            @Override
            public void updateDrawState(TextPaint ds) { // 去掉下滑线
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spannableString2.setSpan(clickableSpan2, 7, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvVoiceCodeRegister.setText(spannableString2);
        tvVoiceCodeRegister.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Enabled only while both password fields are non-empty; matching and validity are checked
     * later, in regist.
     */
    private void updateRegisterButton() {
        btRegist.setEnabled(!passwordEmpty && !confirmPasswordEmpty);
    }

    /**
     * Maps numberOnly=true to keyboard mode 2 and false to mode 1 on the shared SecurityKeyboard.
     */
    public void attachKeyboard(EditText editText, boolean numberOnly) {
        securityKeyboard.attachEditText(editText, numberOnly ? 2 : 1);
    }

    public void hideKeyboard() {
        SecurityKeyboard securityKeyboard = this.securityKeyboard;
        // Hides only when the keyboard exists and isShowing() reports it as showing. Calls made before
        // initContent are therefore a no-op.
        if (securityKeyboard != null && securityKeyboard.isShowing()) {
            this.securityKeyboard.hideKeyboard();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(OPEN_ID_KEY, thirdOpenId);
        outState.putString(ALI_USER_ID_KEY, aliUserId);
    }

    @OnClick(R.id.tv_captcha_bind)
    void sendSms() {
        hideKeyboard();
        if (!EmailValidator.isMobile(etPhone.getText().toString())) {
            toaster.showText(getString(R.string.bind_third_phone_hint));
            return;
        }
        // Kept for the register stage, which has no phone input of its own in this code path.
        phoneNumber = etPhone.getText().toString().trim();
        bindPresenter.sendBindSmsCode(phoneNumber);
        // Disabled until onBindSmsCountdownEnd re-enables it and restores the label, so repeated taps
        // cannot send more SMS requests while one is counting down.
        tvCaptcha.setEnabled(false);
    }

    @OnClick(R.id.tv_submit_login_bind_account)
    void bind() {
        hideKeyboard();
        String captcha = etCaptcha.getText().toString();
        if (StringUtils.isEmpty(captcha)) {
            toaster.showText(getString(R.string.bind_third_get_code_first));
            return;
        }
        if(!TextUtils.isEmpty(thirdOpenId)){
            phoneNumber = etPhone.getText().toString().trim();
            bindPresenter.bindWxAccount(thirdOpenId, phoneNumber, captcha);
        }else if(!TextUtils.isEmpty(aliUserId)){
            phoneNumber = etPhone.getText().toString().trim();
            bindPresenter.bindAliAccount(aliUserId, phoneNumber, captcha);
        }
    }

    @Override
    public void onBindStart() {
        layoutBind.setVisibility(View.GONE);
        layoutRegister.setVisibility(View.VISIBLE);
        InputWatchers.clear();
        etPassword.addTextChangedListener(new PasswordVisibilityWatcher(PASSWORD_WATCH_TYPE));
        etPassword2.addTextChangedListener(new PasswordVisibilityWatcher(CONFIRM_PASSWORD_WATCH_TYPE));
    }

    @Override
    public void showCountdown(long time) {
        tvCaptcha2.setText(time + "s");
        tvVoiceCodeRegister.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRemainingTime(long time) {
        tvCaptcha.setText(time + "s");
        tvVoiceCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnbindSmsCountdownEnd() {
        tvCaptcha2.setEnabled(true);
        tvCaptcha2.setText(R.string.captcha_get);
    }

    @Override
    public void showBindError(String error) {
        showLoading(error);
    }

    @Override
    public void onBindSmsCountdownEnd() {
        tvCaptcha.setEnabled(true);
        tvCaptcha.setText(R.string.captcha_get);
    }

    @Override
    public void showMessage(String message) {
        toaster.showTextWithDuration(message, 1);
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onInputConfirmed(String str) {
    }

    @OnClick(R.id.tv_submit_regist_bind_account)
    void regist() {
        hideKeyboard();
        String captcha = etCaptcha2.getText().toString();
        if (StringUtils.isEmpty(captcha)) {
            toaster.showText(getString(R.string.bind_third_get_code_first));
            return;
        }
        String passwd = etPassword.getText().toString().trim();
        String passwd2 = etPassword2.getText().toString().trim();
        if (!passwd.equals(passwd2)) {
            toaster.showText(getString(R.string.bind_third_pwd_Inconsistent));
            return;
        }
        if (!EmailValidator.isValidPassword(passwd)) {
            toaster.showResource(R.string.passwd_hint_new);
            return;
        }
        // Any empty open id leads to the Alipay registration, without checking aliUserId.
        if(!TextUtils.isEmpty(thirdOpenId)){
            bindPresenter.registerWxAccount(thirdOpenId, phoneNumber, captcha, SecurityUtils.sha256OrEmpty(passwd));
        }else {
            bindPresenter.registerAliAccount(aliUserId, phoneNumber, captcha, SecurityUtils.sha256OrEmpty(passwd));
        }

    }

    @OnClick(R.id.tv_captcha_regist)
    void sendRegistSmsCode() {
        hideKeyboard();
        if (!EmailValidator.isMobile(phoneNumber)) {
            toaster.showText(getString(R.string.bind_third_phone_hint));
            return;
        }
        bindPresenter.sendUnbindSmsCode(phoneNumber);
        tvCaptcha2.setEnabled(false);
    }

    @Override
    public void showAccount(Account account) {
        userSession.saveAccount(account);
        MobclickAgent.onEvent(activity, "login_trust");
        SharedPreUtils.commitStop(false, activity);
        TrustApplication.setForeground(true);
        //重置手势密码
        if (userSession != null && !StringUtils.isEmpty(userSession.getPhoneNumber()) && AppPreferences.isGestureForgeted(tokenStore, userSession.getPhoneNumber())) {
            AppPreferences.setGestureForgeted(tokenStore,userSession.getPhoneNumber(),false);
            AppPreferences.setGesturePassword(tokenStore,false,null,userSession.getPhoneNumber());
        }
        // The 400 ms delay runs before leaving the screen, and the observer runs on the scheduler
        // given to observeOn, where the views are touched.
        rx.Observable
                .timer(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<Long>() {
                    @Override
                    public void onNext(Long item) {
                        dismissLoading();
                        // Unlike the Alipay and WeChat success callbacks, this path opens the home
                        // screen instead of closing CustomActivity.
                        router.openHome(activity);
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }

    @Override
    public void showAliBindDetail(AliBindDetail aliBindDetail) {
        userSession.saveAccount(aliBindDetail.getUser_info());
        MobclickAgent.onEvent(activity, "login_trust");
        SharedPreUtils.commitStop(false, activity);
        TrustApplication.setForeground(true);
        //重置手势密码
        if (userSession != null && !StringUtils.isEmpty(userSession.getPhoneNumber()) && AppPreferences.isGestureForgeted(tokenStore, userSession.getPhoneNumber())) {
            AppPreferences.setGestureForgeted(tokenStore,userSession.getPhoneNumber(),false);
            AppPreferences.setGesturePassword(tokenStore,false,null,userSession.getPhoneNumber());
        }
        rx.Observable
                .timer(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<Long>() {
                    @Override
                    public void onNext(Long item) {
                        dismissLoading();
                        if (CustomActivity.instance != null) {
                            CustomActivity.instance.finish();
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }

    @Override
    public void showWxBindDetail(WxBindDetail wxBindDetail) {
        userSession.saveAccount(wxBindDetail.getUser_info());
        MobclickAgent.onEvent(activity, "login_trust");
        SharedPreUtils.commitStop(false, activity);
        TrustApplication.setForeground(true);
        //重置手势密码
        if (userSession != null && !StringUtils.isEmpty(userSession.getPhoneNumber()) && AppPreferences.isGestureForgeted(tokenStore, userSession.getPhoneNumber())) {
            AppPreferences.setGestureForgeted(tokenStore,userSession.getPhoneNumber(),false);
            AppPreferences.setGesturePassword(tokenStore,false,null,userSession.getPhoneNumber());
        }
        rx.Observable
                .timer(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<Long>() {
                    @Override
                    public void onNext(Long item) {
                        dismissLoading();
                        if (CustomActivity.instance != null) {
                            CustomActivity.instance.finish();
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InputWatchers.clear();
    }

    @OnClick(R.id.register_ib_show_hide)
    void hidePasswd() {
        boolean visiable = etPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance();
        int drawableId = visiable ? R.drawable.ic_login_eye_open : R.drawable.ic_login_eye_close;
        boolean isVisible = drawableId == R.drawable.ic_login_eye_close;
        TransformationMethod transformationMethod = isVisible ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance();
        etPassword.setTransformationMethod(transformationMethod);
        etPassword.setSelection(etPassword.getText().length());
        ibShowHide.setImageResource(drawableId);
    }

    @OnClick(R.id.register_ib_show_hide2)
    void hideConfirmPasswd() {
        boolean visiable = etPassword2.getTransformationMethod() == PasswordTransformationMethod.getInstance();
        int drawableId = visiable ? R.drawable.ic_login_eye_open : R.drawable.ic_login_eye_close;
        boolean isVisible = drawableId == R.drawable.ic_login_eye_close;
        TransformationMethod transformationMethod = isVisible ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance();
        etPassword2.setTransformationMethod(transformationMethod);
        etPassword2.setSelection(etPassword2.getText().length());
        ibShowConfirmHide.setImageResource(drawableId);
    }


    /**
     * Tracks one password field: it shows that field's eye icon only while the field has text, and
     * it keeps the matching empty flag current for the register button.
     */
    class PasswordVisibilityWatcher implements TextWatcher {

        int watchType;

        public PasswordVisibilityWatcher(int watchType) {
            this.watchType = watchType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Computed from the text after the change, so deleting the last character hides the
            // icon at once.
            boolean empty = s.length() <= 0;
            // A watch type other than 2 or 4 changes no flag but still recomputes the button.
            if (watchType == 2) {
                passwordEmpty = empty;
                ibShowHide.setVisibility(empty ? View.GONE : View.VISIBLE);
            } else if (watchType == 4) {
                confirmPasswordEmpty = empty;
                ibShowConfirmHide.setVisibility(empty ? View.GONE : View.VISIBLE);
            }
            updateRegisterButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
