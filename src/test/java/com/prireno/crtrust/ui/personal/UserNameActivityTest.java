/*
 * Drives the user-name screen as a newly registered, logged-in user against the fake backend. One
 * test sets a name, logs in with it, then reopens the screen to find the field locked and the
 * submit refused. The other checks that the empty-name refusal happens on the device, while the
 * phone-number refusal comes back from the server.
 */
package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.login.AccountTest;
import com.prireno.crtrust.ui.login.ForgetPasswordActivityTest;

import org.junit.Test;

import java.io.IOException;

/** Job C6: set a login user name (once). */
public class UserNameActivityTest extends AccountTest {

    /** C6: the name is saved and logs in; the screen then only says it was already set. */
    @Test
    public void setUserNameThenLoginWithIt() throws IOException {
        // The name is a phone number with a letter in front, so it is not itself phone-shaped,
        // which the second test shows the server refuses.
        String name = "u" + newPhone();
        loginAs(registerUser(newPhone(), "Abcd1234"), "Abcd1234");
        UserNameActivity screen = launch(UserNameActivity.class);
        type(root(screen), R.id.user_name, name);
        click(root(screen), R.id.base_bottom_button);
        waitUntil(screen::isFinishing);
        assertEquals("设置用户名成功", latestToast());
        assertEquals(name, session().getAccountName());
        // The login goes through the password-reset tests' shared helper, so the saved name is
        // tried against the server and not only read from the session.
        assertEquals("00000000", ForgetPasswordActivityTest.loginCode(name, "Abcd1234"));

        UserNameActivity again = launch(UserNameActivity.class);
        TextView field = again.findViewById(R.id.user_name);
        assertEquals(name, field.getText().toString());
        assertFalse(field.isEnabled());
        click(root(again), R.id.base_bottom_button);
        assertEquals("您已经修改过用户名", latestToast());
    }

    /** Rules: an empty name is refused here; a phone-number-like name shows the server's refusal. */
    @Test
    public void emptyOrPhoneNameIsRefused() throws IOException {
        loginAs(registerUser(newPhone(), "Abcd1234"), "Abcd1234");
        // The count is taken before launching, so the later comparison proves the empty submit
        // never reached customer/setLoginName.
        long calls = calls("customer/setLoginName");
        UserNameActivity screen = launch(UserNameActivity.class);
        click(root(screen), R.id.base_bottom_button);
        assertEquals(screen.getString(R.string.username_input_please), latestToast());
        assertEquals(calls, calls("customer/setLoginName"));
        type(root(screen), R.id.user_name, "13912345678");
        click(root(screen), R.id.base_bottom_button);
        waitUntil(() -> "用户名不能是手机号".equals(latestToast()));
        assertFalse(screen.isFinishing());
    }
}
