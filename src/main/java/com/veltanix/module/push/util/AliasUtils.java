package com.veltanix.module.push.util;

import android.text.TextUtils;

/**
 * Push alias: the trimmed user id; an empty id has no alias.
 */
public class AliasUtils {

    public static String toAlias(String user) {
        // Whitespace-only ids count as empty: "  " gives null and " 42 " gives "42".
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(user.trim())) {
            return null;
        }
        return user.trim();
    }
}
