package com.prireno.crtrust.ui.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.HomeAppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job E3: a banner / live page opens in the web screen; a live page counts its viewer. */
public class BannerActivityTest extends HomeAppTest {

    /** E3: a live banner (type "2") loads its page, reports the viewer on entry, and on back ends the view before closing. */
    @Test
    public void livePageCountsTheViewer() throws Exception {
        signInDemo();
        String url = ApiUrls.getAdminBaseUrl() + "/phone/aboutWealth";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerActivity.class)
                .putExtra(HtmlActivity.KEY_URL, url).putExtra(BannerActivity.BANNER_TYPE_KEY, "2");
        BannerActivity page = launch(BannerActivity.class, intent);
        assertEquals(url, loadedUrl(page.htmlView));
        waitForCall("insertLiveCount");
        // The id comes back from the insert call; back must wait for it, or there is no view to
        // end.
        waitUntil(() -> ReflectionHelpers.getField(page, "currentId") != null); // the view's id, as the page got it back

        // Back does not close at once: the page first sends the end of the view and closes only
        // after that call.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(page.isFinishing());
        waitForCall("modifyLiveCount");
        waitUntil(page::isFinishing);
        assertTrue(page.isFinishing());
    }
}
