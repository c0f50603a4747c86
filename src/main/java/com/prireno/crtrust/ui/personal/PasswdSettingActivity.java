/*
 * Shows the signed-in user's gesture and fingerprint lock switches, plus entry points to change
 * the login password or gesture. initContent reads the stored flags for the user's phone number
 * and mirrors them into the two switches. User taps then start gesture verification for a result,
 * or fingerprint authentication. onActivityResult and the fingerprint callbacks either store the
 * new state or put the switch back to match what is stored.
 */
package com.prireno.crtrust.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponentImpl;
import com.prireno.crtrust.utils.DialogHelper;
import com.veltanix.module.utils.AppPreferences;
import com.veltanix.module.utils.fingerprint.FingerprintHelper;
import com.pelnerex.fvc.media.Logger2;

import javax.inject.Inject;

/**
 * 密码设置页面
 */

public class PasswdSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Request code shared by both gesture launches in onCheckedChanged; onActivityResult treats
     * only RESULT_OK with this code as success.
     */
    public static final int REQUEST_CODE_VERIFY = 1;

    @Inject
    RxSharedPreferences userAccount;

    @BindView(R.id.passwd_setting_tv_login)
    TextView tvLoginpwd;
    @BindView(R.id.passwd_setting_tv_payment)
    TextView tvPaymentpwd;
    @BindView(R.id.passwd_setting_switch)
    SwitchCompat switchView;
    @BindView(R.id.passwd_setting_fingerprint)
    SwitchCompat switchFinger;
    @BindView(R.id.passwd_setting_layout_gusture)
    RelativeLayout layoutGusture;
    @BindView(R.id.layout_finger)
    RelativeLayout layoutFinger;

    private boolean gestureEnabled;
    private boolean fingerprintEnabled;

    private FingerprintHelper fingerprintManager;
    /**
     * True when the last user tap on the gesture switch turned it off, so onActivityResult knows
     * whether a success confirms disabling or enabling.
     */
    private boolean gestureDisabling;

    /**
     * State the user asked for on the fingerprint switch; it is stored only after authentication
     * succeeds.
     */
    private boolean fingerprintPending;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_passwd_setting;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        ActivityComponentImpl.builder().setComponent(InjectorHelper.obtainInjector(getApplication())).build().injectPasswdSetting(this);
        setTitleRes(R.string.setting_passwd);
        fingerprintManager = FingerprintHelper.create(this);
        switchView.setOnCheckedChangeListener(this);
        switchFinger.setOnCheckedChangeListener(this);
        gestureEnabled = AppPreferences.isGestureSet(userAccount, userSession.getPhoneNumber());
        // The fingerprint switch starts on only if the flag is stored and a fingerprint is still
        // enrolled on the device.
        fingerprintEnabled = AppPreferences.isFingerprintSet(userAccount, userSession.getPhoneNumber()) && fingerprintManager.isFingerprintEnrolled();
        // These setChecked calls also fire onCheckedChanged; since the switches are not pressed,
        // that only updates the gesture row's visibility.
        switchView.setChecked(gestureEnabled);
        switchFinger.setChecked(fingerprintEnabled);
        layoutFinger.setVisibility(fingerprintManager.isHardwareDetected() ? View.VISIBLE : View.GONE);
    }

    /**
     * 修改手势密码
     */
    @OnClick(R.id.passwd_setting_layout_gusture)
    void modifyGusture() {
        Navigator.openGestureModify(this, true);
    }

    /**
     * 修改密码
     */
    @OnClick(R.id.passwd_setting_tv_login)
    void modifyLoginPassed() {
        Navigator.openModifyPasswd(this, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Verification succeeded: enabling just marks the gesture as on, while disabling clears
        // the stored gesture password for this phone number.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_VERIFY) {
            if (!gestureDisabling) {
                gestureEnabled = true;
            } else {
                AppPreferences.setGesturePassword(userAccount, false, null, userSession.getPhoneNumber());
                gestureEnabled = false;
            }
        } else {
            // Cancelled, failed or unrelated results undo the tap: a declined disable returns the
            // switch to on, and a declined enable returns it to off.
            if (gestureDisabling) {
                switchView.setChecked(true);
            } else {
                switchView.setChecked(false);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.passwd_setting_switch:
                // isPressed separates user taps from setChecked calls made in code, so restoring a
                // switch never starts another verification.
                if (buttonView.isPressed()) {
                    gestureDisabling = !isChecked;
                    if (isChecked) {
                        Navigator.openGestureCreateForResult(this, false, REQUEST_CODE_VERIFY);
                    } else if (!isChecked && gestureEnabled) {
                        Navigator.openGestureCreateForResult(this, true, REQUEST_CODE_VERIFY);
                    }
                }
                layoutGusture.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.passwd_setting_fingerprint:
                if (buttonView.isPressed()) {
                    fingerprintPending = isChecked;
                    // Turning the switch either on or off needs a successful fingerprint check
                    // before the stored flag changes.
                    if (fingerprintManager.isFingerprintEnrolled()) {
                        startFingerprintAuth();
                    } else {
                        // With no enrolled fingerprint, offer to open system settings and force
                        // the switch back off.
                        DialogHelper.showGoSettingsDialog(this, getString(R.string.finger_tips), v -> {
                            openSecuritySettings(v);
                        });
                        switchFinger.setChecked(false);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded in case initContent never created the helper.
        if (fingerprintManager != null) {
            fingerprintManager.release();
        }
    }

    private void openSecuritySettings(View v) {
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    private void startFingerprintAuth() {
        fingerprintManager.authenticate(new FingerprintHelper.FingerprintCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                Logger2.debug("指纹错误：" + code + "----" + message);
                if (code == 7) { //尝试次数超限（已锁定）
                    switchFinger.setChecked(false);
                    AppPreferences.setFingerprintSet(userAccount, false, userSession.getPhoneNumber());
                } else {
                    // Other errors leave the stored flag alone and bring the switch back in line
                    // with it.
                    switchFinger.setChecked(AppPreferences.isFingerprintSet(userAccount, userSession.getPhoneNumber()));
                }
            }

            @Override
            public void onHelp(int code, String message) {
            }

            @Override
            public void onSuccess() {
                // Store the requested state first, then show it. For example, a tap that turns the
                // switch off and then authenticates stores false and leaves the switch off.
                AppPreferences.setFingerprintSet(userAccount, fingerprintPending, userSession.getPhoneNumber());
                switchFinger.setChecked(fingerprintPending);
            }

            @Override
            public void onCancel() {
                switchFinger.setChecked(AppPreferences.isFingerprintSet(userAccount, userSession.getPhoneNumber()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cached flags after returning from other screens such as gesture modify;
        // the switches themselves are not updated here.
        gestureEnabled = AppPreferences.isGestureSet(userAccount, userSession.getPhoneNumber());
        fingerprintEnabled = AppPreferences.isFingerprintSet(userAccount, userSession.getPhoneNumber());
    }
}
