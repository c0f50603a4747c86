/*
 * Stream helpers: a close that ignores null and errors, and a stream-to-file copy that closes both
 * streams.
 */
package com.pelnerex.fvc.media;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {

    /**
     * Null is a no-op and close errors are swallowed, so it can be called from finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
        }
    }

    /**
     * Copies a stream to a file, then closes the input stream.
     */
    public static void copy(InputStream in, File target) throws IOException {
        OutputStream out = null;
        try {
            // FileOutputStream replaces any existing content of target.
            out = new FileOutputStream(target);
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
        } finally {
            // Both streams are closed even when copying throws, so the caller must not reuse in
            // afterwards.
            closeQuietly(in);
            closeQuietly(out);
        }
    }
}
