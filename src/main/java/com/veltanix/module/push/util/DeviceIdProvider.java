/*
 * Returns the platform ANDROID_ID when it is non-empty, and otherwise a random id that is made on
 * first need and kept in the push preferences, so later calls return the same value.
 */
package com.veltanix.module.push.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.veltanix.module.push.PushConstants;

import java.util.UUID;

/**
 * Device id: ANDROID_ID, or a generated one saved for later when it is unavailable.
 */
public class DeviceIdProvider {

    private static final String KEY_DEVICE_ID = "push_device_id";

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences preferences = context.getSharedPreferences(PushConstants.PREFS_NAME, Context.MODE_PRIVATE);
        id = preferences.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            // A 36-character UUID loses its four dashes, leaving 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            // apply updates the in-memory copy at once and writes to disk later.
            preferences.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
