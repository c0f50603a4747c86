package com.pelnerex.rco.codec;

import android.util.Base64;

/**
 * Base64 decoding (public keys, ciphertext), ignoring line breaks.
 */
public class ByteCodecs {
    public static final ByteCodecs DECODER = new ByteCodecs();

    public byte[] decode(byte[] input) {
        // Base64.DEFAULT throws IllegalArgumentException on malformed input.
        return Base64.decode(input, Base64.DEFAULT);
    }
}
