package com.veltanix.module.utils;

/**
 * 时长显示
 */
public class TimeUtils {

    /**
     * 剩余时长，如 1天2小时3分4秒；不足一天省略天，以此类推，最少显示秒
     *
     * @param millis 剩余毫秒，负数按0
     * @param tick   计时器第几次触发，不影响文字
     */
    public static String formatDurationDetailed(long millis, long tick) {
        long seconds = Math.max(0, millis) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) builder.append(days).append("天");
        if (days > 0 || hours > 0) builder.append(hours).append("小时");
        if (days > 0 || hours > 0 || minutes > 0) builder.append(minutes).append("分");
        builder.append(secs).append("秒");
        return builder.toString();
    }
}
