package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.IOException;

/** Job B8: unlock with the host's fingerprint. */
public class FingerPrintActivityTest extends AccountTest {

    /** B8: a finger that does not match asks to try again; the enrolled finger unlocks and opens Home. */
    @Test
    public void fingerprintUnlocksToHome() throws IOException {
        loginAs(registerUser(newPhone(), "Abcd1234"), "Abcd1234");
        TrustApplication.setForeground(false);
        ShadowFingerprintManager reader = fingerprintReader(true);
        FingerPrintActivity finger = launch(FingerPrintActivity.class);
        // A failed match must leave the app locked; only a success sets foreground.
        reader.authenticationFails();
        idle();
        assertEquals("指纹验证失败，请再试一次", latestToast());
        assertFalse(TrustApplication.isForeground());
        reader.authenticationSucceeds();
        idle();
        assertTrue(TrustApplication.isForeground());
        // Unlocking refreshes the user detail before Home opens.
        waitForCall("customer/userDetail");
        assertEquals(HomeActivity.class.getName(), waitForNextActivity(finger).getComponent().getClassName());
    }
}
