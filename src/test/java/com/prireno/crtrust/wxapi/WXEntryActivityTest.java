package com.prireno.crtrust.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.SplashActivity;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.login.AccountTest;
import com.prireno.crtrust.ui.login.CustomActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.veltanix.module.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import backend.Store;

/** Jobs B3 (log in with WeChat: WXEntryActivity hands the auth code to the login screen) and A4 (a product shared in WeChat). */
public class WXEntryActivityTest extends AccountTest {

    /** B3: for an account bound to WeChat, the code WeChat returns logs it in and opens Home. */
    @Test
    public void wechatLoginOpensHome() throws IOException {
        String phone = registerUser(newPhone(), "Abcd1234");
        Store store = backend.store();
        synchronized (store) {
            // The backend turns an auth code into the open id "wx_" + code. Reply code "code" +
            // phone therefore matches this stored id.
            store.userByPhone(phone).wxOpenId = "wx_code" + phone;
        }
        CustomActivity custom = launch(CustomActivity.class);
        click(root(custom), R.id.imv_weixin_login);
        WXEntryActivity entry = launch(WXEntryActivity.class, wechatAuthReply("code" + phone));
        // The entry screen finishes at once, handing the code on to the login screen.
        assertTrue(entry.isFinishing());
        waitForCall("customer/weixinLogin");
        assertEquals(HomeActivity.class.getName(), waitForNextActivity(custom).getComponent().getClassName());
        assertTrue(TrustApplication.isForeground());
        assertEquals(phone, session().getPhoneNumber());
    }

    /**
     * A4: a product card shared in WeChat: WeChat opens WXEntryActivity, which keeps the product id
     * and brings the app forward; Home, back in front, opens the product.
     */
    @Test
    public void sharedProductOpensFromHome() {
        AppPreferences.setPrivacyVersion(prefs(), 2505220);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            // Home is stopped so the app is in the background when WeChat delivers the share.
            home.pause().stop();
            ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
            req.message = new WXMediaMessage();
            req.message.messageExt = backend.baseUrl() + "phone/productDetail?productId=1001";
            Bundle extras = new Bundle();
            // Writes the request into extras in the form WeChat's SDK delivers it.
            req.toBundle(extras);
            WXEntryActivity entry = launch(WXEntryActivity.class, wechatIntent(extras));
            assertTrue(entry.isFinishing());
            assertEquals("1001", WXEntryActivity.pendingProductId);
            // With the app in the background, the entry screen starts SplashActivity rather than
            // the product.
            assertEquals(SplashActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

            home.restart().start().resume();
            Intent detail = waitForNextActivity(home.get());
            assertEquals(1001L, detail.getLongExtra("extra.product_id", 0));
            // Cleared once used, so resuming Home again does not reopen the product.
            assertNull(WXEntryActivity.pendingProductId);
        } finally {
            // Home is destroyed even when an assert fails, so no activity stays running.
            home.pause().stop().destroy();
        }
    }
}
