/*
 * Formats a nullable Integer for display, showing "--" for null.
 */
package com.veltanix.module.utils;

public class IntStrings {
    public static String toDisplayString(Integer value) {
        if (value == null) {
            return "--";
        }
        return value.toString();
    }
}
