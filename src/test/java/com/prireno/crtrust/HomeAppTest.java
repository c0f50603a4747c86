package com.prireno.crtrust;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;
import com.veltanix.module.jsbridge.PageScript;
import com.veltanix.module.utils.SecurityUtils;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Base of the home/web/profile/push tests: AppTest plus a sign-in that reads the login reply the
 * way the app's converter does (Gson, so {@code xtoken}/{@code telephone} land in the session).
 */
public abstract class HomeAppTest extends AppTest {

    /**
     * Runs what the last tap posted: ButterKnife re-enables clicks (a static flag) through a main-thread
     * post, which is dropped if the test ends first, and the next test's taps would then do nothing.
     */
    @After
    public void runPostedTaps() {
        idle();
    }

    /** Signs in as the login screen does and keeps the session in the app's AccountStore. */
    protected static Account signIn(String phone, String password) throws IOException {
        // The password goes out as its SHA-256 hash (or whatever sha256OrEmpty returns), never as
        // typed, with a fixed equipment number.
        JsonObject body = post("customer/login", "{\"requestData\":{\"userName\":\"" + phone + "\",\"password\":\""
                + SecurityUtils.sha256OrEmpty(password) + "\",\"equipmentNum\":\"test\"}}", null);
        // A reply without result.data stops here with a NullPointerException, so a refused login
        // fails at this line.
        Account account = new Gson().fromJson(body.getAsJsonObject("result").get("data"), Account.class);
        InjectorHelper.obtainInjector(RuntimeEnvironment.getApplication()).getAppUtils().saveAccount(account);
        TrustApplication.setForeground(true);
        return account;
    }

    protected static Account signInDemo() throws IOException {
        return signIn(DEMO_PHONE, DEMO_PASSWORD);
    }

    /**
     * Launches Home and passes its start-up gates as a user does: accepts the privacy policy when
     * asked, and confirms the investor notice after its page ticked its box (through the bridge).
     */
    protected HomeActivity startHome(Intent intent) {
        HomeActivity home = launch(HomeActivity.class, intent);
        // The privacy dialog shows only until the current policy version is accepted, so it may be
        // absent.
        Dialog privacy = shownDialog(R.id.tv_confirm_privacy);
        if (privacy != null) {
            click(privacy.getWindow().getDecorView(), R.id.tv_confirm_privacy);
        }
        // The investor notice is expected on every start; without it this is null and the next
        // line fails.
        Dialog notice = shownDialog(R.id.htmlview);
        // The page ticks the box through the bridge, as the user's tap inside the page would,
        // before confirm is tapped.
        PageScript.call((WebView) notice.findViewById(R.id.htmlview), "", "setSelected", true);
        click(notice.getWindow().getDecorView(), R.id.bt_confirm);
        // Home's pages exist only once the pager has its adapter; tab taps before then find
        // nothing.
        waitUntil(() -> ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.viewPager)).getAdapter() != null);
        return home;
    }

    protected HomeActivity startHome() {
        return startHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** The showing dialog that holds a view with this id (latest first), or null. */
    protected static Dialog shownDialog(int viewId) {
        java.util.List<Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Latest first, so a newer dialog wins over an older one still showing with the same view.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    /** A tap on tab {@code index} of the home tab bar. */
    protected static void tapTab(CommonTabLayout tabs, int index) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        // Runs the tab's posted work before the caller looks at the page.
        idle();
    }

    /** The page's last load as the WebView was asked for it. */
    protected static String loadedUrl(WebView webView) {
        return org.robolectric.Shadows.shadowOf(webView).getLastLoadedUrl();
    }
}
