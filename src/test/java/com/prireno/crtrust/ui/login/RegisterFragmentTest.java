/*
 * Drives the registration tab of CustomActivity against the test backend. registerTab switches the
 * tab pager to page 1 and returns the page root, then each test types into that page's fields and
 * clicks its buttons. The happy path must first send the code and solve the slider dialog, then
 * wait for the code call before reading the code the backend stored for that phone. The refusal
 * test counts backend calls before and after to show that no invalid input reaches the network.
 */
package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;

import org.junit.Test;

/** Job B1: register with a phone, the SMS code and a password (register tab of CustomActivity). */
public class RegisterFragmentTest extends AccountTest {

    private View registerTab(CustomActivity custom) {
        // the user taps the second tab, registration
        CommonTabLayout tabs = custom.findViewById(R.id.tabLayout_login);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // idle() runs the click's pending main-looper work, so the pager has moved before its
        // current item is read.
        idle();
        // Index 1 is the second page; a failure here means the tap hit the wrong tab child.
        assertEquals(1, custom.viewPager.getCurrentItem());
        return root(custom);
    }

    /** B1: the code from the SMS and a password create the account, which is logged in at Home. */
    @Test
    public void registerWithSmsCodeOpensHome() {
        String phone = newPhone();
        CustomActivity custom = launch(CustomActivity.class);
        View page = registerTab(custom);
        type(page, R.id.et_register_phone, phone);
        click(page, R.id.tv_register_send_sms);
        // Sending shows a slider dialog first, and the code request is only expected once it is
        // solved, so the wait for the call comes after it.
        solveSlider(latestDialog());
        waitForCall("customer/registerSmsCode");
        // lastCode looks up the code by this exact phone, so the code request must already have
        // reached the backend.
        type(page, R.id.et_register_sms, backend.lastCode(phone));
        type(page, R.id.et_register_passwd, "Abcd1234");
        type(page, R.id.et_register_passwd_again, "Abcd1234");
        click(page, R.id.bt_register);
        assertEquals(HomeActivity.class.getName(), waitForNextActivity(custom).getComponent().getClassName());
        assertEquals("注册成功", latestToast());
        assertTrue(TrustApplication.isForeground());
    }

    /** Rules: an empty or invalid phone, a missing code, a weak password and mismatched passwords are refused before any call. */
    @Test
    public void badInputIsRefused() {
        // Counts are taken before launching, so the closing equalities show that none of the
        // refusals made a call, whatever earlier tests sent.
        long sent = calls("customer/registerSmsCode");
        long registered = calls("customer/register");
        View page = registerTab(launch(CustomActivity.class));
        click(page, R.id.tv_register_send_sms);
        assertEquals("请输入正确的手机号", latestToast());
        // Seven digits, too short for a phone number: sending and registering both give the same
        // phone toast as the empty field.
        type(page, R.id.et_register_phone, "1380000");
        click(page, R.id.tv_register_send_sms);
        assertEquals("请输入正确的手机号", latestToast());
        click(page, R.id.bt_register);
        assertEquals("请输入正确的手机号", latestToast());

        type(page, R.id.et_register_phone, newPhone());
        type(page, R.id.et_register_passwd, "Abcd1234");
        type(page, R.id.et_register_passwd_again, "Abcd1234");
        click(page, R.id.bt_register);
        assertEquals("请输入短信验证码", latestToast());
        // From here each case fixes the previous rule's field so that only one rule fails at a
        // time; the unchanged register count at the end shows this code is never sent.
        type(page, R.id.et_register_sms, "123456");
        // Eight letters and no digit: the length fits but the digit-and-letter rule fails.
        type(page, R.id.et_register_passwd, "abcdefgh");
        type(page, R.id.et_register_passwd_again, "abcdefgh");
        click(page, R.id.bt_register);
        assertEquals("请设置8-20位包含数字和字母的密码", latestToast());
        type(page, R.id.et_register_passwd, "Abcd1234");
        type(page, R.id.et_register_passwd_again, "Abcd4321");
        click(page, R.id.bt_register);
        assertEquals("两次输入的密码不一致", latestToast());
        assertEquals(sent, calls("customer/registerSmsCode"));
        assertEquals(registered, calls("customer/register"));
    }
}
