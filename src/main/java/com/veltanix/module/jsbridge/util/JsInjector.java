package com.veltanix.module.jsbridge.util;

import android.os.Build;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a script from assets, replaces a placeholder and injects it into the page.
 */
public class JsInjector {
    /**
     * Asset text is cached per name for the life of the process. Placeholders are replaced on each
     * call, not in the cache.
     */
    private static final Map<String, String> scripts = new HashMap<>();

    /**
     * @param assetName script file name, e.g. Bridge.js
     * @param key       placeholder in the script (a regex; escapes in value follow replacement-string rules)
     * @param value     replacement value
     */
    public static void injectScript(WebView webView, String assetName, String key, String value) {
        String script = readAsset(webView, assetName);
        if (script == null) return;
        if (key != null && value != null) {
            // Every match is replaced, not only the first.
            script = script.replaceAll(key, value);
        }
        // evaluateJavascript exists from KITKAT on; older versions run the script as a javascript:
        // URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.loadUrl("javascript:" + script);
        }
    }

    /**
     * Synchronized so that concurrent first reads fill the cache once. A failed read is not cached
     * and is retried on the next call.
     */
    private static synchronized String readAsset(WebView webView, String assetName) {
        String script = scripts.get(assetName);
        if (script != null) return script;
        InputStream in = null;
        try {
            in = webView.getContext().getAssets().open(assetName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoded only after all bytes are read, so multi-byte UTF-8 characters split across
            // buffers stay intact.
            script = out.toString("UTF-8");
            scripts.put(assetName, script);
            return script;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
