/*
 * Screen that unbinds a bank card after SMS or voice captcha verification. initContent injects the
 * presenter, ties it to the activity lifecycle and reads the card number from the intent. The send
 * and next buttons call the presenter, which reports back through the VerifyView methods here.
 * Those methods drive the countdown label, the loading dialog, error toasts and the final result.
 */
package com.prireno.crtrust.ui.bankcard;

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

import app.presenter.BankCardPresenter3;
import app.presenter.VerifyView;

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

import javax.inject.Inject;

public class UnbindBankCardActivity extends BaseActivity implements VerifyView {


    /**
     * Intent extra key for the card number. If the extra is absent, bankNo is null and is passed
     * to unbindBankCard as it is.
     */
    public static final String EXTRA_BANK_NO = "BANK_NO";

    @Inject
    BankCardPresenter3 presenter;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_send_captcha)
    TextView tvSendCaptcha;
    @BindView(R.id.bt_next)
    Button tvNext;
    @BindView(R.id.layout_phone_tips)
    LinearLayout layoutTips;
    @BindView(R.id.tv_phone_tips)
    TextView tvTips;
    @BindView(R.id.tv_tip_wrong)
    TextView tvTipWrong;
    @BindView(R.id.tv_voice_code)
    TextView tvVoiceCode;
    private String bankNo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_unbind_bank_card;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection has to finish before registerLifecycleCallbacks and the click handlers run,
        // since they all use presenter.
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectUnbindBankCard(this);
        registerLifecycleCallbacks(presenter, this);


        bankNo = getIntent().getStringExtra(EXTRA_BANK_NO);
        setTitleText("解绑银行卡");
        // Shows the phone number from userSession, masked through StringUtils.maskPhone.
        tvTips.setText("您的手机号码是" + StringUtils.maskPhone(userSession.getPhoneNumber()));
        // Registers a watcher built from the next button and the captcha field.
        // InputWatchers.clear in onDestroy and showSuccess releases it.
        etCaptcha.addTextChangedListener(InputWatchers.watch(tvNext, etCaptcha));

        // text after the first 7 characters is coloured and requests a voice code when tapped
        String text = tvVoiceCode.getText().toString();
        // setSpan rejects a start beyond the end, so the voice-code string in the layout must have
        // at least 7 characters.
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0062b1")), 7,
                text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String phoneNumber = userSession.getPhoneNumber();
                // Requests a voice code for the same session phone number, using the
                // bind-card-cancel code type.
                presenter.getVoiceCode(phoneNumber, PhoneType.SMS_BINDCARD_CANCEL_CODE.type);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour but drops the underline a ClickableSpan draws by default.
                ds.setUnderlineText(false);
            }
        }, 7, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvVoiceCode.setText(ss);

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvVoiceCode.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @OnClick(R.id.bt_next)
    void modifyPhoneNumber() {
        // Sends the card number, the typed captcha and the session bid. The outcome returns
        // through showSuccess or showError.
        presenter.unbindBankCard(bankNo, etCaptcha.getText().toString(), userSession.getBid());
    }

    @OnClick(R.id.tv_send_captcha)
    void sendCaptcha() {
        // Only asks the presenter to start; the label changes arrive through showCountdown and
        // hideCountdown.
        presenter.startCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InputWatchers.clear();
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
    public void showSuccess() {
        Toast.makeText(this, "解绑成功", Toast.LENGTH_SHORT).show();
        // Result code 1000 tells the calling screen the card was unbound. It is set before finish
        // so that it is delivered.
        setResult(1000);
        finish();
        InputWatchers.clear();

    }

    @Override
    public void showError(String message) {
        ToastHelper.showTextWithDuration(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showCountdown(long seconds) {
        // Called for each tick with the seconds left. It disables resending and greys the label
        // until hideCountdown restores it.
        tvSendCaptcha.setText("重新获取 " + seconds + "s");
        tvSendCaptcha.setEnabled(false);
        tvSendCaptcha.setTextColor(Color.parseColor("#ff999999"));
        tvVoiceCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCountdown() {
        tvSendCaptcha.setText(R.string.captcha_get);
        tvSendCaptcha.setTextColor(Color.parseColor("#0062b1"));
        tvSendCaptcha.setEnabled(true);
        // The voice-code option stays visible in both countdown states.
        tvVoiceCode.setVisibility(View.VISIBLE);
    }



}
