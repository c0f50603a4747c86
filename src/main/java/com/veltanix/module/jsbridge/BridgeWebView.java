/*
 * WebView that carries a Java-to-script bridge. Every constructor runs initSettings, which creates
 * the BridgeDelegate, configures the settings and installs clients. Each JsBridgeApi and
 * NativeBridgeCallbacks call is forwarded unchanged to that delegate. Any client set later is
 * wrapped in BridgeChromeClient or BridgeViewClient. The restoredFromState flag, set on state
 * restore, is read and cleared by the delegate to defer activity results.
 */
package com.veltanix.module.jsbridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import org.json.JSONArray;

import com.veltanix.module.jsbridge.core.BridgeEventListener;
import com.veltanix.module.jsbridge.core.BridgeModule;
import com.veltanix.module.jsbridge.util.WebViewInjector;

/**
 * 带JAVA与JS通讯桥的WebView
 *
 */
public class BridgeWebView extends WebView implements JsBridgeApi, NativeBridgeCallbacks {

    public static final String TAG = "BridgeWebView";

    private BridgeDelegate bridgeImpl;

    @TargetApi(11)
    public BridgeWebView(Context context, AttributeSet attrs, int defStyle,
                         boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        initSettings();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    @TargetApi(21)
    public BridgeWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initSettings();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public BridgeWebView(Context context) {
        super(context);
        initSettings();
    }


    private void initSettings() {
        // In the layout editor nothing is set up and bridgeImpl stays null, so the forwarding
        // methods must not be called there.
        if (isInEditMode()) return;
        // The delegate must exist before setWebChromeClient runs below, because the overridden
        // setter passes bridgeImpl into BridgeChromeClient.
        bridgeImpl = new BridgeDelegate(this);
        WebSettings webSetting = getSettings();
        webSetting.setSavePassword(false);
        // From API 19 images load automatically. Below it automatic loading is off, while network
        // images are not blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
            webSetting.setBlockNetworkImage(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(false);
        // clearCache(true) also removes disk files, so every new instance starts with an empty
        // cache.
        clearCache(true);

        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSetting.setAllowContentAccess(true);
        // File and content URLs may be loaded. From API 16, scripts in file URLs may not read
        // other file URLs or content from any other origin.
        webSetting.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSetting.setAllowFileAccessFromFileURLs(false);
            webSetting.setAllowUniversalAccessFromFileURLs(false);
        }

        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(false);
        webSetting.setDisplayZoomControls(false);
        webSetting.setGeolocationEnabled(true);


        webSetting.setSupportMultipleWindows(true);

        webSetting.setSaveFormData(true);

        // Removes the JavaScript interface that some older WebView versions register under this
        // name, so page script cannot reach it.
        this.removeJavascriptInterface("searchBoxJavaBridge_");

        WebViewInjector.inject(this);

        // These calls go through the overrides below, so even the default clients end up wrapped.
        this.setWebChromeClient(new WebChromeClient());
        this.setWebViewClient(new WebViewClient());
    }


    @Override
    public void addEventListener(BridgeEventListener bridgeEventListener) {
        bridgeImpl.addEventListener(bridgeEventListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        bridgeImpl.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void handleMessage(String message) {
        bridgeImpl.handleMessage(message);
    }

    @Override
    public void setAdapterInfoEnabled(boolean enable) {
        bridgeImpl.setAdapterInfoEnabled(enable);
    }

    @Override
    public <T extends BridgeModule> T getModule(Class<T> moduleClz) {
        return bridgeImpl.getModule(moduleClz);
    }

    @Override
    public void sendToJsHandler(String jsCallbackId, JSONArray array) {
        bridgeImpl.sendToJsHandler(jsCallbackId,array);
    }

    @Override
    public void flushMessageQueue() {
        bridgeImpl.flushMessageQueue();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        bridgeImpl.onPageFinished(webView,url);
    }

    @Override
    public void setDebugEnabled(boolean enable) {
        bridgeImpl.setDebugEnabled(enable);
    }

    @Override
    public void injectAdapterInfo(boolean reset, boolean refresh) {
        bridgeImpl.injectAdapterInfo(reset,refresh);
    }

    /**
     * Called with no extra arguments, the varargs array is empty rather than null.
     */
    @Override
    public void callJsModule(String moduleName, String methodName, Object... args) {
        bridgeImpl.callJsModule(moduleName,methodName,args);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> permissions) {
        bridgeImpl.onPermissionsDenied(requestCode,permissions);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> permissions) {
        bridgeImpl.onPermissionsGranted(requestCode,permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        bridgeImpl.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    //页面从保存状态恢复后，ActivityResult需等页面加载完成再分发
    protected boolean restoredFromState =false;

    /**
     * Marks the view as restored after the superclass restores its state. BridgeDelegate checks
     * the flag in onActivityResult and clears it when it holds a result back.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        restoredFromState=true;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // The caller's client is wrapped rather than installed directly, so bridge handling runs
        // alongside it. A null client is also passed on to the wrapper.
        super.setWebChromeClient(new BridgeChromeClient(bridgeImpl,client));
    }

    @Override
    public void setWebViewClient(WebViewClient client)
    {
       // The view-client wrapper receives this view itself rather than the delegate.
       super.setWebViewClient(new BridgeViewClient(this,client));
    }
}
