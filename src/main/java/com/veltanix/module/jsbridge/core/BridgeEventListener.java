package com.veltanix.module.jsbridge.core;

import android.content.Intent;

import java.util.List;

import com.veltanix.module.jsbridge.annotation.JsMethod;

/**
 * Native module callable from pages: subclasses mark methods with @JsMethod, getName() is the module name (default "", i.e.
 * NativeBridge.call(...) on the page). Also receives page results and permission callbacks from the host.
 */
public abstract class BridgeEventListener {

    /**
     * Module name; listeners with the same name are merged, later methods win.
     */
    public String getName() {
        return "";
    }

    /**
     * API base URL for the page; exposed only when a subclass overrides it.
     */
    public String getBaseUrl() {
        return null;
    }

    /**
     * Common parameters for the page; exposed only when a subclass overrides it.
     */
    public String getBridgeParam() {
        return null;
    }

    /**
     * Final, so the JS name stays bound here and subclasses change the value through getBaseUrl.
     * Without an override, the page gets a one-element result holding null.
     */
    @JsMethod(name = "getBaseUrl")
    public final void dispatchGetBaseUrl(JsCallback<Object> callback) {
        if (callback != null) {
            callback.onResult(getBaseUrl());
        }
    }

    /**
     * Works the same way as dispatchGetBaseUrl, with getBridgeParam.
     */
    @JsMethod(name = "getBridgeParam")
    public final void dispatchGetBridgeParam(JsCallback<Object> callback) {
        if (callback != null) {
            callback.onResult(getBridgeParam());
        }
    }

    /**
     * Empty hooks. A subclass overrides only the ones it needs.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
