/*
 * Resets a forgotten password from a phone number, an SMS or voice code, and a new password
 * entered twice. Four text watchers keep the confirm button enabled only while every field is
 * non-empty. Sending an SMS code first requires a valid phone and a passed CaptchaDialog, and the
 * send text stays disabled until onCountdownEnd. A clickable tail of the voice-code label sends a
 * voice code instead. Confirming checks phone format, password rules and that both passwords match
 * before passing all four values to the presenter, and clearCaptcha reports success and finishes.
 */
package com.prireno.crtrust.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.presenter.CaptchaView;
import app.presenter.ForgetPasswordPresenter;
import app.rx.RxBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.captcha.CaptchaDialog;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponent;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.data.api.model.request.PhoneType;
import com.veltanix.module.core.data.api.model.type.ImageCaptchaType;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.push.util.DeviceIdProvider;
import com.veltanix.module.utils.EmailValidator;

import javax.inject.Inject;

/**
 * 忘记密码？
 *
 */

public class ForgetPasswordActivity extends BaseActivity implements CaptchaView {

    @BindView(R.id.forgit_passwd_et_phone )     EditText etPhone            ;
    @BindView(R.id.forgit_passwd_et_new_passwd) EditText etPasswdNew        ;
    @BindView(R.id.forgit_passwd_et_passwd_pro) EditText etPasswdAgain      ;
    @BindView(R.id.forgit_passwd_et_sms)        EditText etCaptcha          ;
    @BindView(R.id.forgit_passwd_tv_send_sms)   TextView tvSendCaptcha     ;
    @BindView(R.id.forgit_passwd_bt_confirm)    Button btConfirm            ;
    @BindView(R.id.forget_tv_voice_code)
    TextView forgetTvVoiceCode;

    @Inject
    ForgetPasswordPresenter passwordPresenter;

    @Inject
    CaptchaRepository userRepository;

    @Inject
    RxBus dataService;

    @Inject
    Picasso imageLoader;

    /**
     * Despite the names, each flag is true while its field is empty; InputWatcher writes them and
     * they start true.
     */
    private boolean phoneValid =true  ;
    private boolean newPasswdValid =true  ;
    private boolean passwdAgainValid =true  ;
    private boolean captchaValid =true  ;

    /**
     * Takes "some field is empty" and inverts it, so passing true disables the confirm button and
     * false enables it.
     */
    private void setConfirmEnabled(boolean enabled){
        btConfirm.setEnabled(!enabled);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        ActivityComponent component = DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build();
        component.injectForgetPassword(this);
        registerLifecycleCallbacks(passwordPresenter, this);
        setSecureFlag();
        setTitleRes(R.string.passwd_modify);
        // Watcher ids: 1 phone, 2 new password, 3 code, and 4 (handled by the else branch) the
        // repeated password.
        etPhone.addTextChangedListener(new InputWatcher(1));
        etPasswdNew.addTextChangedListener(new InputWatcher(2));
        etPasswdAgain.addTextChangedListener(new InputWatcher(4));
        etCaptcha.addTextChangedListener(new InputWatcher(3));
        // Requests an image captcha for this device, tagged with the forgot-password captcha type.
        passwordPresenter.loadImageCaptcha(DeviceIdProvider.getDeviceId(this), ImageCaptchaType.FORGETPASSWD.type);


        String str = forgetTvVoiceCode.getText().toString();
        SpannableString spannableString = new SpannableString(str);
        // The span covers index 7 to the end, so the label text must be at least 7 characters or
        // setSpan throws an IndexOutOfBoundsException. Only that tail is coloured and clickable.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062b1")),7,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The phone format is checked before a voice code is sent, using the same toast as
                // the confirm and SMS paths.
                if (!EmailValidator.isMobile(etPhone.getText().toString())) {
                    toaster.showResource(R.string.register_passwd_format);
                    return;
                }
                passwordPresenter.sendVoiceCode(etPhone.getText().toString(),PhoneType.SMS_FORGETPWD_CODE.type);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);   //不显示下划线
            }
        },7,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        forgetTvVoiceCode.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the tail would
        // be coloured but not respond.
        forgetTvVoiceCode.setMovementMethod( LinkMovementMethod.getInstance() ) ;//设置可点击

    }

    @Override
    public void showPhoneError(String contentText) {
        toaster.showTextWithDuration(contentText,Toast.LENGTH_LONG);
    }

    /**
     * Reports whether its field is empty and recomputes the confirm button. For example, with
     * phone, new password and repeat filled in, clearing the code sets captchaValid true, the OR
     * is true, and the button is disabled. Refilling it makes all four false, which enables the
     * button.
     */
    class InputWatcher implements TextWatcher {
        private int fieldId;
        public InputWatcher(int fieldId) {
            this.fieldId = fieldId;
        }
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            boolean empty = charSequence.length() <= 0;
            if(1 == fieldId){
                phoneValid = empty;
            }else if(2 == fieldId){
                newPasswdValid = empty;
            }else if(3 == fieldId){
                captchaValid = empty;
            }else {
                passwdAgainValid = empty;
            }
            setConfirmEnabled(phoneValid || newPasswdValid || captchaValid || passwdAgainValid);
        }
        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
    /**
     * Checks phone format, then password rules, then that both passwords match, stopping at the
     * first failure with its own toast. The code field is not checked here and is passed to the
     * presenter as typed.
     */
    @OnClick(R.id.forgit_passwd_bt_confirm)
    void confirmPasswd(){
        if (!EmailValidator.isMobile(etPhone.getText().toString())) {
            toaster.showResource(R.string.register_passwd_format);
            return;
        }
        if (!EmailValidator.isValidPassword(etPasswdNew.getText().toString())) {
            toaster.showResource(R.string.passwd_hint_new);
            return;
        }
        if (!etPasswdAgain.getText().toString().equals(etPasswdNew.getText().toString())) {
            toaster.showResource(R.string.modify_passwd_no_same);
            return;
        }
        passwordPresenter.resetPassword(etPhone.getText().toString(),etCaptcha.getText().toString(),etPasswdNew.getText().toString(),etPasswdAgain.getText().toString());
    }

    @Override
    public void startCountdown(long ms) {
        forgetTvVoiceCode.setVisibility(View.VISIBLE);
        tvSendCaptcha.setText("重新获取 " + ms);
        tvSendCaptcha.setTextColor(Color.parseColor("#ff999999"));
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onCountdownEnd() {
        tvSendCaptcha.setEnabled(true);
        tvSendCaptcha.setText(getString(R.string.captcha_get));
        tvSendCaptcha.setTextColor(Color.parseColor("#0062b1"));
    }

    @Override
    public void onSendFailed() {
        dismissLoading();
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    /**
     * The phone is validated before the CaptchaDialog opens. The SMS request is made only when the
     * dialog reports success, and a failed or dismissed check leaves the label enabled.
     */
    @OnClick(R.id.forgit_passwd_tv_send_sms)
    void sendCaptcha() {
        if (!EmailValidator.isMobile(etPhone.getText().toString())) {
            toaster.showResource(R.string.register_passwd_format);
            return;
        }
        CaptchaDialog dialog = new CaptchaDialog();
        dialog.show(this, new CaptchaDialog.CaptchaCallback() {
            @Override
            public void onResult(boolean result) {
                if(result){
                    // Disabled before the request so it cannot be sent twice; onCountdownEnd
                    // enables it again.
                    tvSendCaptcha.setEnabled(false);
                    // Clears any earlier code so the user enters the newly sent one.
                    etCaptcha.setText("");
                    passwordPresenter.sendSmsCaptcha(etPhone.getText().toString(), ForgetPasswordActivity.this);
                }
            }
        });
    }

    @Override
    public void showCaptchaImage(ImageCaptcha imageCaptcha) {

    }

    @Override
    public void clearCaptcha() {
        toaster.showText("密码设置成功");
        finish();
    }
}
