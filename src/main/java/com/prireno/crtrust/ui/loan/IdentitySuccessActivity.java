package com.prireno.crtrust.ui.loan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponentImpl;

/**
 * Result of real-name verification (account opening). identity.success.status true: the account is open;
 * false: it is opened but needs anti-money-laundering info before trading (the home screen asks for it).
 * Done and back both return to the home screen.
 */
public class IdentitySuccessActivity extends BaseActivity {

    public static final String EXTRA_STATUS = "identity.success.status";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_identity_success;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        ActivityComponentImpl.builder()
                .setComponent(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectIdentitySuccess(this);
        setTitleText("实名认证");
        // A missing extra defaults to false, which shows "submitted, anti-money-laundering info
        // needed" rather than success.
        boolean status = getIntent().getBooleanExtra(EXTRA_STATUS, false);
        ImageView ivStatus = findViewById(R.id.iv_identity_status);
        TextView tvStatus = findViewById(R.id.tv_identity_status);
        TextView tvTips = findViewById(R.id.tv_identity_tips);
        if (status) {
            ivStatus.setImageResource(R.drawable.ic_approved);
            tvStatus.setText("实名认证成功");
            tvTips.setText("您已完成实名认证，可以进行风险测评和产品预约");
        } else {
            ivStatus.setImageResource(R.drawable.ic_audit_failed);
            tvStatus.setText("实名认证已提交");
            tvTips.setText("您的反洗钱信息尚未完善，请补充完善后再进行交易");
        }
        findViewById(R.id.bt_identity_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    /**
     * The verification screens sit on top of home, so returning home closes them all
     */
    @Override
    protected void closeActivity() {
        // Home is opened before finishing, so the stack never passes through the verification
        // screens again.
        accountManager.openHome(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back takes the same path as Done, so this screen never returns to the verification
        // forms.
        closeActivity();
    }
}
