package com.pelnerex.rco.codec;

import android.util.Base64;

/**
 * Base64 编码，不换行（结果放在请求头中）
 */
public class StringCodecs {
    public static final StringCodecs ENCODER = new StringCodecs();

    public byte[] encode(byte[] input) {
        return Base64.encode(input, Base64.NO_WRAP);
    }
}
