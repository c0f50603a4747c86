package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.PopupWindow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.bankcard.CustomerTest;
import com.prireno.crtrust.ui.home.HomeActivity;

import com.veltanix.module.jsbridge.JsBridgeApi;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;

import java.math.BigDecimal;

import backend.Store;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Job K1: the "Me" tab shows the total and the income of the holdings the backend holds, the cash hint; the eye hides the amounts. Its risk entry (D6) opens a page that loads. */
public class PersonalFragmentTest extends CustomerTest {

    /**
     * K1 on the Me tab: the total is the sum of the current holdings and the income is that of the
     * holding the backend stores; the eye masks both, and the risk entry opens a page that loads.
     */
    @Test
    public void totalsOfHoldingsAndEyeToggle() throws Exception {
        Store.User u = newCustomer();
        addCard(u, "6222020000000001111", "ICBC", "中国工商银行");
        // Only the first holding gets an income, so the income line shows that holding's income
        // alone.
        String fixed = addHolding(u, 1001, 1_000_000);
        addHolding(u, 1003, 234_567);
        // The backend serves requests from this store on its own threads, so changes are made
        // under the store's lock.
        synchronized (backend.store()) {
            // Three decimals on purpose: 9863.015 must show as 9,863.02, so the screen rounds to
            // two places with the half going up.
            backend.store().holdings.get(fixed).income = new BigDecimal("9863.015");
        }

        HomeActivity home = startHome();
        ((ViewGroup) home.tabLayout.getChildAt(0)).getChildAt(3).performClick();
        TextView total = home.findViewById(R.id.personal_tv_property);
        TextView income = home.findViewById(R.id.personal_tv_earning_all);
        // The amounts arrive asynchronously, so wait. 1,000,000 + 234,567 = 1,234,567.00 with
        // grouping and two decimals.
        waitUntil(() -> "1,234,567.00".equals(total.getText().toString()));
        assertEquals("累计收益(元) 9,863.02", income.getText().toString());

        // the cash products' hint, from its icon
        View hintIcon = home.findViewById(R.id.imgCashHint);
        waitUntil(() -> hintIcon.getVisibility() == View.VISIBLE);
        click(home.getWindow().getDecorView(), R.id.imgCashHint);
        // The hint is a PopupWindow, not a view of the activity, so it is looked up through the
        // application's shadow.
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(hint.isShowing());
        assertTrue(((TextView) hint.getContentView().findViewById(R.id.tv_tips)).getText().toString().startsWith("现金管理类产品"));
        // Dismissed so that the popup does not take the eye taps that follow.
        hint.dismiss();

        // the eye masks both amounts, and a second tap shows them again
        click(home.getWindow().getDecorView(), R.id.personal_img_eye);
        assertEquals("****", total.getText().toString());
        assertEquals("累计收益(元) ****", income.getText().toString());
        click(home.getWindow().getDecorView(), R.id.personal_img_eye);
        assertEquals("1,234,567.00", total.getText().toString());
        // A signed-in customer never sees the header shown to users who are not logged in.
        assertEquals(View.GONE, home.findViewById(R.id.personal_layout_header_unlog).getVisibility());

        // D6 from this tab: the assessed user's risk entry opens the result page, and that page loads
        tapUntil(home.getWindow().getDecorView(), R.id.layout_inverstor_personal, () -> shadowOf(home).peekNextStartedActivity() != null);
        ShadowWebView web = shadowOf((WebView) launchNext(home).findViewById(R.id.htmlview));
        // Robolectric's WebView fetches nothing, so the test requests the page itself, replaying
        // the extra headers the WebView was given so the server sees the request the page would
        // make.
        Request.Builder get = new Request.Builder().url(web.getLastLoadedUrl());
        web.getLastAdditionalHttpHeaders().forEach(get::header);
        try (Response page = new OkHttpClient().newCall(get.build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("您的风险承受能力为"));
        }
    }

    /**
     * Home as a user passes its start-up gates: the privacy policy is accepted when asked, and the
     * investor notice is confirmed after its page ticked its box (the page's bridge message, as
     * its script sends it; Robolectric's WebView runs no script).
     */
    private HomeActivity startHome() throws Exception {
        // The privacy dialog is only shown when the policy has not been accepted yet, so it may be
        // absent; the investor notice is always expected.
        HomeActivity home = launch(HomeActivity.class);
        Dialog privacy = shownDialog(R.id.tv_confirm_privacy);
        if (privacy != null) {
            click(privacy.getWindow().getDecorView(), R.id.tv_confirm_privacy);
        }
        Dialog notice = shownDialog(R.id.htmlview);
        WebView page = notice.findViewById(R.id.htmlview);
        // The bridge call the notice's script would make to report that its box was ticked.
        String tick = new JSONArray().put(new JSONObject().put("moduleName", "").put("methodName", "setSelected")
                .put("data", new JSONArray().put(true))).toString();
        // Passed in the way the bridge delivers script messages: the prefix plus the URL-encoded
        // JSON.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                JsBridgeApi.RETURN_DATA_URL_PREFIX + URLEncoder.encode(tick, "utf-8"));
        // Lets the tick be handled before confirm is tapped, since the confirm reads the ticked
        // state.
        idle();
        click(notice.getWindow().getDecorView(), R.id.bt_confirm);
        ViewGroup tabs = (ViewGroup) home.tabLayout.getChildAt(0);
        // Home is ready only once its four tabs are built.
        waitUntil(() -> tabs.getChildCount() == 4);
        return home;
    }
}
