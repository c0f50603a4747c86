package com.pelnerex.ai.sdk.logger;

import android.util.Log;

/**
 * OCR / 活体 SDK 日志
 */
public class MyLog {
    /**
     * 是否输出日志
     */
    public static boolean enabled = true;

    public static void dTag(String tag, String msg) {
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
