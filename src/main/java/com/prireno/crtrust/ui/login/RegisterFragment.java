/*
 * Runs the sign-up form. initView injects the presenter through the hosting CustomActivity. One
 * shared TextWatcher enables the register button once four fields are non-empty. sendSmsCode
 * checks the phone and shows a CaptchaDialog before asking for an SMS, and a clickable span on the
 * voice-code text asks for a voice code instead. The presenter drives the screen through the
 * ImageCaptchaView2 callbacks: startCountdown while a code is pending, onCaptchaRefresh when a new
 * request is allowed, and onCaptchaFailed after registering.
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

import androidx.annotation.NonNull;

import app.presenter.ImageCaptchaView2;
import app.presenter.RegisterPresenter;
import app.rx.RxBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.captcha.CaptchaDialog;
import com.prireno.crtrust.utils.StringUtils;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.data.api.model.request.PhoneType;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.push.util.DeviceIdProvider;
import com.veltanix.module.utils.EmailValidator;

import javax.inject.Inject;

/**
 * Registration: phone number, SMS code (after a slider check; a voice code if the SMS does not arrive),
 * the password twice and an optional invitation code; on success log in and go home
 */
public class RegisterFragment extends BaseFragment implements ImageCaptchaView2 {

    @BindView(R.id.et_register_phone)
    EditText etPhone;
    @BindView(R.id.et_register_sms)
    EditText etSms;
    @BindView(R.id.tv_register_send_sms)
    TextView tvSendSms;
    @BindView(R.id.tv_register_voice_code)
    TextView tvVoiceCode;
    @BindView(R.id.et_register_passwd)
    EditText etPasswd;
    @BindView(R.id.et_register_passwd_again)
    EditText etPasswdAgain;
    @BindView(R.id.et_register_invitation)
    EditText etInvitation;
    @BindView(R.id.bt_register)
    Button btRegister;

    @Inject
    RegisterPresenter presenter;
    @Inject
    CaptchaRepository repository;
    @Inject
    Picasso imageLoader;
    @Inject
    RxBus dataStore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The cast assumes the host is a CustomActivity; any other host throws ClassCastException
        // here, before any view is touched.
        CustomActivity activity = (CustomActivity) getActivity();
        // Injection has to come before attachPresenter, which is given the injected presenter
        // field.
        activity.getComponent().injectRegister(this);
        attachPresenter(presenter, this);

        // Register only when phone, code and both passwords are filled in
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from all four fields on each edit of any one of them, which is why
                // one watcher instance serves all four. The invitation field is not watched, so it
                // never affects the button.
                btRegister.setEnabled(!StringUtils.isEmpty(etPhone.getText()) && !StringUtils.isEmpty(etSms.getText())
                        && !StringUtils.isEmpty(etPasswd.getText()) && !StringUtils.isEmpty(etPasswdAgain.getText()));
            }
        };
        etPhone.addTextChangedListener(watcher);
        etSms.addTextChangedListener(watcher);
        etPasswd.addTextChangedListener(watcher);
        etPasswdAgain.addTextChangedListener(watcher);

        activity.showKeyboard(etPhone, true);
        activity.showKeyboard(etSms, true);
        activity.showKeyboard(etPasswd, false);
        activity.showKeyboard(etPasswdAgain, false);

        // Voice code: the text is clickable from the 8th character on
        String voice = tvVoiceCode.getText().toString();
        SpannableString spannableString = new SpannableString(voice);
        // If the label is shorter than 7 characters, setSpan throws because the start would pass
        // the end. For a 10-character label, characters 7 to 9 are coloured and clickable.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062b1")), 7, voice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The span checks the phone itself rather than relying on an earlier SMS request
                // having checked it.
                String phone = etPhone.getText().toString().trim();
                if (!EmailValidator.isMobile(phone)) {
                    toastHelper.showResource(R.string.bind_third_phone_hint);
                    return;
                }
                presenter.requestVoiceCode(phone, PhoneType.SMS_REGISTER_CODE.type);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Turns off the underline that the default ClickableSpan drawing adds.
                ds.setUnderlineText(false);
            }
        }, 7, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvVoiceCode.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps through to the
        // ClickableSpan.
        tvVoiceCode.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.tv_register_send_sms)
    void sendSmsCode() {
        ((CustomActivity) getActivity()).hideKeyboard();
        final String phone = etPhone.getText().toString().trim();
        if (!EmailValidator.isMobile(phone)) {
            toastHelper.showResource(R.string.bind_third_phone_hint);
            return;
        }
        // Send the SMS only after the slider check passes
        new CaptchaDialog().show(getActivity(), result -> {
            if (result) {
                tvSendSms.setEnabled(false);
                // Disabling before the request stops a second tap from sending again; only
                // onCaptchaRefresh enables it again.
                presenter.sendSmsCode(phone, DeviceIdProvider.getDeviceId(getActivity()));
            }
        });
    }

    @OnClick(R.id.bt_register)
    void register() {
        ((CustomActivity) getActivity()).hideKeyboard();
        String phone = etPhone.getText().toString().trim();
        String passwd = etPasswd.getText().toString();
        // Checks run in this order: phone, code, password format, then password match. The first
        // failure shows its hint and stops. The button's enabled state only guarantees that the
        // fields are non-empty, not that they are valid.
        if (!EmailValidator.isMobile(phone)) {
            toastHelper.showResource(R.string.bind_third_phone_hint);
            return;
        }
        if (StringUtils.isEmpty(etSms.getText())) {
            toastHelper.showResource(R.string.register_sms_hint);
            return;
        }
        if (!EmailValidator.isValidPassword(passwd)) {
            toastHelper.showResource(R.string.register_passwd_hint);
            return;
        }
        // Passwords are compared untrimmed, so a trailing space in only one entry counts as a
        // difference.
        if (!passwd.equals(etPasswdAgain.getText().toString())) {
            toastHelper.showResource(R.string.modify_passwd_no_same);
            return;
        }
        // The SMS and invitation codes are trimmed, and an empty invitation field is passed as an
        // empty string.
        presenter.register(phone, passwd, etSms.getText().toString().trim(), etInvitation.getText().toString().trim());
    }

    @Override
    public void showCaptcha(ImageCaptcha imageCaptcha) {
        // A local slider check precedes the SMS; the image captcha is not shown
    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter use the long toast duration.
        toastHelper.showTextWithDuration(message, Toast.LENGTH_LONG);
    }

    /**
     * Countdown after the SMS is sent, once a second
     */
    @Override
    public void startCountdown(long time) {
        tvSendSms.setEnabled(false);
        // For time 45 the label shows the fixed prefix followed by "45s". It turns grey, and the
        // voice-code option appears so a voice code can be asked for while waiting.
        tvSendSms.setText("重新获取 " + time + "s");
        tvSendSms.setTextColor(Color.parseColor("#ff999999"));
        tvVoiceCode.setVisibility(View.VISIBLE);
    }

    /**
     * Countdown over (or sending failed); a new code can be requested
     */
    @Override
    public void onCaptchaRefresh() {
        // Restores the label and the same link colour the voice-code span uses; the voice-code
        // text stays visible once startCountdown has shown it.
        tvSendSms.setEnabled(true);
        tvSendSms.setText(R.string.captcha_get);
        tvSendSms.setTextColor(Color.parseColor("#0062b1"));
    }

    /**
     * Image captcha failed to load
     */
    @Override
    public void onCaptchaSuccess() {
        hideLoading();
    }

    /**
     * Registered: the presenter has saved the account; go home
     */
    @Override
    public void onCaptchaFailed() {
        toastHelper.showResource(R.string.register_success);
        // Unlike the password-change screen, this sets the foreground flag to true before opening
        // home. finish closes the whole host activity, not only this fragment.
        TrustApplication.setForeground(true);
        accountManager.openHome(getActivity());
        getActivity().finish();
    }
}
