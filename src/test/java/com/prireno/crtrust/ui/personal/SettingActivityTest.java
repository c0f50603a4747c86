package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.login.AccountTest;
import com.veltanix.module.core.data.api.model.Account;

import org.junit.Test;

import java.io.IOException;

/** Jobs of the settings screen: B9 log out. */
public class SettingActivityTest extends AccountTest {

    /** B9: log out ends the session at the server and in the app, and closes the screen. */
    @Test
    public void logoutClearsSession() throws IOException {
        // B9: a real registered user, so that the server-side token can be checked after logging
        // out.
        Account account = loginAs(registerUser(newPhone(), "Abcd1234"), "Abcd1234");
        SettingActivity setting = launch(SettingActivity.class);
        click(root(setting), R.id.personal_tv_loginout);
        waitUntil(setting::isFinishing);
        // Logging out leaves the app counted as not in the foreground.
        assertFalse(TrustApplication.isForeground());
        assertNull(session().getToken());
        // The old token is checked at the server: status 0 is what it reports for it once logout
        // has ended the session.
        assertEquals(0, post("customer/verifyToken", "{}", account.token)
                .getAsJsonObject("result").getAsJsonObject("data").get("status").getAsInt());
    }
}
