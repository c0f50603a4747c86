package com.pelnerex.ai.sdk.logger;

import android.util.Log;

/**
 * Log of the OCR and liveness SDKs.
 */
public class MyLog {
    /**
     * Whether to write logs.
     */
    public static boolean enabled = true;

    public static void dTag(String tag, String msg) {
        // Null messages are dropped, since android.util.Log rejects a null message.
        if (enabled && msg != null) {
            Log.d(tag, msg);
        }
    }

    public static void eTag(String tag, String msg) {
        if (enabled && msg != null) {
            Log.e(tag, msg);
        }
    }
}
