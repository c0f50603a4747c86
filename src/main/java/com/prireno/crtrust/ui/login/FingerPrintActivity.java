/*
 * Unlocks the app with a fingerprint, starting authentication as soon as the screen is set up and
 * again on each tap of the retry text. A greeting shows a masked account name or phone number
 * taken from the user session. On success, with no "intent_code" extra, the presenter unlocks the
 * user and showAccount opens home. With that extra present, the screen just finishes and returns
 * to its caller. A lockout error, the back button and closeActivity each lead to the custom home
 * route, with flags that depend on intentFlag and on the cancelled and backPressed state.
 */
package com.prireno.crtrust.ui.login;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import app.presenter.AccountView2;
import app.presenter.UserUnlockPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponent;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.utils.fingerprint.FingerprintHelper;

import javax.inject.Inject;

/**
 * 指纹解锁
 *
 */

public class FingerPrintActivity extends BaseActivity implements AccountView2{

    public static final String FLAG_INTENT = "flag.intent";

    @Inject
    UserUnlockPresenter fingerprintPresenter;

    @BindView(R.id.tv_finger_click) TextView tvFingerClick;
    @BindView(R.id.tv_welcome_finger) TextView tvWelcomeFinger;

    public static final String FLAG_INTENT_TO_HOME = "flag.intent.to.home";

    private String intentFlag = "";

    private FingerprintHelper fingerprintHelper;


    /**
     * When non-null, a successful scan only finishes this screen and skips the presenter unlock.
     */
    private String intentCode;


    /**
     * Counts whether back was already pressed once, so the second press (when not cancelled) falls
     * through to the default back handling.
     */
    private boolean backPressed;
    /**
     * Set by the helper's onCancel and cleared each time authentication starts again.
     */
    private boolean cancelled;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_finger_print;
    }


    @Override
    protected void closeActivity() {
        // Both branches finish before routing; the flag only chooses between home and custom home.
        if (FLAG_INTENT_TO_HOME.equals(intentFlag)) {
            finish();
            router.openHome(this);
        } else {
            finish();
            router.openCustomHome(this,false);
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        ActivityComponent component = DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build();
        component.injectFingerPrint(this);
        registerLifecycleCallbacks(fingerprintPresenter, this);
        backPressed = false;
        intentFlag = getIntent().getStringExtra(FLAG_INTENT);
        fingerprintHelper = FingerprintHelper.create(this);
        intentCode = getIntent().getStringExtra("intent_code");
        setTitleText(getString(R.string.fingerprint_password));
        String welstr ="";
        // The account name is preferred when the session is an account login. Otherwise the phone
        // is used if non-empty, and when neither applies the greeting gets no suffix.
        if (userSession.isAccountLogin() && !StringUtils.isEmpty(userSession.getAccountName())){
            welstr = StringUtils.maskAccount( userSession.getAccountName());
        }else if (!StringUtils.isEmpty( userSession.getPhone() )){
            welstr = StringUtils.maskPhone( userSession.getPhone());
        }
        tvWelcomeFinger.setText(getString(R.string.fingerprint_wel)+ welstr );
        setUpIcon(getResources().getDrawable(R.drawable.ic_arrow_back_black));
        // Cleared before each authenticate call so a cancel from an earlier attempt does not
        // affect back handling.
        cancelled =false;
        fingerprintHelper.authenticate(fingerprintCallback);
    }


    @OnClick(R.id.tv_finger_click)
    void finger() {
        cancelled =false;
        fingerprintHelper.authenticate(fingerprintCallback);
    }

    FingerprintHelper.FingerprintCallback fingerprintCallback = new FingerprintHelper.FingerprintCallback() {
        @Override
        public void onTryAgain() {
            Toast.makeText(FingerPrintActivity.this, getString(R.string.fingerprint_try_again), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(int i, String s) {
            // Only lockout is acted on: it closes this screen and opens custom home with false.
            // Other error codes are ignored, and the user can still retry by tapping.
            if (FingerprintManager.FINGERPRINT_ERROR_LOCKOUT == i){ //锁住 返回登陆界面
                finish();
                router.openCustomHome(FingerPrintActivity.this,false);
            }
        }

        @Override
        public void onSuccess() {
            // Marks the app as foreground before either branch, so it is set whether the presenter
            // unlock runs or the screen just finishes.
            TrustApplication.setForeground(true);
            if(intentCode == null){
                fingerprintPresenter.unlockUser(FingerPrintActivity.this);
            }else {
                finish();
            }
        }

        @Override
        public void onHelp(int i, String s) {

        }

        @Override
        public void onCancel() {
            cancelled =true;
        }
    };

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * After a cancel, every back press opens custom home with true. Otherwise the first press does
     * the same and sets backPressed, and a second press runs the default back handling.
     */
    @Override
    public void onBackPressed() {
        if(cancelled){
            backPressed =true;
            router.openCustomHome(this,true);
        }else{
            if (!backPressed) {
                backPressed = true;
                router.openCustomHome(this,true);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is created in initContent, so the null check covers a destroy that happens
        // before setup.
        if(fingerprintHelper!=null){
            fingerprintHelper.release();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intentFlag = intent.getStringExtra(FLAG_INTENT);
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    /**
     * Called back through AccountView2; it ignores the account and opens home.
     */
    @Override
    public void showAccount(Account account) {
        router.openHome(this);
    }
}
