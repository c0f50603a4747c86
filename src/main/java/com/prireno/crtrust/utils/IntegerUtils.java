package com.prireno.crtrust.utils;

/**
 * Integer 转文字
 */
public class IntegerUtils {

    /**
     * null 时返回空串，不会读出 "null"
     */
    public static String toStringOrDefault(Integer value) {
        return value == null ? "" : String.valueOf(value);
    }
}
