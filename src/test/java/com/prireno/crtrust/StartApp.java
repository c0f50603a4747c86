package com.prireno.crtrust;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prireno.crtrust.ui.SplashActivity;

import org.junit.Test;

/**
 * Starts the app in its host, the way the README's start command runs it: Robolectric runs
 * TrustApplication and the launcher activity against the backend stand-in, accepts the privacy
 * policy and prints what each screen shows. Not a test of its own (no assertions); run it with
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        Activity splash = launch(SplashActivity.class);
        print(splash);
        Dialog privacy = latestDialog();
        if (privacy != null && privacy.isShowing()) {
            print("privacy dialog", privacy.getWindow().getDecorView());
            ((CheckBox) privacy.findViewById(R.id.enter_cb)).setChecked(true);
            privacy.findViewById(R.id.tv_confirm_privacy).performClick();
        }
        Activity home = launchNext(splash);
        waitUntil(() -> called("reddotStatus") || called("queryProductListThree"));
        waitUntil(() -> true);
        print(home);
        System.out.println("backend calls: " + backend.calls());
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        System.out.println("=== " + title);
        print(root, "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + " ");
            }
        }
    }
}
