/*
 * Drives the risk questionnaire end to end. A fresh user opens RiskTestActivity with the URL and
 * headers an opener would pass, and the test replays that load over HTTP with OkHttp. It scrapes
 * the form's action, hidden fields and question names with regexes, then posts every question
 * answered with 4. The backend must then hold 1 and 4 in the user's two assessment fields, and
 * back must close the screen. The regexes rely on the served HTML's exact attribute order and
 * quoting.
 */
package com.prireno.crtrust.ui.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.IdentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Job D6: the risk questionnaire page. Robolectric's WebView loads nothing, so the test fetches the
 * page the screen loads (its URL and headers) and submits its form as the page would.
 */
public class RiskTestActivityTest extends IdentTest {

    /**
     * Runs one blocking request on a new client and returns the body as text; try-with-resources
     * closes the response even when string() throws.
     */
    private static String fetch(Request request) throws IOException {
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void questionnaireSetsTheRiskLevel() throws Exception {
        // The returned phone number is used at the end to read this user's stored fields.
        String phone = newUser();
        // the extras ActivityNavigator.openRiskTest passes (MainFragment's RISK_TESTING entry)
        Map<String, String> headers = new HashMap<>();
        headers.put("xtoken", appToken());
        headers.put("channelName", "app");
        headers.put("channelPwd", "YOUR_CHANNEL_PASSWORD");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiskTestActivity.class);
        // The map is put as Serializable under the raw extra key the screen reads; the cast is
        // needed because putExtra has no Map overload.
        intent.putExtra("extra.html.headers", (Serializable) headers);
        intent.putExtra("extra.html.url", ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=1");
        RiskTestActivity screen = launch(RiskTestActivity.class, intent);

        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.htmlview));
        // The URL is taken from what the screen actually asked the WebView to load, so the test
        // follows the screen's handling of the extras rather than the intent's raw values.
        HttpUrl url = HttpUrl.get(web.getLastLoadedUrl());
        Request.Builder get = new Request.Builder().url(url);
        // Each additional header the screen passed to loadUrl is copied onto the GET, so the
        // backend sees the same token and channel values.
        web.getLastAdditionalHttpHeaders().forEach(get::header);
        String page = fetch(get.build());

        // fill the form: hidden fields as given, the fourth answer to every question
        Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(page);
        // The page text is the failure message, so a missing form shows what was served.
        assertTrue(page, action.find());
        FormBody.Builder form = new FormBody.Builder();
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) {
            // Hidden values arrive HTML-escaped; only &quot; is turned back into a quote, so
            // {&quot;a&quot;:1} becomes {"a":1}, while other entities pass through unchanged.
            form.add(hidden.group(1), hidden.group(2).replace("&quot;", "\""));
        }
        // Each question is found by its first option, value 1, so a name such as q7 is added once
        // even though the question has several radio inputs.
        Matcher question = Pattern.compile("name=\"(q\\d+)\" value=\"1\"").matcher(page);
        while (question.find()) {
            form.add(question.group(1), "4");
        }
        // The action is resolved against the page URL, so a relative action keeps the page's host
        // and directory.
        String result = fetch(new Request.Builder().url(url.resolve(action.group(1))).post(form.build()).build());
        assertTrue(result, result.contains("测评完成"));

        // Both fields are read back from the backend by phone; answering 4 everywhere is expected
        // to give level 4.
        assertEquals("1", user(phone, u -> u.fxcpzt));
        assertEquals("4", user(phone, u -> u.cpdj));
        // back leaves the page (the opener queries the level again)
        screen.onBackPressed();
        // Back is expected to finish the screen at once, with no confirmation step.
        assertTrue(screen.isFinishing());
    }
}
