// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.util.AnyChatBase64AndString): Base64 of
// UTF-8 text and back.
package com.soltetra.anychat.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class AnyChatBase64AndString {

    public static String getBase64(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The decoded text, or "" when the input is not Base64. */
    public static String getFromBase64(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
