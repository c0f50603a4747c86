/*
 * Collects the native method's results into one JSON array and passes it, with the callback id
 * given at construction, to the bridge delegate.
 */
package com.veltanix.module.jsbridge.core;

import org.json.JSONArray;

import com.veltanix.module.jsbridge.BridgeDelegate;

/**
 * Sends a result back to the page callback identified by jsCallbackId.
 */
public class JsCallbackImpl implements JsCallback<Object> {
    private BridgeDelegate bridge;
    private String callbackId;

    public JsCallbackImpl(BridgeDelegate bridge, String callbackId) {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    @Override
    public void onResult(Object... result) {
        JSONArray array = new JSONArray();
        // A null varargs array still sends an empty array, so sendToJsHandler is called either
        // way.
        if (result != null) {
            for (Object o : result) {
                array.put(o);
            }
        }
        bridge.sendToJsHandler(callbackId, array);
    }
}
