package com.prireno.crtrust.anychat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Local files of the video recording: cache dir, signature image.
 */
public class FileUtils {

    /**
     * The external cache dir when external storage is available, else the internal one.
     */
    public static String getDiskCacheDir(Context context) {
        File dir = null;
        // getExternalCacheDir can still return null while mounted, so the null check below covers
        // both cases.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isFileExists(Context context, String path) {
        // False for a null or empty path.
        return !StringUtil.isNullOrEmpty(path) && new File(path).exists();
    }

    /**
     * Saves as dir/AnyChat/name.png and returns the path; null on failure.
     */
    public static String saveBitmap(String dir, String name, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(dir, "AnyChat");
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        // An existing file with the same name is overwritten.
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            // try-with-resources closes the stream before the method returns; a failing close also
            // lands in the catch and yields null.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
