/*
 * Holds millisecond durations, each built by multiplying the one before, plus a marker annotation
 * kept only in source.
 */
package com.prireno.crtrust.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TimeConstants {

    public static final int one = 1;

    /**
     * With SOURCE retention, reflection at run time cannot see this annotation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }

    public static final int secondMillis = 1000;
    public static final int minuteMillis = 60 * secondMillis;
    public static final int hourMillis = 60 * minuteMillis;
    /**
     * 86,400,000 fits in an int, but int arithmetic on it overflows past about 24 days. For
     * example, 25 times this exceeds the int maximum, so multiply with long values.
     */
    public static final int dayMillis = 24 * hourMillis;

}
