package com.prireno.crtrust.anychat.logic.config;

/**
 * Shared login flag; QueueActivity clears it whenever it releases the SDK, and checks it on link
 * loss to decide whether to warn the user.
 */
public class ApiHelper {
    /** 判断当前用户是否已经登录*/
    public static boolean isLogin = false;
}
