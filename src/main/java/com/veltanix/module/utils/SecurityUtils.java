package com.veltanix.module.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Passwords are hashed on the device before they are sent.
 */
public class SecurityUtils {

    /**
     * SHA-256 of the UTF-8 text as lowercase hex; "" for empty text.
     */
    public static String sha256OrEmpty(String text) {
        // Both null and "" give "" rather than the digest of empty input.
        if (text == null || text.length() == 0) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Two hex digits per byte, high half first, so the 32-byte digest gives 64
                // characters; the & 0xF masks drop the sign of negative bytes.
                builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
