/*
 * Opens the change-password screen for a logged-in user and checks that a change ends the session
 * and leads to the login screen, where the new password opens Home. A second test shows which bad
 * inputs are refused on the device and which one reaches customer/updateLoginPwd.
 */
package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Job C2: change the login password, then log in with the new one. */
public class ModifyPasswdActivityTest extends AccountTest {

    /**
     * Launches the screen with intent_code 0, the extra both tests use.
     */
    private ModifyPasswdActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPasswdActivity.class).putExtra("intent_code", 0);
        return launch(ModifyPasswdActivity.class, intent);
    }

    /**
     * Fills the old, new and repeated password in that order, then taps confirm once.
     */
    private static void fill(View page, String old, String password, String again) {
        type(page, R.id.modify_passwd_et_old, old);
        type(page, R.id.modify_passwd_et_new, password);
        type(page, R.id.modify_passwd_et_again, again);
        click(page, R.id.modify_passwd_bt_confirm);
    }

    /** C2: the change ends the session and opens login, where only the new password works. */
    @Test
    public void changePasswordThenLoginWithNewOne() throws IOException {
        String phone = registerUser(newPhone(), "Abcd1234");
        loginAs(phone, "Abcd1234");
        ModifyPasswdActivity modify = open();
        fill(root(modify), "Abcd1234", "Efgh5678", "Efgh5678");
        // A successful change finishes this screen and starts the login screen, which the test
        // goes on with.
        CustomActivity login = (CustomActivity) launchNext(modify);
        assertEquals("密码修改成功，请重新登录", latestToast());
        assertFalse(TrustApplication.isForeground());
        // The token is gone, so the later login has to go through the form.
        assertNull(session().getToken());

        type(root(login), R.id.et_login_account, phone);
        type(root(login), R.id.et_login_passwd, "Efgh5678");
        click(root(login), R.id.bt_login);
        assertEquals(HomeActivity.class.getName(), waitForNextActivity(login).getComponent().getClassName());
    }

    /** Rules: a weak or mismatched new password is refused here; a wrong old password shows the server's message. */
    @Test
    public void badPasswordsAreRefused() throws IOException {
        loginAs(registerUser(newPhone(), "Abcd1234"), "Abcd1234");
        // Count of update calls before the two local refusals below, to prove they send nothing.
        long calls = calls("customer/updateLoginPwd");
        ModifyPasswdActivity modify = open();
        // Eight letters with no digit break the rule of 8-20 characters with both letters and
        // digits.
        fill(root(modify), "Abcd1234", "abcdefgh", "abcdefgh");
        assertEquals("请设置8-20位包含数字和字母的密码", latestToast());
        fill(root(modify), "Abcd1234", "Efgh5678", "Efgh5679");
        assertEquals("两次输入的密码不一致", latestToast());
        assertEquals(calls, calls("customer/updateLoginPwd"));
        // Valid new passwords pass the local checks, so only the server can reject the wrong old
        // one.
        fill(root(modify), "Wrong1234", "Efgh5678", "Efgh5678");
        waitUntil(() -> "原密码错误".equals(latestToast()));
        assertFalse(modify.isFinishing());
    }
}
