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
 * 修改手机号入口：原手机号能收短信时先短信验证原手机号，否则先做人脸识别，之后都进入设置新手机号
 */
public class ModifyPhoneActivity extends BaseActivity {

    /**
     * VisionLoginActivity 的 intent_code：非 0 时识别通过后进入设置新手机号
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
        ActivityComponentImpl.builder().setComponent(InjectorHelper.obtainInjector(getApplication())).build().injectModifyPhone(this);
        setTitleRes(R.string.modify_phone_title);
        tvCurrentPhone.setText(Phrase.from(this, R.string.modify_phone_current)
                .put("phone", StringUtils.maskPhone(userSession.getPhone())).format());
    }

    @OnClick(R.id.tv_modify_phone_sms)
    void verifyBySms() {
        Navigator.openVerifyPhone(this, VerifyPhoneActivity.MODE_VERIFY_OLD_PHONE);
    }

    @OnClick(R.id.tv_modify_phone_vision)
    void verifyByVision() {
        Navigator.openVisionLogin(this, VISION_CODE_PHONE);
    }
}
