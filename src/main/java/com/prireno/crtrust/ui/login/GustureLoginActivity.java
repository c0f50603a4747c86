/*
 * Unlocks the app for the signed-in account with a gesture pattern or, when one is enrolled, a
 * fingerprint. initContent injects dependencies, reads the launch extras, registers this activity
 * as the pattern listener and may start fingerprint authentication. Each finished pattern is
 * checked in onPatternComplete and then handled by onGestureCreateResult. On success it either
 * asks the presenter to log in or just finishes when an intent code was given. On failure it
 * spends one of five attempts, and once they run out a dialog clears the stored gesture and opens
 * the custom home. closeActivity uses the launch flag to decide whether going back also opens
 * home.
 */
package com.prireno.crtrust.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.presenter.GestureCreateView;
import app.presenter.GesturePresenter;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.squareup.phrase.Phrase;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.ui.lock.GestureCreateStatus;
import com.veltanix.module.core.ui.lock.GestureState;
import com.veltanix.module.core.ui.lock.LockPatternView;
import com.veltanix.module.utils.AppPreferences;
import com.veltanix.module.utils.fingerprint.FingerprintHelper;

import javax.inject.Inject;

public class GustureLoginActivity extends BaseActivity implements GestureCreateView,LockPatternView.OnPatternCompleteListener {
    /**
     * Extra key; when the extra is present, a successful unlock only finishes this screen instead
     * of logging in through the presenter.
     */
    public static final String INTENT_CODE = "intent_code";
    /**
     * Extra key whose value is compared with FLAG_INTENT_TO_HOME in closeActivity.
     */
    public static final String FLAG_INTENT = "flag.intent";
    public static final String FLAG_INTENT_TO_HOME = "flag.intent.to.home";
    @Inject
    GesturePresenter loginPresenter;
    @BindView(R.id.gusture_messageTv)
    TextView messageTv;
    @BindView(R.id.gusture_lock_pattern_view)
    LockPatternView lockPatternView;
    @BindView(R.id.gusture_forget_passwd)
    TextView tvForgetPasswd;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    private ConfirmDialog confirmDialog;
    /**
     * Failed-pattern budget held only in this instance; nothing saves it, so a recreated activity
     * starts again at 5.
     */
    private int remainingAttempts = 5;
    private String intentCode;
    @Inject
    RxSharedPreferences userInfo;

    private FingerprintHelper fingerprintHelper;
    private String intentFlag="";

    /**
     * The OK action turns off the stored gesture for the current account before leaving, so a new
     * gesture is needed later; it passes true to openCustomHome, whereas the forget path passes
     * false.
     */
    private void showTooManyAttemptsDialog() {
        confirmDialog = new ConfirmDialog(GustureLoginActivity.this, getString(R.string.gestures_error_too_more));
        confirmDialog.setOkListener(new ConfirmDialog.OkListener() {
            @Override
            public void onClick3(View view) {
                AppPreferences.setGesturePassword(userInfo, false, null,userSession.getAccount());
                GustureLoginActivity.this.finish();
                router.openCustomHome(GustureLoginActivity.this,true);
            }
        });
        confirmDialog.setOkText(R.string.confirm);
        confirmDialog.showSingleChoiceDialog(false, false);
    }

    @Override
    public void onPatternComplete(String pattern) {
        // Compares the drawn pattern string with the one stored for the current account; both
        // outcomes go through onGestureCreateResult, which is also the GestureCreateView callback.
        if (AppPreferences.getGesturePassword(userInfo,userSession.getAccount()).equals(pattern)) {
            onGestureCreateResult(GestureCreateStatus.LOGONSUCCESS, pattern);
        } else {
            onGestureCreateResult(GestureCreateStatus.LOGONERROR, pattern);
        }
    };

    @Override
    public void onGestureCreateResult(GestureCreateStatus type, String message) {
        // Only the two logon statuses are handled; any other status leaves the screen unchanged.
        switch (type) {
            case LOGONSUCCESS:
                messageTv.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
                messageTv.setText(R.string.create_gesture_login_correct);
                lockPatternView.setState(GestureState.DEFAULT);
                TrustApplication.setForeground(true);
                // Without an intent code the presenter performs the login and is passed 2, where
                // the fingerprint path passes 3.
                if (intentCode == null) {
                    loginPresenter.loginWithGesture(GustureLoginActivity.this, 2);
                } else {
                    finish();
                }
                break;
            case LOGONERROR:
                // The counter is decremented before formatting, so the message shows what is left:
                // from 5, the first miss shows 4, and the fifth miss shows 0 and opens the dialog.
                remainingAttempts--;
                messageTv.setTextColor(ContextCompat.getColor(this, R.color.colorErr));
                messageTv.setText(Phrase.from(getString(R.string.create_gesture_login_error)).put("count", remainingAttempts).format());
                // The pattern view is reset for another try only while attempts remain; at zero it
                // is left as drawn and the dialog takes over.
                if (remainingAttempts > 0) {
                    lockPatternView.setState(GestureState.DEFAULT);
                } else {
                    showTooManyAttemptsDialog();
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gusture_login;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection runs first because loginPresenter and userInfo are used later in this method.
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build().injectGustureLogin(this);
        setUpButtonVisible(true);
        setTitleText(getString(R.string.gestures_pwd));
        intentFlag = getIntent().getStringExtra(FLAG_INTENT);
        fingerprintHelper = FingerprintHelper.create(this);
        intentCode = getIntent().getStringExtra(INTENT_CODE);
        lockPatternView.setOnPatternCompleteListener(this);
        lockPatternView.setTactileFeedbackEnabled(true);
        registerLifecycleCallbacks(loginPresenter, this);
        String strUserName = "";
        // A certified user with a name is greeted by the masked name, otherwise by the masked
        // account, and with neither the greeting has no name appended.
        if (userSession.isCertified() && !StringUtils.isEmpty(userSession.getUserName())) {
            strUserName = StringUtils.maskName(userSession.getUserName());
        } else if (!StringUtils.isEmpty(userSession.getAccount())) {
            strUserName = StringUtils.maskAccount(userSession.getAccount());
        }
        tvWelcome.setText(getString(R.string.fingerprint_wel) + strUserName);
        // Fingerprint unlock is started only for accounts that enrolled a fingerprint.
        if (AppPreferences.isFingerprintSet(userInfo, userSession.getAccount())) {
            fingerprintHelper.authenticate(new FingerprintHelper.FingerprintCallback() {
                @Override
                public void onSuccess() {
                    // Mirrors the gesture success path, including the intent-code check, but
                    // passes 3 to the presenter.
                    TrustApplication.setForeground(true);
                    if (intentCode == null) {
                        loginPresenter.loginWithGesture(GustureLoginActivity.this, 3);
                    } else {
                        finish();
                    }
                }

                @Override
                public void onFailed() {
                    // A rejected fingerprint only shows a toast; the pattern view stays usable as
                    // the fallback.
                    Toast.makeText(GustureLoginActivity.this, getString(R.string.fingerprint_try_again), Toast.LENGTH_SHORT).show();
                }

                // Errors, help hints and cancellation are ignored, leaving the gesture pattern as
                // the way in.
                @Override
                public void onError(int errorCode, String message) {


                }

                @Override
                public void onHelp(int helpCode, String message) {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is null if initContent never ran, so it is released only when it was created.
        if (fingerprintHelper != null)
            fingerprintHelper.release();
    }
    @OnClick({R.id.gusture_forget_passwd})
    public void forgetGustrue(View view) {
        // The OK action marks the gesture as forgotten for this account but leaves the stored
        // pattern in place, then opens the custom home with false.
        confirmDialog = new ConfirmDialog(GustureLoginActivity.this, getString(R.string.gestures_error_forget_pwd));
        confirmDialog.setCancelText(R.string.confirm);
        confirmDialog.setOkText(getString(R.string.gestures_login));
        confirmDialog.setCancelText(getString(R.string.custom_cancel));
        confirmDialog.setOkListener(new ConfirmDialog.OkListener() {
            @Override
            public void onClick3(View view) {
                AppPreferences.setGestureForgeted(userInfo, userSession.getAccount(), true);
                GustureLoginActivity.this.finish();
                router.openCustomHome(GustureLoginActivity.this,false);
            }
        });
        confirmDialog.show();
    }

    @Override
    public void showAccount(Account account) {
        // Whatever account is passed, the result is the same: the home screen opens.
        router.openHome(GustureLoginActivity.this);
    }

    @Override
    public void showGestureEnabled(boolean enabled) {

    }
    @Override
    protected void closeActivity() {
        // Only the FLAG_INTENT_TO_HOME value makes leaving this screen also open home; any other
        // value, or none, just finishes.
        if (FLAG_INTENT_TO_HOME.equals(intentFlag)) {
            finish();
            router.openHome(this);
        } else {
            finish();
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        // Only the flag is refreshed here; intentCode keeps the value read in initContent.
        super.onNewIntent(intent);
        // Reads the new intent argument, so the flag follows the latest launch.
        intentFlag = intent.getStringExtra(FLAG_INTENT);
    }
}
