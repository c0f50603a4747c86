package com.prireno.crtrust.ui.html;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.personal.ContactsActivity;
import com.veltanix.module.jsbridge.PageScript;

import org.junit.Test;

/** Job E4: the discover tab (H5) and the actions its pages ask of the app through the JS bridge. */
public class HtmlFragmentTest extends HomeAppTest {

    /** E4: the discover page's openLink opens an H5 screen; that page's contactInfo and callPhone reach their screens. */
    @Test
    public void discoverPageActionsReachTheirScreens() throws Exception {
        signInDemo();
        HomeActivity home = startHome();
        // Index 2 of the tab layout is the discover tab; its WebView loads findList under the
        // admin base URL.
        tapTab(home.tabLayout, 2);
        WebView discover = home.findViewById(R.id.htmlview_fragment);
        assertEquals(ApiUrls.getAdminBaseUrl() + "/phone/findList", loadedUrl(discover));

        // openLink takes a path, and the H5 screen opened for it is expected to load the admin
        // base URL plus that path.
        PageScript.call(discover, "", "openLink", "/phone/article?id=1");
        H5TestActivity h5 = (H5TestActivity) launchNext(home);
        assertEquals(ApiUrls.getAdminBaseUrl() + "/phone/article?id=1", loadedUrl(h5.htmlView));

        PageScript.call(h5.htmlView, "", "contactInfo");
        assertEquals(ContactsActivity.class.getName(), waitForNextActivity(h5).getComponent().getClassName());
        // callPhone starts its intent directly, so the next started activity carries the number as
        // a tel: URI.
        PageScript.call(h5.htmlView, "", "callPhone", "4001234567");
        Intent dial = shadowOf(h5).getNextStartedActivity();
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
