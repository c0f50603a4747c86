/*
 * Drives the forgotten-password screen from the login link through the slider, SMS code and new
 * password, then checks the result with direct backend logins. A second test walks the screen's
 * local checks one at a time until a wrong code reaches the server.
 */
package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.prireno.crtrust.R;
import com.veltanix.module.utils.SecurityUtils;

import org.junit.Test;

import java.io.IOException;

/** Job B6: reset a forgotten password with the SMS code. */
public class ForgetPasswordActivityTest extends AccountTest {

    /**
     * Posts customer/login straight to the backend with the SHA-256 of the password and returns
     * the result's status code, so a test can see which password is accepted without using the
     * login screen.
     */
    public static String loginCode(String phone, String password) throws IOException {
        return post("customer/login", "{\"requestData\":{\"userName\":\"" + phone + "\",\"password\":\""
                + SecurityUtils.sha256OrEmpty(password) + "\"}}", null).getAsJsonObject("result").get("statusCode").getAsString();
    }

    /** B6: from login's forgotten-password link, the code and a new password reset it; the new one logs in. */
    @Test
    public void resetWithSmsCodeThenLogin() throws IOException {
        String phone = registerUser(newPhone(), "Abcd1234");
        CustomActivity custom = launch(CustomActivity.class);
        click(root(custom), R.id.tv_login_forgit_passed);
        ForgetPasswordActivity forget = (ForgetPasswordActivity) launchNext(custom);
        View page = root(forget);
        type(page, R.id.forgit_passwd_et_phone, phone);
        click(page, R.id.forgit_passwd_tv_send_sms);
        // Tapping send first shows the slider captcha, and the SMS request is awaited only after
        // it is solved.
        solveSlider(latestDialog());
        waitForCall("customer/forgetPwdSmsCode");
        type(page, R.id.forgit_passwd_et_sms, backend.lastCode(phone));
        type(page, R.id.forgit_passwd_et_new_passwd, "Newp4ssword");
        type(page, R.id.forgit_passwd_et_passwd_pro, "Newp4ssword");
        click(page, R.id.forgit_passwd_bt_confirm);
        waitUntil(forget::isFinishing);
        assertEquals("密码设置成功", latestToast());
        // After the reset the old password gets a different status code, while the new one gets
        // 00000000, the code these tests expect from an accepted login.
        assertEquals("04040514", loginCode(phone, "Abcd1234"));
        assertEquals("00000000", loginCode(phone, "Newp4ssword"));
    }

    /** Rules: an invalid phone, a weak or mismatched new password are refused; a wrong code shows the server's message. */
    @Test
    public void badInputIsRefused() throws IOException {
        String phone = registerUser(newPhone(), "Abcd1234");
        ForgetPasswordActivity forget = launch(ForgetPasswordActivity.class);
        View page = root(forget);
        // A four-digit phone is refused as soon as send is tapped, with the register_passwd_format
        // text as the toast.
        type(page, R.id.forgit_passwd_et_phone, "1234");
        click(page, R.id.forgit_passwd_tv_send_sms);
        assertEquals(forget.getString(R.string.register_passwd_format), latestToast());
        type(page, R.id.forgit_passwd_et_phone, phone);
        type(page, R.id.forgit_passwd_et_sms, "000000");
        // Six characters are too weak, so the refusal asks for a new password.
        type(page, R.id.forgit_passwd_et_new_passwd, "short1");
        type(page, R.id.forgit_passwd_et_passwd_pro, "short1");
        click(page, R.id.forgit_passwd_bt_confirm);
        assertEquals("请输入新密码", latestToast());
        // Both passwords are strong now but differ in their last digits.
        type(page, R.id.forgit_passwd_et_passwd_pro, "Abcd12345");
        type(page, R.id.forgit_passwd_et_new_passwd, "Abcd54321");
        click(page, R.id.forgit_passwd_bt_confirm);
        assertEquals("两次输入的密码不一致", latestToast());
        // With the passwords matching, the made-up code 000000 is the only bad input left, so the
        // server's message comes back and the screen stays open.
        type(page, R.id.forgit_passwd_et_passwd_pro, "Abcd54321");
        click(page, R.id.forgit_passwd_bt_confirm);
        waitUntil(() -> "验证码错误或已过期".equals(latestToast()));
        assertFalse(forget.isFinishing());
    }
}
