package com.veltanix.module.jsbridge;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * Test helper: does what a page's Bridge.js does when it calls the native side (Robolectric's WebView
 * runs no script): the queued message is handed over by navigating to jsbridge://return_data/<json>.
 */
public final class PageScript {
    /**
     * Only static helpers; no instances.
     */
    private PageScript() {
    }

    /** NativeBridge.invokeNative(module, method, args) as the page script sends it. */
    public static boolean call(WebView webView, String module, String method, Object... args) {
        try {
            JSONObject message = new JSONObject();
            message.put("moduleName", module);
            message.put("methodName", method);
            JSONArray data = new JSONArray();
            for (Object arg : args) {
                data.put(arg);
            }
            message.put("data", data);
            // The message is wrapped in a one-element array because the native side reads a queue.
            // Without a jsCallbackId, no answer comes back.
            return navigate(webView, JsBridgeApi.RETURN_DATA_URL_PREFIX
                    + URLEncoder.encode(new JSONArray().put(message).toString(), "utf-8"));
        } catch (Exception e) {
            // JSON or encoding failures fail the test instead of being declared.
            throw new AssertionError(e);
        }
    }

    /** The page navigates to {@code url}: the WebView's client decides whether it takes it over. */
    public static boolean navigate(WebView webView, String url) {
        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        // Runs what the client posted to the main looper, so callers can assert right after.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return handled;
    }
}
