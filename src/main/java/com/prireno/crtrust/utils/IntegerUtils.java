package com.prireno.crtrust.utils;

/**
 * Integer to text.
 */
public class IntegerUtils {

    /**
     * Returns "" for null rather than "null".
     */
    public static String toStringOrDefault(Integer value) {
        return value == null ? "" : String.valueOf(value);
    }
}
