/*
 * Callback interface that receives a WebView and the URL of the page that has finished loading.
 */
package com.veltanix.module.jsbridge;

import android.webkit.WebView;

public interface NativeBridgeCallbacks {
    void onPageFinished(WebView webView, String url);
}
