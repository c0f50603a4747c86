package com.pelnerex.rco.codec;

import android.util.Base64;

/**
 * Base64 encoding without line breaks (the result goes in a request header).
 */
public class StringCodecs {
    public static final StringCodecs ENCODER = new StringCodecs();

    public byte[] encode(byte[] input) {
        // NO_WRAP gives a single line with padding and no trailing newline.
        return Base64.encode(input, Base64.NO_WRAP);
    }
}
