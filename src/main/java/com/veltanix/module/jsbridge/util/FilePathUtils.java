/*
 * Two independent static helpers: getPath maps a Uri to a filesystem path, and compressImage
 * decodes an image file and writes a smaller JPEG copy, sampling first and scaling exactly after.
 */
package com.veltanix.module.jsbridge.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Resolves paths of picked files and compresses images.
 */
public class FilePathUtils {

    /**
     * file:// gives the path directly, content:// is looked up in the media store DATA column; null if not found.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        // A Uri with no scheme is taken as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                // Only the first row counts; a missing column or a failing query ends in null, and
                // the cursor is closed on every path.
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) return cursor.getString(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        return null;
    }

    /**
     * Scales the long side down to maxSize and writes a JPEG to outputPath.
     */
    public static File compressImage(String path, int maxSize, String outputPath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the size, without allocating pixels; a size of zero or less means
        // the file is not a decodable image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            throw new IOException("can not decode " + path);
        }
        int sample = 1;
        // Doubling stops before the long side would fall below maxSize: 4000 px with maxSize 1000
        // goes 1, 2, 4 and decodes about 1000 px.
        while (longSide / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("can not decode " + path);
        }
        // E.g. 3000 px with maxSize 1000 decodes at sample 2 to 1500 px, and a scale of 0.667
        // brings it to 1000.
        float scale = (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap may return its input, so the source is recycled only when a new
            // bitmap was made.
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        File out = new File(outputPath);
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } finally {
            fos.close();
            bitmap.recycle();
        }
        return out;
    }
}
