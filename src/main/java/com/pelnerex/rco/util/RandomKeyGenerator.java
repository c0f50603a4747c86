/*
 * Builds a random string of the requested length, drawing each character uniformly from 62 letters
 * and digits with one shared SecureRandom.
 */
package com.pelnerex.rco.util;

import java.security.SecureRandom;

/**
 * Generates a random AES key of letters and digits.
 */
public class RandomKeyGenerator {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A length of 0 gives an empty string, while a negative length makes the StringBuilder
     * constructor throw.
     */
    public static String generateRandomKey(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
