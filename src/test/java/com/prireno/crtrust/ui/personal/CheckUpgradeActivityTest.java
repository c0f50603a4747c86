package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.login.AccountTest;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;

import backend.Store;

/** Job A3: the upgrade check of the settings screen, and the upgrade screen it opens. */
public class CheckUpgradeActivityTest extends AccountTest {

    /** The backend offers a newer release (version code, update type). */
    public static void offerRelease(String version, int updateType) {
        // Written under the store's lock, the same lock the tests hold when reading it.
        Store store = backend.store();
        synchronized (store) {
            store.appVersion = version;
            store.appUpdateType = updateType;
            store.appVersionDescribe = "修复已知问题";
        }
    }

    /**
     * Resets the offer after every test, so a newer release set by one test does not reach the
     * next.
     */
    @After
    public void noNewRelease() {
        offerRelease("2505220", 0);
    }

    /** A3: a newer release marks the upgrade row; the upgrade screen shows it and opens the download in the browser. */
    @Test
    public void newerReleaseOpensDownload() throws IOException {
        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        // This version is greater than the reset one, so the app must treat it as newer.
        offerRelease("2505300", 1);
        SettingActivity setting = launch(SettingActivity.class);
        // The version check answers asynchronously; the marker shows only once it has.
        waitUntil(() -> setting.findViewById(R.id.img_new_version).getVisibility() == View.VISIBLE);
        click(root(setting), R.id.layout_upgrade);
        CheckUpgradeActivity upgrade = (CheckUpgradeActivity) launchNext(setting);
        assertTrue(((TextView) upgrade.findViewById(R.id.tv_new_version)).getText().toString().startsWith("新版本 V"));
        click(root(upgrade), R.id.tv_upgrade);
        Intent browser = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The download opens a fixed path under the backend's base URL.
        assertEquals(backend.baseUrl() + "phone/about", browser.getDataString());
    }

    /** A3 branch: without a newer release the row only says the app is up to date. */
    @Test
    public void upToDateOpensNothing() throws IOException {
        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        SettingActivity setting = launch(SettingActivity.class);
        // With no marker to wait on, wait for the version call and drain the looper before
        // tapping.
        waitForCall("customer/selectVersion");
        idle();
        click(root(setting), R.id.layout_upgrade);
        assertEquals("已经是最新版本了，不需要更新", latestToast());
        // Up to date: no screen at all is started.
        assertEquals(null, shadowOf(setting).getNextStartedActivity());
    }
}
