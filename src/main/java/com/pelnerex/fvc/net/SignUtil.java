/*
 * Produces a request signature from a parameter map and a secret. The one static method builds a
 * text from a sorted copy of the map, skipping blank values and ending with the secret, then
 * hashes its UTF-8 bytes.
 */
package com.pelnerex.fvc.net;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature: parameters sorted by key, joined as k1=v1&k2=v2&...&key=appSecret, MD5 as uppercase hex.
 */
public class SignUtil {

    public static String sign(Map<String, String> params, String secret) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap orders the keys by String order and leaves the caller's map
        // untouched, so {b=2, a=1} always yields a=1&b=2& whatever order the input map iterates
        // in.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // empty values are not signed
            if (entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        // The secret is appended even when every value was skipped: an empty map with secret S
        // hashes the text key=S.
        sb.append("key=").append(secret);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed FF, and
                // %02X pads 10 to 0A, so the 16 digest bytes always give 32 characters.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // The checked exceptions from the digest lookup and the UTF-8 encoding are rethrown
            // unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
