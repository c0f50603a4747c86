package com.prireno.crtrust.ui.html;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.keytab.AllServicesActivity;
import com.veltanix.module.core.data.api.model.Account;

import org.junit.Test;

/** Job E5: the family-trust / insurance / enterprise / personal wealth columns open as web pages with the user's token. */
public class HtmlActivityTest extends HomeAppTest {

    /** E5: the insurance column of the services menu loads its /wxh5 page with the session's xtoken header. */
    @Test
    public void columnPageOpensWithToken() throws Exception {
        Account account = signInDemo();
        AllServicesActivity menu = launch(AllServicesActivity.class);
        click(menu.getWindow().getDecorView(), R.id.llInsuranceTrust);
        HtmlActivity page = (HtmlActivity) launchNext(menu);
        // This column's page is served from the H5 base URL, not the admin one; the query asserted
        // here is the one this menu entry produces.
        assertEquals(ApiUrls.getH5BaseUrl() + "/wxh5/columnInfo/index?comeIn=app&type=2", loadedUrl(page.htmlView));
        // The session token travels as an extra request header named xtoken rather than in the
        // URL.
        assertEquals(account.token, shadowOf(page.htmlView).getLastAdditionalHttpHeaders().get("xtoken"));
    }
}
