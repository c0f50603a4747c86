package com.veltanix.module.utils;

/**
 * Duration display.
 */
public class TimeUtils {

    /**
     * Remaining time in days, hours, minutes and seconds; leading zero units are left out, seconds always shown.
     *
     * @param millis remaining milliseconds; negative counts as 0
     * @param tick   timer tick count; does not affect the text
     */
    public static String formatDurationDetailed(long millis, long tick) {
        // Negative time shows as 0秒; the part below one second is dropped.
        long seconds = Math.max(0, millis) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) builder.append(days).append("天");
        // Once a larger unit is shown, smaller zero units stay: 90061000 ms gives 1天1小时1分1秒 and
        // 3600000 ms gives 1小时0分0秒.
        if (days > 0 || hours > 0) builder.append(hours).append("小时");
        if (days > 0 || hours > 0 || minutes > 0) builder.append(minutes).append("分");
        builder.append(secs).append("秒");
        return builder.toString();
    }
}
