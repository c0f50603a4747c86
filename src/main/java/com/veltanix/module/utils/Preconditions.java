/*
 * Delegates to Objects.requireNonNull, which returns the argument or throws NullPointerException,
 * carrying the message when one is given.
 */
package com.veltanix.module.utils;

import java.util.Objects;

/**
 * [断言]工具类
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T requireNonNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    public static <T> T requireNonNullWithMessage(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }
}
