/*
 * Holds process-wide connection settings read from JVM system properties, each with a fallback,
 * plus a shared login flag that the queue screen clears when it releases the SDK.
 */
package com.prireno.crtrust.anychat.logic.config;

public class ApiHelper {
    /** 判断当前用户是否已经登录*/
    public static boolean isLogin = false;

    /**
     * AnyChat server and service area/queue, from the system properties crtrust.anychat.* (default: this machine).
     */
    public static String getServerIp() {
        return System.getProperty("crtrust.anychat.host", "127.0.0.1");
    }

    public static int getServerPort() {
        // Integer.getInteger falls back to 8906 when the property is absent or does not parse as
        // an integer.
        return Integer.getInteger("crtrust.anychat.port", 8906);
    }

    public static String getAppId() {
        return System.getProperty("crtrust.anychat.appId", "");
    }

    public static String getAreaId() {
        return System.getProperty("crtrust.anychat.areaId", "1");
    }

    public static String getQueueId() {
        return System.getProperty("crtrust.anychat.queueId", "1");
    }
}
