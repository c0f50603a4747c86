package com.prireno.crtrust.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

/**
 * Cache size and cleanup.
 */
public class CacheUtils {

    /**
     * Total size of the dirs, e.g. "1.25MB"; null dirs are skipped.
     */
    public static String getCacheSize(List<File> dirs) {
        long size = 0;
        // The list itself must not be null; only its entries may be.
        for (File dir : dirs) {
            size += getFolderSize(dir);
        }
        return formatSize(size);
    }

    /**
     * Clears the internal and external cache dirs.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        // The external cache is cleared only when external storage is mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // The directory itself is kept; only its contents are deleted.
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Subdirectories are emptied first because File.delete fails on a directory that is
            // not empty.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    public static String formatSize(long size) {
        double kb = size / 1024d;
        // Anything under 1024 bytes, including 0, reads "0KB".
        if (kb < 1) return "0KB";
        double mb = kb / 1024d;
        if (mb < 1) return round(kb) + "KB";
        double gb = mb / 1024d;
        if (gb < 1) return round(mb) + "MB";
        return round(gb) + "GB";
    }

    private static String round(double value) {
        // Two decimals, rounded half up, e.g. 1536 bytes gives 1.5 and so "1.50KB", and 1310720
        // bytes gives "1.25MB".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
