package com.veltanix.module.jsbridge.util;

import android.os.Build;
import android.webkit.WebView;

/**
 * Removes the JS objects the system injects by default, so pages cannot use them to call Java.
 */
public class WebViewInjector {

    public static void inject(WebView webView) {
        // Removal happens only on API levels from HONEYCOMB up to, but not including,
        // JELLY_BEAN_MR1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
    }
}
