package com.prireno.crtrust.anychat.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Image to Base64 (the signature image sent to the agent).
 */
public class Base64BitmapUtil {

    /**
     * PNG-encodes and returns Base64; null on failure.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
            return null;
        }
        // PNG is lossless, so quality 100 has no effect. NO_WRAP keeps the result free of line
        // breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
