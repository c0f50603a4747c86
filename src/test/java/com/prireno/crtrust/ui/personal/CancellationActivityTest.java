/*
 * Walks account closing from the settings screen. checkConditions opens the cancellation screen,
 * ticks the checkbox, confirms, and waits for the result panel, and each test then follows the
 * result button. A new user without holdings goes on to the SMS screen and ends at Home with the
 * session token cleared and the backend user marked closed. The demo user is blocked, while a
 * certified user is sent to the face check with the cancellation request code.
 */
package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.prireno.crtrust.ui.login.AccountTest;
import com.prireno.crtrust.ui.order.OrderSmsActivity;

import org.junit.Test;

import java.io.IOException;

import backend.Store;

/** Job C7: close (cancel) the account. */
public class CancellationActivityTest extends AccountTest {

    private CancellationActivity checkConditions(SettingActivity setting) {
        click(root(setting), R.id.setting_tv_cancellation);
        CancellationActivity cancel = (CancellationActivity) launchNext(setting);
        click(root(cancel), R.id.checkbox);
        click(root(cancel), R.id.tvOk);
        // The result panel only becomes visible once the check has answered, so the wait marks the
        // check as done.
        waitUntil(() -> cancel.findViewById(R.id.rlQueryResult).getVisibility() == View.VISIBLE);
        return cancel;
    }

    /** C7: a user with nothing open passes the check and closes the account with the SMS code. */
    @Test
    public void closeAccountWithSmsCode() throws IOException {
        // registerUser returns the registered phone, used for the login and to read the SMS code.
        String phone = registerUser(newPhone(), "Abcd1234");
        loginAs(phone, "Abcd1234");
        CancellationActivity cancel = checkConditions(launch(SettingActivity.class));
        assertEquals("您的账号已满足注销条件", ((TextView) cancel.findViewById(R.id.tv_result)).getText().toString());
        click(root(cancel), R.id.queryResultBtn);
        Activity sms = launchNext(cancel);
        assertEquals(OrderSmsActivity.class, sms.getClass());
        // The count is taken before the tap, so the wait only ends on a verify call made by this
        // click.
        long sent = calls("sale/verify");
        click(root(sms), R.id.tv_captcha_order);
        waitUntil(() -> calls("sale/verify") > sent);
        type(root(sms), R.id.tv_captcha_order_cancel, backend.lastCode(phone));
        click(root(sms), R.id.tv_submit_order_sms);
        waitForCall("customer/cancelAccount");
        // The wait requires the dialog to be showing with its content view present, so it does not
        // act on an earlier dialog.
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.tv_content) != null);
        click(latestDialog().getWindow().getDecorView(), R.id.tvOk);
        assertTrue(sms.isFinishing());
        assertEquals(HomeActivity.class.getName(), waitForNextActivity(sms).getComponent().getClassName());
        // A null token shows that the local session was cleared as well as the account closed on
        // the backend.
        assertNull(session().getToken());
        Store store = backend.store();
        synchronized (store) {
            // Matches any stored user with this phone whose closed flag is set.
            assertTrue(store.users.values().stream().anyMatch(u -> u.closed && phone.equals(u.phone)));
        }
    }

    /**
     * C7 branches: holdings (the demo user) fail the check and the button only goes back; a
     * real-name user who passes continues to the face check (which stops at its licence).
     */
    @Test
    public void holdingsBlockAndCertifiedGoToFaceCheck() throws IOException {
        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        CancellationActivity blocked = checkConditions(launch(SettingActivity.class));
        assertEquals("您的账号不满足注销条件，无法注销", ((TextView) blocked.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(View.VISIBLE, blocked.findViewById(R.id.tv_status_hint4).getVisibility());
        click(root(blocked), R.id.queryResultBtn);
        // For a blocked account the result button only finishes the screen.
        assertTrue(blocked.isFinishing());

        // The second check runs after the certifiedUser setup from VerifyPhoneActivityTest.
        VerifyPhoneActivityTest.certifiedUser();
        CancellationActivity cancel = checkConditions(launch(SettingActivity.class));
        click(root(cancel), R.id.queryResultBtn);
        Intent next = waitForNextActivity(cancel);
        assertEquals(VisionActivity.class.getName(), next.getComponent().getClassName());
        // The face check learns it was started for cancellation through the intent_code extra; 0
        // is the default when the extra is missing.
        assertEquals(CancellationActivity.REQUEST_CODE, next.getIntExtra("intent_code", 0));
    }
}
