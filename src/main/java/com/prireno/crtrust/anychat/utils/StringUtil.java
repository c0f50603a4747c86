package com.prireno.crtrust.anychat.utils;

import java.util.Locale;

/**
 * 字符串工具（视频双录页面使用）
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null 返回空串
     */
    public static String getNotNullString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 两者相等且不为 null
     */
    public static boolean equalsNotNull(String str1, String str2) {
        return str1 != null && str1.equals(str2);
    }

    /**
     * 忽略大小写相等且不为 null
     */
    public static boolean equalsIgnoreNotNull(String str1, String str2) {
        return str1 != null && str1.equalsIgnoreCase(str2);
    }

    /**
     * 秒数格式化为 时:分:秒，如 75 → 00:01:15
     */
    public static String formatTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
