package com.veltanix.module.jsbridge;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 干的就是代理.
 */

public class BridgeViewClient extends WebViewClient {
    /**
     * WebView that owns the message queue and receives the decoded messages and page-finished
     * notifications.
     */
    private BridgeWebView bridge;
    private WebViewClient client;

    public BridgeViewClient(BridgeWebView bridge, WebViewClient client) {
        this.bridge = bridge;
        // A missing client is replaced by a plain WebViewClient, so the forwarding calls never
        // need a null check.
        this.client = client == null ? new WebViewClient() : client;
    }

    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        client.doUpdateVisitedHistory(view, url, isReload);
    }

    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        client.onFormResubmission(view, dontResend, resend);
    }

    public void onLoadResource(WebView view, String url) {
        client.onLoadResource(view, url);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        client.onPageCommitVisible(view, url);
    }

    public void onPageFinished(WebView view, String url) {
        // turn automatic image loading back on once the page has finished
        WebSettings settings = view.getSettings();
        boolean openBlockImage = settings.getBlockNetworkImage();
        // Loading is switched back on only when network images are not blocked and automatic
        // loading is off. For example, block false and auto false sets auto to true, while block
        // true leaves everything unchanged.
        if (!(openBlockImage || settings.getLoadsImagesAutomatically())) {
            settings.setLoadsImagesAutomatically(true);
        }

        // Adapter info is injected with updateStatus true before either listener hears that the
        // page finished.
        bridge.injectAdapterInfo(false, true);

        client.onPageFinished(view, url);
        // The bridge is notified after the wrapped client, so its page-finished work sees any
        // changes the client made.
        bridge.onPageFinished(view, url);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        client.onPageStarted(view, url, favicon);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        client.onReceivedClientCertRequest(view, request);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        client.onReceivedError(view, errorCode, description, failingUrl);
    }

    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        client.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        client.onReceivedHttpError(view, request, errorResponse);
    }

    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        client.onReceivedLoginRequest(view, realm, account, args);
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        client.onReceivedSslError(view, handler, error);
    }

    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        client.onScaleChanged(view, oldScale, newScale);
    }

    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        client.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        client.onUnhandledKeyEvent(view, event);
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return client.shouldInterceptRequest(view, url);
    }

    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return client.shouldOverrideKeyEvent(view, event);
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(JsBridgeApi.HAS_MESSAGE_URL_PREFIX)) {
            bridge.flushMessageQueue();
            return true;
        } else if (url.startsWith(JsBridgeApi.RETURN_DATA_URL_PREFIX)) {
            try {
                String data = URLDecoder.decode(url.replace(JsBridgeApi.RETURN_DATA_URL_PREFIX, ""), "utf-8");
                bridge.handleMessage(data);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The URL is consumed even when decoding fails, so the bridge scheme never reaches the
            // wrapped client or starts a navigation.
            return true;
        }

        // Only URLs outside the bridge scheme reach the wrapped client.
        return client.shouldOverrideUrlLoading(view, url);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        client.onReceivedError(view, request, error);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return client.shouldInterceptRequest(view, request);
    }
}
