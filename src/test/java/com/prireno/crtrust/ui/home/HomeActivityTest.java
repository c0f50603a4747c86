/*
 * Drives HomeActivity through its start-up dialogs, tab switching and the intents a running Home
 * receives, using the launch, click, dialog and wait helpers from HomeAppTest. The first test
 * walks both gates in order: the privacy dialog, then the investor notice, whose confirm button
 * only closes the notice once its web page has marked the box selected. A signed-in user instead
 * meets the AML prompt and the fingerprint tip. The last two tests hand intents straight to
 * onNewIntent on an already running Home.
 */
package com.prireno.crtrust.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;
import android.webkit.WebView;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.login.CustomActivity;
import com.prireno.crtrust.ui.login.ModifyPasswdActivity;
import com.prireno.crtrust.ui.personal.ContactsActivity;
import com.prireno.crtrust.ui.product.ProductDetailNewActivity;
import com.veltanix.module.utils.AppPreferences;
import com.veltanix.module.jsbridge.PageScript;

import org.junit.Test;

/** Job A2: Home's start-up gates and its tabs. */
public class HomeActivityTest extends HomeAppTest {

    /** A2: privacy, investor notice (ticked on its page), then the tabs; tab 3 sends a logged-out user to login. */
    @Test
    public void startupGatesThenTabSwitching() {
        HomeActivity home = launch(HomeActivity.class);
        // The privacy dialog is read only after the backend has seen selectVersion, so
        // latestDialog finds it rather than nothing.
        waitForCall("selectVersion");
        Dialog privacy = latestDialog();
        click(privacy.getWindow().getDecorView(), R.id.tv_confirm_privacy);
        assertFalse(privacy.isShowing());

        Dialog notice = latestDialog();
        // After the privacy dialog closes, the notice must be a different dialog, not the
        // dismissed one still reported as latest.
        assertNotSame(privacy, notice);
        WebView page = notice.findViewById(R.id.htmlview);
        assertEquals(ApiUrls.getAdminBaseUrl() + "/phone/investorExplain?assessmentChannel=1", loadedUrl(page));
        click(notice.getWindow().getDecorView(), R.id.bt_confirm);
        // With the page's box not yet ticked, confirm is refused: the notice stays open and a
        // toast asks the user to confirm reading.
        assertTrue(notice.isShowing());
        assertTrue(latestToast().contains("我已认真阅读上述内容"));
        // Calls setSelected with true through the page's script bridge, which is what lets the
        // second confirm close the notice.
        PageScript.call(page, "", "setSelected", true);
        click(notice.getWindow().getDecorView(), R.id.bt_confirm);
        assertFalse(notice.isShowing());

        // The pager gets its adapter only once both gates are passed; it holds four pages.
        waitUntil(() -> home.viewPager.getAdapter() != null);
        assertEquals(4, home.viewPager.getAdapter().getCount());
        waitForCall("getCurrentTopic");
        tapTab(home.tabLayout, 1);
        assertEquals(1, home.viewPager.getCurrentItem());
        // Tab 3 needs a login, so a logged-out user is sent to CustomActivity and the pager stays
        // on page 1.
        tapTab(home.tabLayout, 3);
        assertEquals(CustomActivity.class.getName(), waitForNextActivity(home).getComponent().getClassName());
        assertEquals(1, home.viewPager.getCurrentItem());
    }

    /** A2 gates of a signed-in user: AML prompt (its fill-in button opens the contact form) and the fingerprint tip, weekly once ticked. */
    @Test
    public void amlPromptAndFingerprintTip() throws Exception {
        String phone = registerUser(newPhone(), "Abc12345");
        signIn(phone, "Abc12345");
        HomeActivity home = startHome();

        // Both dialogs open together, so the wait covers both before either is read.
        waitUntil(() -> shownDialog(R.id.application_ok) != null && shownDialog(R.id.ck_shoushi_tip) != null);
        Dialog aml = shownDialog(R.id.application_ok);
        assertEquals("为保障您的权益，满足合规要求，请补充填写反洗钱信息", ((TextView) aml.findViewById(R.id.tv_info)).getText().toString());
        click(aml.getWindow().getDecorView(), R.id.application_ok);
        assertEquals(ContactsActivity.class.getName(), waitForNextActivity(home).getComponent().getClassName());

        Dialog tip = shownDialog(R.id.ck_shoushi_tip);
        ((CheckBox) tip.findViewById(R.id.ck_shoushi_tip)).setChecked(true);
        // With the box ticked, "not again" stores the time, so a check made right away shows no
        // tip.
        click(tip.getWindow().getDecorView(), R.id.tv_not_again);
        home.checkFingerTips();
        assertNull(shownDialog(R.id.ck_shoushi_tip));
        // Backdates the stored time by 8 × 24 × 3600 × 1000 = 691,200,000 ms, eight days, more
        // than a week, so the tip shows again.
        AppPreferences.setFingerTipTime(home.userStore, System.currentTimeMillis() - 8L * 24 * 3600 * 1000);
        home.checkFingerTips();
        assertNotNull(shownDialog(R.id.ck_shoushi_tip));
    }

    /** A2 forced password reset: Home brought back with need.change.password asks for a new password. */
    @Test
    public void forcedPasswordResetPrompt() throws Exception {
        signInDemo();
        HomeActivity home = startHome();
        Intent intent = new Intent(home, HomeActivity.class).putExtra(HomeActivity.EXTRA_NEED_CHANGE_PASSWORD, true);
        // idle lets the main looper run so the reset dialog is showing before it is read.
        home.onNewIntent(intent);   // singleTask: the running Home gets the login's intent
        idle();
        Dialog reset = latestDialog();
        // Only the start of the message is checked.
        assertTrue(((TextView) reset.findViewById(R.id.tv_info)).getText().toString().startsWith("系统升级"));
        click(reset.getWindow().getDecorView(), R.id.application_ok);
        Intent next = waitForNextActivity(home);
        assertEquals(ModifyPasswdActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check for 0.
        assertEquals(0, next.getIntExtra("intent_code", -1));
    }

    /** A2 links: a link that reaches the running Home opens its product; one with a non-numeric id opens nothing. */
    @Test
    public void linkToRunningHomeOpensItsProduct() throws Exception {
        signInDemo();
        HomeActivity home = startHome();
        // The non-numeric link goes first; the next screen must still be the one for id 1001.
        home.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("crtrust://product?productId=abc")));
        home.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("crtrust://product?productId=1001")));
        Intent next = waitForNextActivity(home);
        assertEquals(ProductDetailNewActivity.class.getName(), next.getComponent().getClassName());
        // Default 0 makes a missing id fail the check.
        assertEquals(1001L, next.getLongExtra("extra.product_id", 0));
    }
}
