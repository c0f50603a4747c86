package com.veltanix.module.jsbridge;

import android.webkit.WebView;

public interface NativeBridgeCallbacks {
    void onPageLoaded(WebView webView, String url);
}
