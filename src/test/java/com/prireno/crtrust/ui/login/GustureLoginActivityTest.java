package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.personal.GustureCreateActivity;

import org.junit.Test;

import java.io.IOException;

/** Job B7: unlock with the gesture set in GustureCreateActivity; five misses clear it. */
public class GustureLoginActivityTest extends AccountTest {

    /** A registered user, logged in, with gesture "2589" set by drawing it twice; then the app is locked. */
    private String userWithGesture() throws IOException {
        String phone = registerUser(newPhone(), "Abcd1234");
        loginAs(phone, "Abcd1234");
        GustureCreateActivity create = launch(GustureCreateActivity.class);
        // The first drawing records the pattern and the second confirms it; only then is it
        // stored.
        drawPattern(create.findViewById(R.id.gusture_create_lock_view), "2589");
        drawPattern(create.findViewById(R.id.gusture_create_lock_view), "2589");
        assertEquals("2589", gesture(phone));
        // Locks the app after setup so the gesture screen is the way back in.
        TrustApplication.setForeground(false);
        return phone;
    }

    private static void draw(Activity login, String pattern) {
        drawPattern(login.findViewById(R.id.gusture_lock_pattern_view), pattern);
    }

    /** B7: the right gesture unlocks, refreshes the session and opens Home. */
    @Test
    public void gestureUnlocksToHome() throws IOException {
        userWithGesture();
        GustureLoginActivity login = launch(GustureLoginActivity.class);
        draw(login, "2589");
        assertTrue(TrustApplication.isForeground());
        waitForCall("customer/userDetail");
        assertEquals(HomeActivity.class.getName(), waitForNextActivity(login).getComponent().getClassName());
    }

    /** Rule: each miss counts down from 5; the fifth clears the gesture and sends the user to password login. */
    @Test
    public void fiveMissesClearGesture() throws IOException {
        String phone = userWithGesture();
        GustureLoginActivity login = launch(GustureLoginActivity.class);
        TextView message = login.findViewById(R.id.gusture_messageTv);
        // Misses one to four show the remaining count, from 4 down to 1.
        for (int left = 4; left > 0; left--) {
            draw(login, "1234");
            assertEquals("密码错误，您还可以再输入" + left + "次", message.getText().toString());
        }
        draw(login, "1234");
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // The gesture is still stored while the dialog shows; only its button clears it.
        assertEquals("2589", gesture(phone));
        click(dialog.getWindow().getDecorView(), R.id.btn_single);
        assertNull(gesture(phone));
        assertTrue(login.isFinishing());
        // After the clear the app stays locked and falls back to password login.
        assertFalse(TrustApplication.isForeground());
        assertEquals(CustomActivity.class.getName(), waitForNextActivity(login).getComponent().getClassName());
    }
}
