/*
 * Splash screen that lets the user past only after a privacy policy acceptance saved in
 * preferences, then opens the home screen. initContent injects dependencies through Dagger,
 * registers the token presenter, sets the status bar and calls showPrivacyDialog. That either
 * shows a non-cancelable dialog or goes straight to scheduleHome. Confirming with the box checked
 * saves the accepted version and schedules home, and cancelling exits the app. scheduleHome and
 * navigateToHome each wait one second on an RxJava timer, so home opens about two seconds after
 * the decision and the splash then finishes itself.
 */
package com.prireno.crtrust.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.presenter.TokenStatusView;
import app.presenter.TokenUpgradePresenter;
import app.rx.EmptySubscriber;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.jaeger.library.StatusBarUtil;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.StatusBarUtils;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.TokenStatus;
import com.veltanix.module.utils.AppPreferences;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * Of the TokenStatusView callbacks, only the two loading ones do anything; the error and token
 * status callbacks are empty.
 */
public class SplashActivity extends BaseActivity implements TokenStatusView {

    @Inject ActivityNavigator navigator;
    @Inject RxSharedPreferences prefs;
    @Inject Picasso picasso;

    @Inject TokenUpgradePresenter presenter;

    /**
     * Mirrors the dialog's checkbox; showPrivacyDialog resets it so a value from an earlier dialog
     * cannot carry over.
     */
    private boolean agreed = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    private void navigateToHome() {
        // The timer runs on the io scheduler but emits on the main thread, because starting an
        // activity and calling finish must happen on the UI thread.
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber<Long>(){

                    @Override
                    public void onNext(Long aLong) {
                        navigator.openHome(SplashActivity.this);
                        // Finishing after openHome takes the splash off the back stack, so Back
                        // from home does not return here.
                        finish();
                    }
                });
    }

    private void scheduleHome() {
        // Adds its own one-second wait in front of navigateToHome's, for about two seconds in
        // total.
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber<Long>(){
                    @Override
                    public void onNext(Long aLong) {
                        navigateToHome();
                    }
                });
    }

    private void onAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
    }

    private void onCancelPrivacy(View v) {
        AppExitUtil.exit();
    }

    /**
     * The dialog comes in from the click lambda because it is a local of showPrivacyDialog, not a
     * field.
     */
    private void onConfirmPrivacy(final AlertDialog dialog, View v) {
        if(agreed) {
            dialog.dismiss();
            // remember which privacy policy version was accepted
            AppPreferences.setPrivacyVc(prefs,2505220);
            // With the stored value now equal to the constant checked in showPrivacyDialog, later
            // launches skip the dialog.
            scheduleHome();
        } else {
            // If the box is unchecked, the dialog stays open and only a toast appears.
            ToastHelper.showText(getString(R.string.enter_app_select_agreement));
        }
    }

    private void setupFullscreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public void showPrivacyDialog() {

        // the dialog is shown until the current privacy policy version has been accepted
        if(AppPreferences.getPrivacyVc(prefs)!=2505220) {
            // Starts unchecked to match a freshly inflated checkbox.
            agreed = false;
            AlertDialog dialog = DialogHelper.createLayoutDialog(this, R.layout.dialog_privacy);
            // If the helper returns null, no dialog is shown and scheduleHome is never reached, so
            // the splash stays on screen.
            if (dialog != null) {
                // Non-cancelable, so Back and outside taps do nothing; only the confirm and cancel
                // views close the flow.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    TextView tvPrivacyDetail = window.findViewById(R.id.tv_privacy_detail);
                    TextView tvConfirmPrivacy = window.findViewById(R.id.tv_confirm_privacy);
                    TextView tvCancelPrivacy = window.findViewById(R.id.tv_cancel_privacy);
                    TextView tvAgreement = window.findViewById(R.id.enter_tv_agreement);
                    CheckBox cbAgree = window.findViewById(R.id.enter_cb);
                    cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeChecked(buttonView, isChecked));

                    SpannableString spannableString = new SpannableString(tvPrivacyDetail.getText());
                    // The span covers characters 39 to 48 of the detail text (end 49 is
                    // exclusive); a text shorter than 49 characters makes setSpan throw
                    // IndexOutOfBoundsException.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@org.jetbrains.annotations.NotNull View widget) {
                            // Opens the privacy policy page under the admin base URL and passes
                            // the inherited userSession's token along.
                            HtmlActivity.startWithHeaders(SplashActivity.this, ApiUrls.getAdminBaseUrl() + "/phone/agreement/privacyPolicy",userSession.getToken());
                        }

                        @Override
                        public void updateDrawState(@org.jetbrains.annotations.NotNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Draws the link in a fixed colour with no underline, replacing the
                            // default link styling.
                            ds.setColor(Color.parseColor("#0062b1"));
                            ds.setStyle(Paint.Style.FILL);
                            ds.setUnderlineText(false);
                        }
                    }, 39, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvPrivacyDetail.setText(spannableString);
                    // Without LinkMovementMethod the TextView does not pass taps to the
                    // ClickableSpan.
                    tvPrivacyDetail.setMovementMethod(LinkMovementMethod.getInstance());

                    SpannableString spannableString2 = new SpannableString(tvAgreement.getText());
                    // Spans the last 10 characters whatever the text length: for a 30-character
                    // text it covers 20 to 30; under 10 characters the start goes negative and
                    // setSpan throws.
                    spannableString2.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@org.jetbrains.annotations.NotNull View widget) {
                            HtmlActivity.startWithHeaders(SplashActivity.this, ApiUrls.getAdminBaseUrl() + "/phone/agreement/privacyPolicy",userSession.getToken());
                        }

                        @Override
                        public void updateDrawState(@org.jetbrains.annotations.NotNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#0062b1"));
                            ds.setStyle(Paint.Style.FILL);
                            ds.setUnderlineText(false);
                        }
                    }, tvAgreement.getText().length() - 10, tvAgreement.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAgreement.setText(spannableString2);
                    tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
                    // Cancelling exits the whole app rather than only closing the dialog.
                    tvCancelPrivacy.setOnClickListener(v -> onCancelPrivacy(v));
                    tvConfirmPrivacy.setOnClickListener(v -> onConfirmPrivacy(dialog, v));
                }
            }
        } else {
            // Policy already accepted, so the dialog is skipped and home is scheduled directly.
            scheduleHome();
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        // an instance is already running and was only brought to the front
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning here skips injection and the dialog, so the extra instance does no other
            // work before it closes.
            finish();
            return;
        }
        // Injection must come before anything below that uses presenter, prefs or navigator.
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectSplash(this);


        registerLifecycleCallbacks(presenter,this);
        StatusBarUtils.init(this);
        setToolbarVisible(false);
        setStatusBarColor2(R.color.primary_color_theme);
        // Runs last, once prefs is injected, because it reads the stored policy version.
        showPrivacyDialog();

    }

    @Override
    public void showError(Exception e) {

    }

    @Override
    public void showTokenStatus(TokenStatus status) {

    }

    @Override
    public void showLoading5() {
        // Loading callbacks hand off to the base class's default loading dialog.
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onResume() {
        // Applies the status bar setup again on each return to the foreground, this time with
        // text_blue instead of the theme colour.
        super.onResume();
        StatusBarUtils.init(this);
        setStatusBarColor2(R.color.text_blue);
    }

}
