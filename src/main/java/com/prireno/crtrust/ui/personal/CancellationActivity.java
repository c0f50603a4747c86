/*
 * Runs the account-cancellation flow in three panels: a hint panel, a checking panel and a result
 * panel. At start only the hint panel shows, and two agreement texts get a coloured, clickable
 * link to the agreement page. A custom checkbox toggles the agreed flag. Confirming without
 * agreement shows a toast; with agreement it hides every panel and asks the presenter to check
 * eligibility. onAccountCancelled then shows the result panel, marks each of four conditions as
 * met or not met, and sets the result button's label. The click handler later reads that label to
 * choose between continuing verification and closing the screen.
 */
package com.prireno.crtrust.ui.personal;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import app.presenter.AccountCancelPresenter;
import app.presenter.AccountCancellationView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.veltanix.module.core.data.api.model.AccountCancellationBody;
import com.veltanix.module.core.data.api.model.request.SmsType;

import javax.inject.Inject;

/**
 * Description：账号注销
 */

public class CancellationActivity extends BaseActivity implements AccountCancellationView {

    /**
     * Request code for both possible next screens, identity verification and SMS verification, so
     * either result comes back under 1003.
     */
    public static final int REQUEST_CODE = 1003;

    @Inject
    AccountCancelPresenter presenter;

    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.checkbox)
    ImageView checkbox;
    @BindView(R.id.tvSelectCancellation)
    TextView tvSelectCancellation;
    @BindView(R.id.loading)
    ContentLoadingProgressBar loading;

    @BindView(R.id.llCancelltationHint) // 注销提示布局
    LinearLayout llCancelltationHint;
    @BindView(R.id.rlCancellationQuery) // 检查注销布局
    RelativeLayout rlCancellationQuery;
    @BindView(R.id.rlQueryResult) // 注销结果布局
    RelativeLayout rlQueryResult;

    @BindView(R.id.queryResultBtn) // 查询结果按钮
    TextView queryResultBtn;
    @BindView(R.id.tvQueryingHint)
    TextView tvQueryingHint;

    @BindView(R.id.img_status1)ImageView img_status1;
    @BindView(R.id.img_status2)ImageView img_status2;
    @BindView(R.id.img_status3)ImageView img_status3;
    @BindView(R.id.img_status4)ImageView img_status4;
    @BindView(R.id.tv_status1)TextView tv_status1;
    @BindView(R.id.tv_status2)TextView tv_status2;
    @BindView(R.id.tv_status3)TextView tv_status3;
    @BindView(R.id.tv_status4)TextView tv_status4;
    @BindView(R.id.tv_status_hint1)TextView tv_status_hint1;
    @BindView(R.id.tv_status_hint2)TextView tv_status_hint2;
    @BindView(R.id.tv_status_hint3)TextView tv_status_hint3;
    @BindView(R.id.tv_status_hint4)TextView tv_status_hint4;
    @BindView(R.id.tv_result)TextView tv_result;

    /**
     * These labels are both written to queryResultBtn and compared against its text, so the
     * button's text works as the flow's state.
     */
    private final String continueLabel = "继续注销";
    private final String backLabel = "返回";

    /**
     * Result-line texts chosen in onAccountCancelled. Eligibility is only possible when all four
     * checked fields are zero.
     */
    private final String eligibleMessage = "您的账号已满足注销条件";
    private final String ineligibleMessage = "您的账号不满足注销条件，无法注销";

    /**
     * Starts false and is changed only by the checkbox listener. It is a plain field, so it does
     * not survive the activity being recreated.
     */
    private boolean agreed = false;

    @Override
    protected void initContent(Bundle savedInstanceState) {

        // DI
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build()
                .injectCancellation(this);

        setTitleText("账号注销");
        // Registration has to come after injection so a non-null presenter is tied to this view.
        this.registerLifecycleCallbacks(presenter, this);

        // Initial state: only the hint panel is visible. The checking panel is hidden here, and no
        // code in this class makes it visible again.
        llCancelltationHint.setVisibility(View.VISIBLE);  // 显示注销提示
        rlCancellationQuery.setVisibility(View.GONE);    // 隐藏检查注销布局
        rlQueryResult.setVisibility(View.GONE);          // 隐藏注销结果

        // The agreement text comes from the layout and is wrapped so spans can be added to it.
        String string = tvAgreement.getText().toString();
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan style = new ForegroundColorSpan(Color.parseColor("#0062b1"));
        // With exclusive flags this span covers characters 13 through 24. The layout string must
        // be at least 25 characters long, or setSpan throws.
        spannableString.setSpan(style, 13, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the same 13–25 range as the colour span, so only the coloured part opens the
        // agreement page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                router.openHtml(CancellationActivity.this, ApiUrls.getAdminBaseUrl() + "/phone/accountCancelAgreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);      // 去掉下划线
            }
        }, 13, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        String string2 = tvSelectCancellation.getText().toString();
        SpannableString spannableString2 = new SpannableString(string2);
        ForegroundColorSpan style2 = new ForegroundColorSpan(Color.parseColor("#0062b1"));
        // The second text uses characters 9 through 20 and needs at least 21 characters. Both
        // links open the same agreement page.
        spannableString2.setSpan(style2, 9, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                router.openHtml(CancellationActivity.this, ApiUrls.getAdminBaseUrl() + "/phone/accountCancelAgreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);      // 去掉下划线
            }
        }, 9, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSelectCancellation.setText(spannableString2);
        tvSelectCancellation.setMovementMethod(LinkMovementMethod.getInstance());

        // The checkbox is an ImageView, so the checked state lives only in agreed. The image is
        // swapped on each tap to match it.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreed) {
                    agreed = false;
                    checkbox.setImageResource(R.drawable.ic_un_select);
                } else {
                    agreed = true;
                    checkbox.setImageResource(R.drawable.bg_register_cb_checked);
                }
            }
        });

        // Run once during setup, so the tint is already on the progress drawable before any
        // loading is shown.
        tintLoadingIndicator();

    }

    /**
     * One handler serves all listed click targets. The view id decides the action, and an id
     * without a case does nothing.
     */
    @OnClick({R.id.tvOk, R.id.tv_no, R.id.queryResultBtn, 2131297920})
    void clickBack(View view){
        switch (view.getId()){
            case R.id.tvOk:
                // When agreed, all three panels are hidden while the presenter checks eligibility.
                // They stay hidden until onAccountCancelled shows the result panel.
                if(agreed){
                    llCancelltationHint.setVisibility(View.GONE);  // 隐藏注销提示
                    rlCancellationQuery.setVisibility(View.GONE);    // 隐藏检查注销布局
                    rlQueryResult.setVisibility(View.GONE);          // 隐藏注销结果
                    presenter.loadCancellation();
                }else{
                    ToastHelper.showText("请勾选阅读并同意注销协议");
                }
                break;
            case R.id.tv_no:
                finish();
                break;
            case R.id.queryResultBtn:
                // The action depends on the label set by onAccountCancelled. Any other text, such
                // as the layout's initial one, falls through both branches and nothing happens.
                String result = queryResultBtn.getText().toString();
                if(continueLabel.equals(result)){
                    // A user with an authenticated identity goes to identity verification. A
                    // missing session or an unauthenticated identity goes to SMS verification with
                    // the cancellation SMS type instead.
                    if(userSession != null && userSession.isIdentityAuthenticated()){
                        router.openVisionWithCode(this, REQUEST_CODE);
                    }else{
                        router.openOrderSmsType(CancellationActivity.this,
                                SmsType.CANCELLATION_ACCOUNT_CODE.type, REQUEST_CODE);
                    }

                }else if(backLabel.equals(result)){
                    finish();
                }
                break;
        }
    }

    private void tintLoadingIndicator(){
        Drawable drawable = loading.getIndeterminateDrawable();
        // MULTIPLY combines the drawable's own colours with the theme colour rather than replacing
        // them outright.
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.primary_color_theme), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cancellation;
    }

    @Override
    public void showLoading5() {
        // The loading text is fixed here because this screen's only load is the eligibility check.
        showLoading("正在检查账号注销条件");
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onAccountCancelled(AccountCancellationBody cancellationBody) {
        // Eligible only when order, status, innerCustomer and totalAmount are all zero. For
        // example, order = 2 with the other three at 0 gives the back label and the ineligible
        // message. cancellationBody must not be null, since its fields are read without a check.
        if(cancellationBody.totalAmount == 0 && cancellationBody.status == 0
                && cancellationBody.innerCustomer == 0 && cancellationBody.order == 0){
            queryResultBtn.setText(continueLabel); // 显示继续注销按钮
            tv_result.setText(eligibleMessage);
            tv_result.setTextColor(getResources().getColor(R.color.color_cancellation_text_ok));
            tv_result.setBackgroundColor(getResources().getColor(R.color.color_cancellation_bg_ok));
        }else{
            queryResultBtn.setText(backLabel);      // 显示返回按钮
            tv_result.setText(ineligibleMessage);
            tv_result.setTextColor(getResources().getColor(R.color.color_cancellation_text_error));
            tv_result.setBackgroundColor(getResources().getColor(R.color.color_cancellation_bg_error));
        }

        // Whatever the outcome, only the result panel is left visible.
        llCancelltationHint.setVisibility(View.GONE);  // 隐藏注销提示
        rlCancellationQuery.setVisibility(View.GONE);    // 隐藏检查注销布局
        rlQueryResult.setVisibility(View.VISIBLE);          // 显示注销结果
        // Each of the four rows is judged on its own field alone. With order = 2 only row one
        // shows the not-met icon and its hint, while rows two to four show met and hide their
        // hints.
        if(cancellationBody.order==0){
            img_status1.setImageResource(R.drawable.ic_meet_the_conditions);
            tv_status1.setText(R.string.cancellation_status1);
            tv_status_hint1.setVisibility(View.GONE);
        }else{
            img_status1.setImageResource(R.drawable.ic_no_meet_the_conditions);
            tv_status1.setText(R.string.cancellation_status1);
            tv_status_hint1.setText(R.string.cancellation_status1_hint);
            tv_status_hint1.setVisibility(View.VISIBLE);
        }

        if(cancellationBody.status==0){
            img_status2.setImageResource(R.drawable.ic_meet_the_conditions);
            tv_status2.setText(R.string.cancellation_status2);
            tv_status_hint2.setVisibility(View.GONE);
        }else{
            img_status2.setImageResource(R.drawable.ic_no_meet_the_conditions);
            tv_status2.setText(R.string.cancellation_status2);
            tv_status_hint2.setText(R.string.cancellation_status2_hint);
            tv_status_hint2.setVisibility(View.VISIBLE);
        }

        if(cancellationBody.innerCustomer==0){
            img_status3.setImageResource(R.drawable.ic_meet_the_conditions);
            tv_status3.setText(R.string.cancellation_status3);
            tv_status_hint3.setVisibility(View.GONE);
        }else{
            img_status3.setImageResource(R.drawable.ic_no_meet_the_conditions);
            tv_status3.setText(R.string.cancellation_status3);
            tv_status_hint3.setText(R.string.cancellation_status3_hint);
            tv_status_hint3.setVisibility(View.VISIBLE);
        }

        // totalAmount is compared to zero like the other three fields, so any nonzero amount,
        // positive or negative, marks row four as not met.
        if(cancellationBody.totalAmount==0){
            img_status4.setImageResource(R.drawable.ic_meet_the_conditions);
            tv_status4.setText(R.string.cancellation_status4);
            tv_status_hint4.setVisibility(View.GONE);
        }else{
            img_status4.setImageResource(R.drawable.ic_no_meet_the_conditions);
            tv_status4.setText(R.string.cancellation_status4);
            tv_status_hint4.setText(R.string.cancellation_status4_hint);
            tv_status_hint4.setVisibility(View.VISIBLE);
        }

    }
}
