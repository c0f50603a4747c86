package com.veltanix.module.jsbridge.util;

import android.os.Build;
import android.webkit.WebView;

/**
 * 移除系统默认注入的JS对象，避免页面借助它们调用Java
 */
public class WebViewInjector {

    public static void inject(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
    }
}
