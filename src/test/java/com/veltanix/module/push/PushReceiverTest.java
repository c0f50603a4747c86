/*
 * Tests push handling by building MiPushMessage objects and delivering them in two ways. One is a
 * broadcast made with PushMessageReceiver.newIntent; the other is a call to
 * PushManager.dispatchMessage. Results are checked through the next activity the application
 * started, or through recorded API calls. Routing depends on the openType and urlOrCmd extras set
 * by push(), and on whether Home is running or a session exists.
 */
package com.veltanix.module.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.ui.login.CustomActivity;
import com.prireno.crtrust.ui.push.MessageDetailActivity;
import com.prireno.crtrust.ui.push.MessagegListActivity;
import com.veltanix.module.push.model.Message;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** §4 push: a push delivered to PushReceiver (as the MiPush stand-in builds it) reaches its handler and screen. */
public class PushReceiverTest extends HomeAppTest {

    /** §4: with Home started (push handlers registered), a clicked notification opens the message list. */
    @Test
    public void clickedPushOpensMessageList() throws Exception {
        signInDemo();
        startHome();
        Application app = RuntimeEnvironment.getApplication();
        // Drains the activities start-up queued, so the next read returns only what the click
        // opened.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what start-up opened
        }
        // Even with openType 2 and goDetail, a click while Home is running is expected to open the
        // message list.
        app.sendBroadcast(PushMessageReceiver.newIntent(app, PushMessageReceiver.TYPE_NOTIFICATION_CLICKED,
                push("系统维护通知", "2", "goDetail")));
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MessagegListActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** Rule: routing by open type — 1 opens the page at urlOrCmd, 2 the command's handler (goDetail: detail), 0 nothing; without a session a click goes to login. */
    @Test
    public void routingByOpenType() throws Exception {
        signInDemo();
        TrustApplication app = (TrustApplication) RuntimeEnvironment.getApplication();
        PushManager push = app.getPushManager();
        // initThirdParty is run with the app's own managers, so dispatchMessage routes without
        // Home being started.
        TrustApplication.initThirdParty(app, push, app.getAccountManager(), app.getAppInitializer());

        // dispatchMessage starts its activity before returning, so the intent is read without
        // idle().
        push.dispatchMessage(Message.from(push("活动", "1", "http://127.0.0.1/phone/aboutWealth")));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/phone/aboutWealth", page.getStringExtra(HtmlActivity.KEY_URL));

        push.dispatchMessage(Message.from(push("通知", "2", "goDetail")));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("通知", ((Message) detail.getParcelableExtra(MessageDetailActivity.EXTRA_MSG_DETAIL)).title);

        push.dispatchMessage(Message.from(push("消息", "0", null)));
        // openType 0 starts no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Clearing the initializer removes the session, so the same click now leads to
        // CustomActivity instead of the detail.
        app.getAppInitializer().clear();
        app.sendBroadcast(PushMessageReceiver.newIntent(app, PushMessageReceiver.TYPE_NOTIFICATION_CLICKED, push("通知", "2", "goDetail")));
        idle();
        assertEquals(CustomActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rule: the account tab reloads its unread mark when a push arrives, and stops once Home is closed. */
    @Test
    public void closedHomeStopsReloadingOnPush() throws Exception {
        signInDemo();
        HomeActivity home = startHome();
        // Tab 3 is the account tab, whose unread mark reloads on an arriving push.
        tapTab(home.tabLayout, 3);
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(PushMessageReceiver.newIntent(app, PushMessageReceiver.TYPE_NOTIFICATION_ARRIVED, push("通知", "0", null)));
        waitForCall("customer/isUnReadMsg");

        closeActivities();
        // markCalls starts a fresh record, so called() below only sees calls after Home closed.
        markCalls();
        app.sendBroadcast(PushMessageReceiver.newIntent(app, PushMessageReceiver.TYPE_NOTIFICATION_ARRIVED, push("通知", "0", null)));
        // A call that must not happen cannot be waited for, so the test idles for a fixed 20 × 50
        // ms before checking.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        assertFalse(called("customer/isUnReadMsg"));
    }

    private static MiPushMessage push(String title, String openType, String urlOrCmd) {
        MiPushMessage message = new MiPushMessage();
        message.setTitle(title);
        // The description is the title plus "内容". urlOrCmd is only put when non-null, so openType
        // 0 messages carry no such key.
        message.setDescription(title + "内容");
        message.getExtra().put("openType", openType);
        if (urlOrCmd != null) {
            message.getExtra().put("urlOrCmd", urlOrCmd);
        }
        return message;
    }
}
