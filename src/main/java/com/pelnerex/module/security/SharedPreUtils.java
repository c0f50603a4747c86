package com.pelnerex.module.security;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 安全模块的本地标记
 */
public class SharedPreUtils {
    private static final String PREFS_NAME = "security";
    private static final String KEY_STOP = "stop";

    /**
     * 保存"已停止"标记（登录成功后清除）
     */
    public static void commitStop(boolean stop, Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(KEY_STOP, stop).commit();
    }
}
