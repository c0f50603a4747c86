package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.veltanix.module.core.data.api.model.Account;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Jobs M7 (settings: about, privacy, clear cache) and M8 (satisfaction survey) — the web pages and cache of the settings screen. */
public class SettingPagesTest extends HomeAppTest {

    /** M7: "about" opens the about page with the user's token; clearing the cache empties it and shows the new size. */
    @Test
    public void aboutPageAndClearCache() throws Exception {
        // M7: the about page opens with the user's token; clearing the cache deletes its files and
        // the shown size becomes 0KB.
        Account account = signInDemo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A known 4096-byte file in the cache dir, so the shown size is predictable: 4096 / 1024 =
        // 4.00KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = launch(SettingActivity.class);
        assertEquals("4.00KB", setting.tvCachaSize.getText().toString());

        click(setting.getWindow().getDecorView(), R.id.layout_about_trust);
        HtmlActivity about = (HtmlActivity) launchNext(setting);
        WebView page = about.findViewById(R.id.htmlview);
        assertEquals(ApiUrls.getAdminBaseUrl() + "/phone/about", loadedUrl(page));
        // The web pages get the session token as the xtoken header, not in the URL.
        assertEquals(account.token, shadowOf(page).getLastAdditionalHttpHeaders().get("xtoken"));

        click(setting.getWindow().getDecorView(), R.id.setting_tv_clear_cacha);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The clearing finishes on the looper, so idle before checking.
        idle();
        assertFalse(cached.exists());
        // An empty cache shows as "0KB", with no decimals, unlike "4.00KB".
        assertEquals("0KB", setting.tvCachaSize.getText().toString());
    }

    /** M8: the survey entry shows when the backend enables it and opens the satisfaction page with the token. */
    @Test
    public void satisfactionSurveyPage() throws Exception {
        Account account = signInDemo();
        SettingActivity setting = launch(SettingActivity.class);
        // The survey entry is only shown once the function-config call has answered, so wait for
        // the call, then for the view.
        waitForCall("getFunctionShowConfig");
        waitUntil(() -> setting.setting_man_yi_du.getVisibility() == View.VISIBLE);
        click(setting.getWindow().getDecorView(), R.id.setting_man_yi_du);
        HtmlActivity survey = (HtmlActivity) launchNext(setting);
        WebView page = survey.findViewById(R.id.htmlview);
        // The URL is compared whole, including the terminal query and the app version.
        assertEquals(ApiUrls.getAdminBaseUrl() + "/phone/satisfaction?terminal=1&terminalVersion=2.7.9", loadedUrl(page));
        assertTrue(shadowOf(page).getLastAdditionalHttpHeaders().get("xtoken").equals(account.token));
    }
}
