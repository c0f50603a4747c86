package com.prireno.crtrust.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;

import com.prireno.crtrust.AppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.home.HomeActivity;

import org.junit.Test;

/** Job A1: launch, accept the privacy policy once per policy version, then Home. */
public class SplashActivityTest extends AppTest {

    @Test
    public void privacyConsentIsAskedOnceThenHomeOpens() {
        SplashActivity splash = launch(SplashActivity.class);
        Dialog privacy = latestDialog();
        assertTrue(privacy.isShowing());

        // confirming without ticking the box keeps the dialog open
        click(privacy.getWindow().getDecorView(), R.id.tv_confirm_privacy);
        assertTrue(privacy.isShowing());

        ((CheckBox) privacy.findViewById(R.id.enter_cb)).setChecked(true);
        click(privacy.getWindow().getDecorView(), R.id.tv_confirm_privacy);
        assertFalse(privacy.isShowing());
        // Home is started from the splash's next intent.
        assertEquals(HomeActivity.class.getName(), waitForNextActivity(splash).getComponent().getClassName());

        // the accepted version is remembered: the next launch asks nothing and goes home
        SplashActivity again = launch(SplashActivity.class);
        // Same instance: the second launch showed no new dialog, so the first is still the latest.
        assertSame(privacy, latestDialog());
        assertEquals(HomeActivity.class.getName(), waitForNextActivity(again).getComponent().getClassName());
    }
}
