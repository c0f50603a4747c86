package com.veltanix.module.push.util;

import android.text.TextUtils;

/**
 * 推送别名：用户标识去掉首尾空白，空的没有别名
 */
public class AliasUtils {

    public static String toAlias(String user) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(user.trim())) {
            return null;
        }
        return user.trim();
    }
}
