/*
 * Holds the constants shared by the native and JavaScript sides of the bridge, and declares the
 * operations a bridge host provides. These cover registering listeners, routing activity and
 * permission results, handling and flushing messages, calling JavaScript modules, and toggling
 * adapter info and debug output. BridgeViewClient reads the URL prefixes to catch bridge traffic,
 * and the JS command strings are formatted and loaded into the page.
 */
package com.veltanix.module.jsbridge;

import android.content.Intent;

import com.veltanix.module.jsbridge.core.BridgeEventListener;
import com.veltanix.module.jsbridge.core.BridgeModule;

import java.util.List;

import org.json.JSONArray;

public interface JsBridgeApi {
    String JS_OBJECT_NAME = "NativeBridge";
    String BRIDGE_JS_FILE = "Bridge.js";
    String SCHEME = "jsbridge://";
    // url prefixes intercepted in shouldOverrideUrlLoading
    String HAS_MESSAGE_URL_PREFIX = SCHEME + "has_message/";
    String RETURN_DATA_URL_PREFIX = SCHEME + "return_data/";
    // bridge command
    String HANDLE_MESSAGE_JS = "javascript:window." + JS_OBJECT_NAME + ".handleMessageFromNative('%s');";
    /**
     * Loading this asks the page's bridge object to run fetchQueue.
     */
    String FETCH_QUEUE_JS = "javascript:window." + JS_OBJECT_NAME + ".fetchQueue();";

    void addEventListener(BridgeEventListener listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void handleMessage(String urlStr);

    void setAdapterInfoEnabled(boolean show);

    <T extends BridgeModule> T getModule(Class<T> clz);

    void sendToJsHandler(String jsonStr, JSONArray responseCallbackId);

    void flushMessageQueue();

    void setDebugEnabled(boolean show);

    /**
     * Called by both client wrappers: with show true early in page progress, and with updateStatus
     * true once the page finishes.
     */
    void injectAdapterInfo(boolean show, boolean updateStatus);

    void callJsModule(String moduleName, String methodName, Object[] params);

    void onPermissionsDenied(int requestCode, List<String> perms);

    void onPermissionsGranted(int requestCode, List<String> perms);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
