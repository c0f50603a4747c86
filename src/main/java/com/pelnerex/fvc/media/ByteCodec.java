/*
 * Wraps Android Base64 in reusable DEFAULT decoder and encoder instances.
 */
package com.pelnerex.fvc.media;

import android.util.Base64;

/**
 * Base64 encoding and decoding (local file contents).
 */
public class ByteCodec {

    public static class Decoder {
        public static final Decoder DEFAULT = new Decoder();

        public byte[] decode(byte[] input) {
            return Base64.decode(input, Base64.DEFAULT);
        }
    }

    public static class Encoder {
        public static final Encoder DEFAULT = new Encoder();

        public byte[] encode(byte[] input) {
            // NO_WRAP leaves out line breaks, so the encoded output is one continuous line.
            return Base64.encode(input, Base64.NO_WRAP);
        }
    }
}
