/*
 * Shared configuration for the push module: network timeouts and a retry limit, server base URLs
 * for each environment, the local broadcast action that links the receiver to the manager, and
 * preference file and key names.
 */
package com.veltanix.module.push;

public class PushConstants {

    static final int CONNECT_TIMEOUT_SECONDS = 30;
    static final int READ_TIMEOUT_SECONDS = 30;

    static final int MAX_RETRY_COUNT = 20;

    /**
     * 域名
     */
    public static final String PROD_BASE_URL = "https://push.example";
    public static final String DEV_BASE_URL = "http://10.16.30.93:8008";
    public static final String TEST_BASE_URL = "http://push-test.example";

    /**
     * 消息广播相关的
     */
    public static final String EVENT_ACTION = "message_event";

    /**
     * Preference file opened by PushStorage.
     */
    public static final String PREFS_NAME = "share_preference";

    public static final String KEY_PHONE_NUMBER = "user_phone_number";

    public static final String KEY_PHONE_INFO = "user_phone_info";
}
