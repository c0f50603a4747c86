package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.wxapi.WXEntryActivity;

import org.junit.Test;

import java.io.IOException;

import backend.Store;

/** Job B5: bind a WeChat account that no user has yet to a phone, or register through it. */
public class BindThirdAccountActivityTest extends AccountTest {

    /** The bind screen the login screen opens for a WeChat account no user is bound to. */
    private BindThirdAccountActivity bindScreen(String code) {
        CustomActivity custom = launch(CustomActivity.class);
        // The login screen launched first is the one that reacts to the WeChat reply and opens the
        // next screen.
        launch(WXEntryActivity.class, wechatAuthReply(code));
        waitForCall("customer/weixinLogin");
        Activity next = launchNext(custom);
        // The bind screen gets an openId of "wx_" plus the auth code. Each test uses a different
        // code per phone, so openIds never collide across tests.
        assertEquals("wx_" + code, next.getIntent().getStringExtra("openId"));
        return (BindThirdAccountActivity) next;
    }

    private static void sendCode(View page, String phone) {
        type(page, R.id.tv_phone_bind_account, phone);
        click(page, R.id.tv_captcha_bind);
        // The code is read only after the SMS call has been answered; earlier, lastCode could
        // return a stale value or none.
        waitForCall("customer/sendBindPhoneNumSms");
        type(page, R.id.tv_captcha_bind_account, backend.lastCode(phone));
        click(page, R.id.tv_submit_login_bind_account);
    }

    private static String wxOpenId(String phone) {
        Store store = backend.store();
        // The store is shared with the backend's threads, so it is read under its lock.
        synchronized (store) {
            return store.userByPhone(phone).wxOpenId;
        }
    }

    /** B5: the phone's SMS code binds WeChat to the existing account and logs it in. */
    @Test
    public void bindWechatToPhone() throws IOException {
        String phone = registerUser(newPhone(), "Abcd1234");
        BindThirdAccountActivity bind = bindScreen("b" + phone);
        sendCode(root(bind), phone);
        waitUntil(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("wx_b" + phone, wxOpenId(phone));
        assertEquals(phone, session().getPhoneNumber());
        assertTrue(TrustApplication.isForeground());
    }

    /** B5 branch: a phone with no account gets the register form; a password creates the account, bound to WeChat. */
    @Test
    public void registerThroughWechat() throws IOException {
        String phone = newPhone();
        BindThirdAccountActivity bind = bindScreen("r" + phone);
        View page = root(bind);
        sendCode(page, phone);
        // The register form shows only after the code was sent for a phone with no account.
        waitUntil(() -> bind.findViewById(R.id.layoutRegister).getVisibility() == View.VISIBLE);
        type(page, R.id.tv_captcha_regist_account, backend.lastCode(phone));
        type(page, R.id.register_et_passwd, "Abcd1234");
        type(page, R.id.register_et_passwd2, "Abcd1234");
        click(page, R.id.tv_submit_regist_bind_account);
        assertEquals(HomeActivity.class.getName(), waitForNextActivity(bind).getComponent().getClassName());
        assertEquals("wx_r" + phone, wxOpenId(phone));
        assertEquals("00000000", ForgetPasswordActivityTest.loginCode(phone, "Abcd1234"));
    }
}
