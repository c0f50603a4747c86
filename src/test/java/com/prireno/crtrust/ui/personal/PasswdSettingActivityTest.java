package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.widget.Checkable;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.login.AccountTest;
import com.prireno.crtrust.ui.login.ModifyPasswdActivity;
import com.veltanix.module.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.IOException;

/** Jobs C1 (password & security menu) and C4 (enable fingerprint login). */
public class PasswdSettingActivityTest extends AccountTest {

    /** C1: Setting opens the menu; gesture is off (no modify row), the fingerprint row shows with a reader; the login row opens change password. */
    @Test
    public void menuFromSetting() throws IOException {
        loginAs(registerUser(newPhone(), "Abcd1234"), "Abcd1234");
        // False keeps a reader present but with no finger enrolled.
        fingerprintReader(false);
        SettingActivity setting = launch(SettingActivity.class);
        click(root(setting), R.id.setting_tv_passwd);
        PasswdSettingActivity menu = (PasswdSettingActivity) launchNext(setting);
        assertFalse(((Checkable) menu.findViewById(R.id.passwd_setting_switch)).isChecked());
        // With the gesture off, the modify row is GONE, not just hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.passwd_setting_layout_gusture).getVisibility());
        // The fingerprint row shows because a reader is present.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout_finger).getVisibility());
        assertFalse(((Checkable) menu.findViewById(R.id.passwd_setting_fingerprint)).isChecked());
        click(root(menu), R.id.passwd_setting_tv_login);
        assertEquals(ModifyPasswdActivity.class.getName(), waitForNextActivity(menu).getComponent().getClassName());
    }

    /** C4: with a finger enrolled, the switch turns on once the finger is read. */
    @Test
    public void fingerprintSwitchOnAfterRead() throws IOException {
        String phone = registerUser(newPhone(), "Abcd1234");
        loginAs(phone, "Abcd1234");
        // True enrolls a finger; the returned shadow drives the reads.
        ShadowFingerprintManager reader = fingerprintReader(true);
        PasswdSettingActivity menu = launch(PasswdSettingActivity.class);
        Checkable fingerSwitch = menu.findViewById(R.id.passwd_setting_fingerprint);
        // Checkable is cast to View because tap takes a view.
        tap((View) fingerSwitch);
        // The switch turns on only after a successful read, not on the tap alone.
        reader.authenticationSucceeds();
        // The read's callback runs on the main looper, so drain it before checking.
        idle();
        assertTrue(fingerSwitch.isChecked());
        // The fingerprint setting is stored per phone in the preferences.
        assertTrue(AppPreferences.isFingerprintSet(prefs(), phone));
    }

    /** C4 branch: with no finger enrolled the switch stays off and the dialog leads to the system settings. */
    @Test
    public void noFingerEnrolledLeadsToSettings() throws IOException {
        String phone = registerUser(newPhone(), "Abcd1234");
        loginAs(phone, "Abcd1234");
        fingerprintReader(false);
        PasswdSettingActivity menu = launch(PasswdSettingActivity.class);
        Checkable fingerSwitch = menu.findViewById(R.id.passwd_setting_fingerprint);
        tap((View) fingerSwitch);
        // With no finger enrolled, the tap leaves the switch off at once.
        assertFalse(fingerSwitch.isChecked());
        Dialog dialog = latestDialog();
        // The dialog's OK leads to the system settings.
        click(dialog.getWindow().getDecorView(), R.id.application_ok);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(menu).getNextStartedActivity().getAction());
        // Nothing is stored for this phone.
        assertFalse(AppPreferences.isFingerprintSet(prefs(), phone));
    }
}
