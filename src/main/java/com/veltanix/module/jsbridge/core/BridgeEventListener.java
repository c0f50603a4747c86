package com.veltanix.module.jsbridge.core;

import android.content.Intent;

import java.util.List;

import com.veltanix.module.jsbridge.annotation.JsMethod;

/**
 * 页面可调用的Native模块：子类用 @JsMethod 标出方法，getName() 为模块名（默认""，即页面上的
 * NativeBridge.call(...)）。同时接收宿主转来的页面结果与权限回调。
 */
public abstract class BridgeEventListener {

    /**
     * 模块名，同名的多个监听器合并，后加入的同名方法优先
     */
    public String getName() {
        return "";
    }

    /**
     * 页面取接口地址；子类覆写后才对页面开放
     */
    public String getBaseUrl() {
        return null;
    }

    /**
     * 页面取公共参数；子类覆写后才对页面开放
     */
    public String getBridgeParam() {
        return null;
    }

    @JsMethod(name = "getBaseUrl")
    public final void dispatchGetBaseUrl(JsCallback<Object> callback) {
        if (callback != null) {
            callback.onResult(getBaseUrl());
        }
    }

    @JsMethod(name = "getBridgeParam")
    public final void dispatchGetBridgeParam(JsCallback<Object> callback) {
        if (callback != null) {
            callback.onResult(getBridgeParam());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
