/*
 * Checks that an H5 page's userShare bridge call opens the app's share popup, that tapping its
 * first target closes the popup, and that the share goes out as a chooser. The chooser's wrapped
 * send intent must name the stubbed package and carry the register link with the signed-in
 * account's invitation code. A stub package is installed in the shadow package manager before the
 * screen opens.
 */
package com.prireno.crtrust.ui.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.jsbridge.PageScript;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job E7: sharing the app from an H5 page (userShare) through the share sheet. */
public class H5TestActivityTest extends HomeAppTest {

    /** E7: userShare opens the share window; WeChat gets the register link with the user's invitation code. */
    @Test
    public void userShareSendsInvitationLinkToWechat() throws Exception {
        Account account = signInDemo();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The stub has only a package name; the final assertions expect the send intent's
        // component to name this same package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5TestActivity.class)
                .putExtra(HtmlActivity.KEY_URL, ApiUrls.getAdminBaseUrl() + "/phone/article?id=1");
        H5TestActivity h5 = launch(H5TestActivity.class, intent);

        // Invokes the bridge action directly, as the page's script would, so no real page load is
        // needed.
        PageScript.call(h5.htmlView, "", "userShare");
        // The share sheet is a PopupWindow, so it is found through the application shadow's latest
        // popup rather than the activity's views.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        GridView targets = share.getContentView().findViewById(R.id.gv_setting_share);
        // performItemClick with a null view fires the grid's item-click listener for position 0,
        // the first share target.
        targets.performItemClick(null, 0, 0);
        assertFalse(share.isShowing());

        // The share is started as a chooser; the actual send intent rides inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(h5).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm", send.getComponent().getPackageName());
        // The expected text is the admin base URL plus the register path, with the account's
        // invitation code appended as it is.
        assertEquals(ApiUrls.getAdminBaseUrl() + "/phone/share/register?invitationCode=" + account.invitationCode,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
