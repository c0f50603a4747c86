package com.veltanix.module.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import java.io.File;

import com.pelnerex.fvc.media.Logger2;

public class StoragePaths {
    private StoragePaths() {
    }
    public static File getCacheDirectory(Context context) {
        // The system's cache directory; the path built by hand from the package name only when
        // the system gives none.
        File cacheDirectory = context.getCacheDir();
        if (cacheDirectory == null) {
        String cachePath = "/data/data/" + context.getPackageName() + "/cache/";
        Logger2.w("Can't define system cache directory! '%s' will be used.", cachePath);
        cacheDirectory = new File(cachePath);
        }
        Logger2.d("getCacheDir:文件路径: "+ cacheDirectory);
        return cacheDirectory;
    }
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static Uri getDownloadsContentUri() {
        // "external" selects the primary shared volume of the Downloads collection.
        return MediaStore.Downloads.getContentUri("external");
    }
    public static String getAppDownloadDirectory(Context context) {
        // getExternalFilesDir can return null when storage is unavailable, which throws here; the
        // mkdirs result is ignored.
        String path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "示例应用";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }
    public static String getExternalFilesDownloadPath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
    public static boolean isExternalStorageAvailable() {
        boolean isCanWrite = false;
        try {
            String status = Environment.getExternalStorageState();
            // Writable if mounted, or if storage is built in and so assumed present.
            isCanWrite = Environment.MEDIA_MOUNTED.equals(status) || !isStorageRemovable();
        } catch (Exception ignored) {
        }
        return isCanWrite;
    }
    // 是否可删除
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static boolean isStorageRemovable() {
        // Before API 9 storage is always treated as removable.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? Environment.isExternalStorageRemovable() : true;
    }
}
