/*
 * Runs one step of a phone-number change, chosen by mode: mode 0 proves ownership of the stored
 * number with a captcha, and mode 1 takes and verifies a new number. The activity validates input
 * and forwards it to PhoneNumberPresenter. The presenter reports back through the ProductView
 * callbacks, which run the resend countdown, show or hide loading, and on success either reopen
 * this screen in mode 1 or open the home screen. mode comes from saved state when present,
 * otherwise from the intent, and is saved again in onSaveInstanceState so a recreated activity
 * stays on its step.
 */
package com.prireno.crtrust.ui.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.presenter.PhoneNumberPresenter;
import app.presenter.ProductView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.utils.InputWatchers;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.request.PhoneType;
import com.veltanix.module.utils.EmailValidator;

import javax.inject.Inject;

public class VerifyPhoneActivity extends BaseActivity implements ProductView {


    /**
     * <p>验证原手机号意图</p>
     */
    public static final int MODE_VERIFY_OLD_PHONE = 0;
    /**
     * <p>设置新手机号意图</p>
     */
    public static final int MODE_SET_NEW_PHONE = 1;

    /**
     * Used as the key both for the intent extra that picks the mode and for the saved-state
     * bundle, so both paths read the same value.
     */
    public static final String EXTRA_INTENT_CODE = "intent_code";

    @Inject
    PhoneNumberPresenter presenter;

    @BindView(R.id.layout_new_phone)
    LinearLayout layoutNewPhone;

    @BindView(R.id.et_new_phone)
    EditText etNewPhone;

    @BindView(R.id.et_captcha)
    EditText etCaptcha;

    @BindView(R.id.tv_send_captcha)
    TextView tvSendCaptcha;

    @BindView(R.id.tv_tip_wrong)
    TextView tvTipWrong;

    @BindView(R.id.bt_next)
    Button tvNext;

    @BindView(R.id.layout_phone_tips)
    LinearLayout layoutTips;
    @BindView(R.id.tv_phone_tips)
    TextView tvTips;
    @BindView(R.id.tv_voice_code)
    TextView tvVoiceCode;

    /**
     * <p>结合意图查看的标识,用来区分是设置新手机号还是认证原手机号</p>
     */
    private int mode;

    private boolean captchaSent;

    public VerifyPhoneActivity() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection has to run before registerLifecycleCallbacks, which receives the presenter
        // field and would otherwise get null.
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectVerifyPhone(this);
        registerLifecycleCallbacks(presenter, this);
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt(EXTRA_INTENT_CODE);
        } else {
            // An intent without the extra falls back to mode 0, the old-phone step.
            mode = getIntent().getIntExtra(EXTRA_INTENT_CODE, MODE_VERIFY_OLD_PHONE);
        }
        setTitleText(mode == MODE_VERIFY_OLD_PHONE ? "验证原手机号" : "设置新手机号");
        // The two visibilities are opposite: mode 0 shows only the tips row with the stored
        // number, and mode 1 shows only the new-number row.
        layoutNewPhone.setVisibility(mode == MODE_VERIFY_OLD_PHONE ? View.GONE : View.VISIBLE);
        layoutTips.setVisibility(mode != MODE_VERIFY_OLD_PHONE ? View.GONE : View.VISIBLE);
        // Only the new-phone step watches the phone field for the next button. The old-phone step
        // shows the stored number, formatted by StringUtils.maskPhone, instead.
        if (mode != MODE_VERIFY_OLD_PHONE){
            etNewPhone.addTextChangedListener(InputWatchers.watch(tvNext, etNewPhone));
        }else {
            tvTips.setText("您的手机号码是" + StringUtils.maskPhone(userSession.getPhone()));
        }
        // The captcha field is passed to InputWatchers.watch together with tvNext in both modes,
        // while the phone field is watched only in mode 1.
        etCaptcha.addTextChangedListener(InputWatchers.watch(tvNext, etCaptcha));
        String voice = tvVoiceCode.getText().toString();
        SpannableString spannableString = new SpannableString(voice);
        // Colours the label from offset 7 to its end and, below, makes that range clickable,
        // leaving the first seven characters plain. The label text must be at least 7 characters
        // long, or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062b1")), 7, voice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Mode 0 requests a voice code for the trimmed stored number. Mode 1 first rejects
                // a typed number that fails isMobile or equals the stored one, then requests a
                // code for the trimmed typed number. The two modes pass different PhoneType
                // values.
                if (mode == MODE_VERIFY_OLD_PHONE) {
                    String phone = userSession.getPhone().trim();
                    presenter.requestVoiceCode(phone,PhoneType.MODIFY_OID_TELEPHONE_CODE.type);
                } else {
                    if (!EmailValidator.isMobile(etNewPhone.getText().toString())){
                        toaster.showResource(R.string.register_passwd_format);
                        return;
                    }
                    if (etNewPhone.getText().toString().equals(userSession.getPhone())){
                        toaster.showText("新手机号不能和旧手机号相同");
                        return;
                    }
                    String phone = etNewPhone.getText().toString().trim();
                    presenter.requestVoiceCode(phone,PhoneType.MODIFY_NEW_TELEPHONE_CODE.type);
                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // ClickableSpan underlines its text by default; this turns the underline off and
                // keeps the span's other styling.
                ds.setUnderlineText(false);
            }
        }, 7, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvVoiceCode.setText(spannableString);
        // Without LinkMovementMethod the TextView does not deliver touches to the ClickableSpan,
        // so onClick would never run.
        tvVoiceCode.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @OnClick(R.id.tv_send_captcha)
    void sendCaptcha() {
        if (mode != MODE_VERIFY_OLD_PHONE){
            if (!EmailValidator.isMobile(etNewPhone.getText().toString())){
                toaster.showResource(R.string.register_passwd_format);
                return;
            }
        }

        if (etNewPhone.getText().toString().equals(userSession.getPhone())){
            toaster.showText("新手机号不能和旧手机号相同");
            return;
        }
        // Mode 1 sends the typed number and mode 0 the stored one. The mode goes to the presenter
        // as text, so mode 1 becomes "1".
        String newPhone = mode == MODE_SET_NEW_PHONE ? etNewPhone.getText().toString() : userSession.getPhone();
        presenter.requestCodeWithCountdown(newPhone, mode + "");
    }

    @OnClick(R.id.bt_next)
    void modifyPhoneNumber() {
        if (mode == MODE_SET_NEW_PHONE){
            if (!EmailValidator.isMobile(etNewPhone.getText().toString())){
                toaster.showResource(R.string.register_passwd_format);
                return;
            }
            if (etNewPhone.getText().toString().equals(userSession.getPhone())){
                toaster.showText("新手机号不能和旧手机号相同");
                return;
            }
        }

        // Only mode 1 validates here; mode 0 sends the stored number with whatever captcha was
        // typed. The mode is passed as "0" or "1".
        presenter.modifyPhoneNumber(mode == MODE_SET_NEW_PHONE ? etNewPhone.getText().toString() : userSession.getPhone(), etCaptcha.getText().toString(), mode + "");
    }

    @Override
    public void showMessage(String msg) {
        toaster.showTextWithDuration(msg, Toast.LENGTH_LONG);
    }

    /**
     * Called with the seconds left; for 42 the label ends in "42s". The send button is disabled
     * and greyed, and the voice-code link appears.
     */
    @Override
    public void showProductDetails(long seconds) {
        tvSendCaptcha.setText("重新获取 " + seconds + "s");
        tvSendCaptcha.setEnabled(false);
        tvSendCaptcha.setTextColor(Color.parseColor("#ff999999"));
        tvVoiceCode.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes showProductDetails: the send label, its blue colour and clicks are restored.
     */
    @Override
    public void showNoData() {
        tvSendCaptcha.setText(R.string.captcha_get);
        tvSendCaptcha.setTextColor(Color.parseColor("#0062b1"));
        tvSendCaptcha.setEnabled(true);
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Success callback. Mode 1 ends the flow on the home screen; mode 0 opens this activity again
     * in mode 1 and then clears InputWatchers.
     */
    @Override
    public void refresh() {
        if (mode == MODE_SET_NEW_PHONE) {
            toaster.showText("更换成功");
            Navigator.openCustomHome(this,true);
        } else {
            Navigator.openVerifyPhone(this,MODE_SET_NEW_PHONE);
            InputWatchers.clear();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_INTENT_CODE, mode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears InputWatchers after the base teardown, the same clear that refresh runs when
        // leaving step 0.
        InputWatchers.clear();
    }
}
