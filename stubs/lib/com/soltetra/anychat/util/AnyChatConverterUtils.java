// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.util.AnyChatConverterUtils): lenient number
// conversions (0 when there is no number).
package com.soltetra.anychat.util;

public class AnyChatConverterUtils {

    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static float toFloat(Integer value) {
        return value == null ? 0f : value.floatValue();
    }
}
