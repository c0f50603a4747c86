package com.prireno.crtrust;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prireno.crtrust.ui.SplashActivity;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.veltanix.module.jsbridge.PageScript;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

/**
 * Starts the app in its host, the way the README's start command runs it: Robolectric runs
 * TrustApplication and the launcher activity against the backend stand-in, accepts the privacy
 * policy and prints what each screen shows. Not a test of its own (no assertions); run it with
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
public class StartApp extends HomeAppTest {

    @Test
    public void start() {
        Activity splash = launch(SplashActivity.class);
        print(splash);
        // This shows only on a first run for the current policy version, hence the guard.
        Dialog privacy = latestDialog();
        if (privacy != null && privacy.isShowing()) {
            print("privacy dialog", privacy.getWindow().getDecorView());
            ((CheckBox) privacy.findViewById(R.id.enter_cb)).setChecked(true);
            privacy.findViewById(R.id.tv_confirm_privacy).performClick();
        }
        // Home is what Splash started next.
        Activity home = launchNext(splash);
        Dialog investor = latestDialog();
        if (investor != null && investor.isShowing()) {
            // the notice page ticks its box through the JS bridge, then the user confirms
            print("investor notice", investor.getWindow().getDecorView());
            PageScript.call((WebView) investor.findViewById(R.id.htmlview), "", "setSelected", true);
            investor.findViewById(R.id.bt_confirm).performClick();
        }
        // Home's first two requests must be answered before the tabs show their data.
        waitUntil(() -> called("reddotStatus") && called("queryProductListThree"));
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Every tab from 0 to 3, in order.
        for (int tab = 0; tab < 4; tab++) {
            showTab((HomeActivity) home, pager, tab);
        }
        // tab 3 sent the logged-out user to login; signed in (the demo user), it shows the profile
        Intent login = shadowOf(home).getNextStartedActivity();
        // Null is printed if tab 3 started nothing.
        System.out.println("=== tab 3 logged out -> " + (login == null ? null : login.getComponent().getShortClassName()));
        try {
            signInDemo();
        } catch (java.io.IOException e) {
            // Fails the run instead of leaving start() to declare IOException.
            throw new AssertionError(e);
        }
        showTab((HomeActivity) home, pager, 3);
        System.out.println("backend calls: " + backend.calls());
    }

    /** Taps a tab as the user does and prints the page the pager shows then. */
    private static void showTab(HomeActivity home, ViewPager pager, int tab) {
        ((ViewGroup) home.tabLayout.getChildAt(0)).getChildAt(tab).performClick();
        settle();
        // The fragment at the pager's current item, not necessarily the tapped index.
        Fragment page = ((FragmentListAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        System.out.println("=== tab " + tab + " tapped: page " + pager.getCurrentItem() + " " + page.getClass().getSimpleName());
        // Only web pages hold this view; on the others it is null.
        WebView web = page.getView().findViewById(R.id.htmlview_fragment);
        if (web != null) {
            System.out.println("  web page " + shadowOf(web).getLastLoadedUrl());
        }
        print(page.getView(), " ");
    }

    /** Runs the main looper until the backend has had no new call for a moment. */
    private static void settle() {
        // One-element arrays, because the lambda may only capture effectively final locals.
        int[] seen = {-1};
        long[] since = {System.currentTimeMillis()};
        waitUntil(() -> {
            int now = backend.calls().size();
            if (now != seen[0]) {
                seen[0] = now;
                since[0] = System.currentTimeMillis();
            }
            // Any new backend call restarts the 700 ms quiet period: calls at 0 and 500 ms make it
            // return at about 1200 ms.
            return System.currentTimeMillis() - since[0] > 700;
        });
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        System.out.println("=== " + title);
        print(root, "");
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level is indented one space deeper.
                print(group.getChildAt(i), indent + " ");
            }
        }
    }
}
