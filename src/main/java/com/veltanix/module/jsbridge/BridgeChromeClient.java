/*
 * Forwards every WebChromeClient callback to a wrapped client, but first offers file-chooser
 * requests to the bridge and asks the bridge to inject adapter info as progress and title events
 * arrive. Each file-chooser entry point builds a BridgeMessage aimed at the FileChooser module and
 * hands it to the bridge. If the bridge returns false, the request falls through to the wrapped
 * client. The wrapped client is never null, so every forwarding call can run without a check.
 */
package com.veltanix.module.jsbridge;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.veltanix.module.jsbridge.util.ReflectUtils;

/**
 * 干的就是代理.
 */

public class BridgeChromeClient extends WebChromeClient {
    /**
     * Wrapped client that receives every callback; a plain WebChromeClient stands in when none is
     * given.
     */
    private WebChromeClient client;
    /**
     * Bridge that receives file-chooser messages and adapter-info injection requests.
     */
    private BridgeDelegate bridge;

    public BridgeChromeClient(BridgeDelegate bridge, WebChromeClient client) {
        this.bridge = bridge;
        // Substituting a default client here is what lets every override call client without a
        // null check.
        this.client = client == null ? new WebChromeClient() : client;
    }

    /**
     * Exactly one of the two callbacks is expected to be non-null: the single-Uri one for the
     * older openFileChooser entry points, the Uri-array one for onShowFileChooser. The message
     * targets FileChooserHandler's NAME and OPEN_METHOD_NAME, so it reaches that handler's
     * dispatchOpenFileChooser with params and the ChooserResultCallback as arguments.
     */
    private boolean startFileChooser(ValueCallback<Uri> singleCallback, ValueCallback<Uri[]> multipleCallback, FileChooserHandler.FileChooserParams params) {
        BridgeMessage message = new BridgeMessage();
        message.moduleName = FileChooserHandler.NAME;
        message.methodName = FileChooserHandler.OPEN_METHOD_NAME;
        message.args = new Object[]{params};
        message.callback = new FileChooserHandler.ChooserResultCallback(singleCallback, multipleCallback);
        // The returned flag tells callers whether the bridge took the request; false means the
        // wrapped client must handle it instead.
        return bridge.invokeNative(message);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return client.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return client.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        client.getVisitedHistory(callback);
    }

    @Override
    public void onCloseWindow(WebView view) {
        client.onCloseWindow(view);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return client.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserInitiated, Message resultMsg) {
        return client.onCreateWindow(view, isDialog, isUserInitiated, resultMsg);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        client.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        client.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        client.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onHideCustomView() {
        client.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return client.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return client.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return client.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return client.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsTimeout() {
        return client.onJsTimeout();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        client.onPermissionRequest(request);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        client.onPermissionRequestCanceled(request);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        client.onProgressChanged(view, newProgress);
        // The first argument is true only while progress is at most 25, so 20 passes true and 26
        // passes false; updateStatus is always false here.
        bridge.injectAdapterInfo(newProgress <= 25, false);
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        client.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        client.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        client.onReceivedTitle(view, title);
        // A new title triggers another injection with both flags false, after the wrapped client
        // has seen the title.
        bridge.injectAdapterInfo(false, false);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        client.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onRequestFocus(WebView view) {
        client.onRequestFocus(view);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        client.onShowCustomView(view, callback);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The platform params are wrapped in SystemChooserParams so the handler sees the same
        // FileChooserParams type as the older entry points.
        if (!startFileChooser(null, filePathCallback, new FileChooserHandler.SystemChooserParams(fileChooserParams))) {
            return client.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        // Returning true tells the WebView the bridge now owns filePathCallback and will call it.
        return true;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        if (!startFileChooser(uploadMsg, null, new FileChooserHandler.SingleTypeChooserParams(null, null))) {
            try {
                // Reflection looks up openFileChooser(ValueCallback) on the wrapped client; any
                // exception is caught and printed, so the call does nothing further.
                ReflectUtils.invokeMethodQuietly(client, "openFileChooser", new Object[]{uploadMsg}, new Class[]{ValueCallback.class});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        client.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        client.onShowCustomView(view, requestedOrientation, callback);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        if (!startFileChooser(uploadMsg, null, new FileChooserHandler.SingleTypeChooserParams(acceptType, null))) {
            // Same fallback as above, matching the (ValueCallback, String) signature; here the
            // call is not wrapped in try/catch.
            ReflectUtils.invokeMethodQuietly(client, "openFileChooser", new Object[]{uploadMsg, acceptType}, new Class[]{ValueCallback.class, String.class});
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The capture string is passed on, and SingleTypeChooserParams reports capture as enabled
        // whenever it is non-empty.
        if (!startFileChooser(uploadMsg, null, new FileChooserHandler.SingleTypeChooserParams(acceptType, capture))) {
            ReflectUtils.invokeMethodQuietly(client, "openFileChooser", new Object[]{uploadMsg, acceptType, capture}, new Class[]{ValueCallback.class, String.class, String.class});
        }
    }
}
