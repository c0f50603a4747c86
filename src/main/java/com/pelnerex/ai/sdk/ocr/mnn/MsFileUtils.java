/*
 * Copies a bundled asset file to a path on the device file system, streaming it in fixed-size
 * chunks.
 */
package com.pelnerex.ai.sdk.ocr.mnn;

import android.content.res.AssetManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Model file helpers.
 */
public class MsFileUtils {

    /**
     * Copies a file from assets to dstPath, overwriting it.
     */
    public static void copyAsset(AssetManager assets, String assetPath, String dstPath) throws IOException {
        // Declared before try so finally can close whichever stream was opened.
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assets.open(assetPath);
            // FileOutputStream truncates an existing file, which is what makes the copy overwrite.
            out = new FileOutputStream(dstPath);
            // 4096-byte chunks; read returns -1 at end of stream, and the loop writes only the len
            // bytes actually read.
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }
}
