/*
 * Builds random strings of letters and digits using a shared SecureRandom.
 */
package com.pelnerex.fvc.media;

import java.security.SecureRandom;

/**
 * Random strings (request keys).
 */
public class RandomStrings {
    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String randomAlphanumeric(int count) {
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            // Each character is picked uniformly from the 62 letters and digits; a count of 0
            // gives an empty string, and a negative count throws from the StringBuilder
            // constructor.
            sb.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }
}
