package com.pelnerex.module.security;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Local flags of the security module.
 */
public class SharedPreUtils {
    private static final String PREFS_NAME = "security";
    private static final String KEY_STOP = "stop";

    /**
     * Saves the "stopped" flag (cleared after a successful login).
     */
    public static void commitStop(boolean stop, Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously and returns only once the value is stored.
        sp.edit().putBoolean(KEY_STOP, stop).commit();
    }
}
