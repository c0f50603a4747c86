package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.home.HomeActivity;

import org.junit.Test;

import java.io.IOException;

/** Jobs B2 (log in with phone and password, and its rules: empty input, password format, failed logins) and B4 (Alipay). */
public class LoginFragmentTest extends AccountTest {

    /**
     * Starts a fresh login screen, fills both fields and taps login. The activity is returned so a
     * caller can wait for the next screen, or tap again on the same page.
     */
    private CustomActivity loginWith(String phone, String password) {
        CustomActivity custom = launch(CustomActivity.class);
        type(root(custom), R.id.et_login_account, phone);
        type(root(custom), R.id.et_login_passwd, password);
        click(root(custom), R.id.bt_login);
        return custom;
    }

    /** B2: the demo user logs in and Home opens (no reset asked for a strong password). */
    @Test
    public void passwordLoginOpensHome() {
        // Home starts only after the login call answers, so the test waits for the next activity
        // instead of reading it right after the tap.
        Intent home = waitForNextActivity(loginWith(DEMO_PHONE, DEMO_PASSWORD));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The default is true, so a missing extra fails this check just as a wrong one would.
        assertFalse(home.getBooleanExtra("need.change.password", true));
        assertTrue(TrustApplication.isForeground());
        assertEquals(DEMO_PHONE, session().getPhoneNumber());
    }

    /** B2 branch: a weak password still logs in, but Home is told to ask for a new one. */
    @Test
    public void weakPasswordAsksForReset() throws IOException {
        String phone = registerUser(newPhone(), "abcdef");
        Intent home = waitForNextActivity(loginWith(phone, "abcdef"));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Here the default is false, for the same reason: only an extra really set to true passes.
        assertTrue(home.getBooleanExtra("need.change.password", false));
    }

    /** Rule: an empty account or password, or a password of bad format, is refused before any call. */
    @Test
    public void emptyOrBadInputIsRefused() {
        // The counter keeps counting across tests, so it is read first. Equality at the end proves
        // none of the three refusals reached the server.
        long calls = calls("customer/login");
        loginWith("", DEMO_PASSWORD);
        assertEquals("请输入账号", latestToast());
        loginWith(DEMO_PHONE, "");
        assertEquals("请输入密码", latestToast());
        // A space inside the password is a format error, not an empty field.
        loginWith(DEMO_PHONE, "12 34");
        assertEquals("密码格式不正确", latestToast());
        assertEquals(calls, calls("customer/login"));
    }

    /**
     * Rule: a wrong password shows the server's message with the attempts left; from the second miss
     * on, the slider captcha comes before each login; the fifth miss locks the account.
     */
    @Test
    public void wrongPasswordCountsThenLocks() throws IOException {
        // A freshly registered user starts with the full count of tries. The first miss leaves 4.
        String phone = registerUser(newPhone(), "Abcd1234");
        View page = root(loginWith(phone, "Wrong1234"));
        waitUntil(() -> "账号或密码错误，还可尝试4次".equals(latestToast()));
        click(page, R.id.bt_login);
        waitUntil(() -> "账号或密码错误，还可尝试3次".equals(latestToast()));

        // From the third tap on, the slider must appear before any request. The unchanged count
        // proves the captcha comes first.
        long calls = calls("customer/login");
        click(page, R.id.bt_login);
        Dialog slider = latestDialog();
        assertTrue(slider.isShowing());
        assertEquals(calls, calls("customer/login"));
        solveSlider(slider);
        assertFalse(slider.isShowing());
        waitUntil(() -> "账号或密码错误，还可尝试2次".equals(latestToast()));
        click(page, R.id.bt_login);
        solveSlider(latestDialog());
        waitUntil(() -> "账号或密码错误，还可尝试1次".equals(latestToast()));
        click(page, R.id.bt_login);
        solveSlider(latestDialog());
        waitUntil(() -> "密码错误次数过多，账号已锁定，请找回密码".equals(latestToast()));

        // locked: the right password no longer opens the account
        org.robolectric.shadows.ShadowToast.reset();
        type(page, R.id.et_login_passwd, "Abcd1234");
        click(page, R.id.bt_login);
        // Even a locked account still goes through the slider before the call.
        solveSlider(latestDialog());
        waitUntil(() -> "密码错误次数过多，账号已锁定，请找回密码".equals(latestToast()));
    }

    /** B4: Alipay login asks the server for the sign-in string; the Alipay stand-in answers "not authorized", so no login is made. */
    @Test
    public void alipayNotAuthorized() {
        long logins = calls("customer/alipayLogin");
        CustomActivity custom = launch(CustomActivity.class);
        click(root(custom), R.id.imv_alipay_login);
        waitForCall("customer/alipaySign");
        waitUntil(() -> custom.getString(R.string.auth_failed).equals(latestToast()));
        assertEquals(logins, calls("customer/alipayLogin"));
        // Without a login this stays false. passwordLoginOpensHome shows it turning true after
        // one.
        assertFalse(TrustApplication.isForeground());
    }
}
