/*
 * Records each intercepted navigation URL into the host's currentUrl2, which the host's back
 * handling reads, and routes tel: links to the dialer instead of loading them. All other cases,
 * and both page start and finish callbacks, fall through to the base client.
 */
package com.prireno.crtrust.ui.html;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

class H5WebViewClient extends HtmlActivity.WebClientImpl {

    final H5TestActivity host;
    H5WebViewClient(H5TestActivity host) {
        // host.super() binds this inner base class to the given activity instance.
        host.super();
        this.host = host;
    }

        @Override
        public void onPageFinished(WebView view, String s) {
            super.onPageFinished(view, s);
        }

        @Override
        public void onPageStarted(WebView view, String s, Bitmap bitmap) {
            super.onPageStarted(view, s, bitmap);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            host.currentUrl2 = uri.toString();
            // substring(4) drops the "tel:" prefix, so "tel:123456" dials "123456" and the WebView
            // loads nothing.
            if(uri.toString().startsWith("tel:")){
                host.navigator.dialPhone(host, uri.toString().substring(4));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

    /**
     * String-based overload used by older WebViews; it follows the same steps as the request-based
     * one.
     */
    @Override
        public boolean shouldOverrideUrlLoading(WebView view, String s) {
            host.currentUrl2 = s;
            if(s.startsWith("tel:")){
                host.navigator.dialPhone(host, s.substring(4));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, s);
        }
    }
