package com.prireno.crtrust.ui.personal;

import android.os.Bundle;
import android.widget.TextView;

import com.squareup.phrase.Phrase;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponentImpl;
import com.prireno.crtrust.utils.StringUtils;

/**
 * Entry to changing the phone number: verify the old number by SMS if it can receive one, otherwise by face
 * recognition; then set the new number
 */
public class ModifyPhoneActivity extends BaseActivity {

    /**
     * intent_code for VisionLoginActivity: non-zero goes on to set the new number after a pass
     */
    private static final int VISION_CODE_PHONE = 1;

    @BindView(R.id.tv_modify_phone_current)
    TextView tvCurrentPhone;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection runs first, so any member it fills is already set before the title and the
        // phone text below read it.
        ActivityComponentImpl.builder().setComponent(InjectorHelper.obtainInjector(getApplication())).build().injectModifyPhone(this);
        setTitleRes(R.string.modify_phone_title);
        // Only a masked form of the number is shown. The modify_phone_current string must contain
        // a "phone" placeholder, because Phrase rejects a key missing from its pattern.
        tvCurrentPhone.setText(Phrase.from(this, R.string.modify_phone_current)
                .put("phone", StringUtils.maskPhone(userSession.getPhone())).format());
    }

    @OnClick(R.id.tv_modify_phone_sms)
    void verifyBySms() {
        // The SMS route opens the verify screen in the mode that checks the old number.
        Navigator.openVerifyPhone(this, VerifyPhoneActivity.MODE_VERIFY_OLD_PHONE);
    }

    @OnClick(R.id.tv_modify_phone_vision)
    void verifyByVision() {
        // A non-zero intent code makes a face-recognition pass go on to setting the new number.
        Navigator.openVisionLogin(this, VISION_CODE_PHONE);
    }
}
