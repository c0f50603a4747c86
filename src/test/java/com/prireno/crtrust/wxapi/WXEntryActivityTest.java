package com.prireno.crtrust.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.login.AccountTest;
import com.prireno.crtrust.ui.login.CustomActivity;

import org.junit.Test;

import java.io.IOException;

import backend.Store;

/** Job B3: log in with WeChat (WXEntryActivity hands the auth code to the login screen). */
public class WXEntryActivityTest extends AccountTest {

    /** B3: for an account bound to WeChat, the code WeChat returns logs it in and opens Home. */
    @Test
    public void wechatLoginOpensHome() throws IOException {
        String phone = registerUser(newPhone(), "Abcd1234");
        Store store = backend.store();
        synchronized (store) {
            store.userByPhone(phone).wxOpenId = "wx_code" + phone;
        }
        CustomActivity custom = launch(CustomActivity.class);
        click(root(custom), R.id.imv_weixin_login);
        WXEntryActivity entry = launch(WXEntryActivity.class, wechatAuthReply("code" + phone));
        assertTrue(entry.isFinishing());
        waitForCall("customer/weixinLogin");
        assertEquals(HomeActivity.class.getName(), waitForNextActivity(custom).getComponent().getClassName());
        assertTrue(TrustApplication.isForeground());
        assertEquals(phone, session().getPhoneNumber());
    }
}
