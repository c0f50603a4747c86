package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.personal.CheckUpgradeActivityTest;
import com.veltanix.module.utils.AppPreferences;

import org.junit.Test;

import java.io.IOException;

/** Jobs A5 (session gate) and A3 (upgrade check on the login screen). */
public class CustomActivityTest extends AccountTest {

    /** The screen Home opens when a page asks for login (the H5 bridge calls goLogin). */
    private String goLogin() {
        // Same number as the release forcedUpgradeDialog restores after it runs.
        AppPreferences.setPrivacyVersion(prefs(), 2505220);
        HomeActivity home = launch(HomeActivity.class);
        home.goLogin();
        return waitForNextActivity(home).getComponent().getClassName();
    }

    /** A5: logged out → login; locked with a gesture → gesture unlock; locked with fingerprint → fingerprint unlock. */
    @Test
    public void gateChoosesLoginOrUnlock() throws IOException {
        // With the session cleared, the gate must choose login whatever settings are stored.
        session().clear();
        assertEquals(CustomActivity.class.getName(), goLogin());

        String phone = registerUser(newPhone(), "Abcd1234");
        loginAs(phone, "Abcd1234");
        // Marks the app as left, so the logged-in user is sent to unlock instead of login.
        TrustApplication.setForeground(false);
        AppPreferences.setFingerprintSet(prefs(), true, phone);
        assertEquals(FingerPrintActivity.class.getName(), goLogin());
        // With both fingerprint and gesture set, the gate chooses the gesture.
        AppPreferences.setGesturePassword(prefs(), true, "2589", phone);
        assertEquals(GustureLoginActivity.class.getName(), goLogin());
    }

    /** A3 branch on the login screen: a forced upgrade shows a dialog that cannot be dismissed; its button opens the download. */
    @Test
    public void forcedUpgradeDialog() {
        CheckUpgradeActivityTest.offerRelease("2505300", 2);
        // The finally block restores the ordinary release offer so later tests never see a forced
        // upgrade.
        try {
            CustomActivity custom = launch(CustomActivity.class);
            waitUntil(() -> custom.upgradeForced);
            Dialog dialog = latestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
            // Back must not dismiss a forced upgrade dialog.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            click(dialog.getWindow().getDecorView(), R.id.btn_single);
            assertEquals(Intent.ACTION_VIEW, shadowOf(custom).getNextStartedActivity().getAction());
        } finally {
            CheckUpgradeActivityTest.offerRelease("2505220", 0);
        }
    }
}
