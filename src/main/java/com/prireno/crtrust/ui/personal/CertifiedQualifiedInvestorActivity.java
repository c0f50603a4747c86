/*
 * Shows the user's qualified-investor certification state. After injection, the screen asks
 * UploadPresenter for a proof count every time it resumes. The presenter answers through
 * showCount, which maps that number to an icon, a status label and whether the submit button is
 * visible. Tapping submit opens the proof upload screen with an empty argument. The presenter's
 * loading callbacks are routed to the base activity's default loading dialog.
 */
package com.prireno.crtrust.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;

import app.presenter.LoadCountView;
import app.presenter.UploadPresenter;

import javax.inject.Inject;

public class CertifiedQualifiedInvestorActivity extends BaseActivity implements LoadCountView {
    @Inject
    UploadPresenter presenter;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private final String auditFailedText = "审核失败";
    private final String notCertifiedText = "未认证";
    private final String examiningText = "审核中";
    private final String certifiedText = "已认证";
    private final String expiredText = "已失效";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_certified_qualified_investor;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection must come first: presenter is null until this call, and the next line passes
        // it to the lifecycle registration.
        DaggerAppInjector.builder().setDependencies(InjectorHelper.obtainInjector(getApplication())).build().injectCertifiedQualifiedInvestor(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleRes(R.string.certified_qualified_investor);
    }

    @OnClick(R.id.tv_submit)
    void clickToCertified() {
        Navigator.openUploadProof(this, "");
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
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in initContent refreshes the status each time the screen
        // returns to the foreground, for example after the page opened by clickToCertified closes.
        presenter.loadProofCount();
    }

    /**
     * Codes map as 0 not certified, 1 under review, 2 certified and 3 audit failed; any other
     * value, negative ones included, falls to the expired branch. Submit stays visible for 0, 3
     * and the fallback. For 1 and 2 it is INVISIBLE, which keeps its layout space so the screen
     * does not shift.
     */
    @Override
    public void showCount(int count) {
        if (count == 0) {
            img_status.setImageResource(R.drawable.ic_not_certified);
            tv_status.setText(notCertifiedText);
            tv_submit.setVisibility(View.VISIBLE);
        } else if (count == 1) {
            img_status.setImageResource(R.drawable.ic_examine);
            tv_status.setText(examiningText);
            tv_submit.setVisibility(View.INVISIBLE);
        } else if (count == 2) {
            img_status.setImageResource(R.drawable.ic_approved);
            tv_status.setText(certifiedText);
            tv_submit.setVisibility(View.INVISIBLE);
        } else if (count == 3) {
            img_status.setImageResource(R.drawable.ic_audit_failed);
            tv_status.setText(auditFailedText);
            tv_submit.setVisibility(View.VISIBLE);
        } else {
            img_status.setImageResource(R.drawable.ic_overdue);
            tv_status.setText(expiredText);
            tv_submit.setVisibility(View.VISIBLE);
        }
    }


}
