package com.prireno.crtrust.anychat.utils;

import java.util.Locale;

/**
 * String helpers (used by the video recording page).
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Returns "" for null.
     */
    public static String getNotNullString(String str) {
        return str == null ? "" : str;
    }

    /**
     * Both equal and not null.
     */
    public static boolean equalsNotNull(String str1, String str2) {
        // A null str2 gives false, since equals(null) is false.
        return str1 != null && str1.equals(str2);
    }

    /**
     * Equal ignoring case and not null.
     */
    public static boolean equalsIgnoreNotNull(String str1, String str2) {
        return str1 != null && str1.equalsIgnoreCase(str2);
    }

    /**
     * Formats seconds as HH:mm:ss, e.g. 75 → 00:01:15.
     */
    public static String formatTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours are not capped at 24: 90000 → 25:00:00. Negative input shows 00:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
