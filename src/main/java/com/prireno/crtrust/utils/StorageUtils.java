/*
 * Static file helpers that delete files, build the cache and video recording paths, read a video's
 * length and check external storage. isValidVideo ties two of them together: a file counts as
 * valid only when getVideoDuration reads a positive whole-second length, and an existing file that
 * fails this check is deleted.
 */
package com.prireno.crtrust.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class StorageUtils {

    private static final String TAG = "StorageUtils";

    private StorageUtils() {
    }

    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        // A missing file is skipped silently.
        if (file.exists()) {
            file.delete();
        }
    }

    public static File getCacheDir(Context context) {
        // Builds the path from the package name instead of asking Context for its cache directory,
        // and logs a warning on every call.
        String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
        Log.w(TAG, "Can't define system cache directory! '%s' will be used." + cacheDirPath);

        return new File(cacheDirPath);
    }
    public static String getVideoRecordPath(Context context,String id) {
        // For example, id "42" gives <files dir>/msxf/VideoRecord/42.mp4; no directory is created.
        File file=new File(context.getFilesDir()+"/msxf/VideoRecord/"+id+".mp4");
        return file.getAbsolutePath();
    }

    public static int  getVideoDuration(String path) {
        try{
            MediaMetadataRetriever ret = new MediaMetadataRetriever();
            ret.setDataSource(path);

            // The metadata value is divided by 1000 with truncation, so 2500 gives 2. Any failure,
            // including a null or non-numeric value, returns 0.
            String time =ret.extractMetadata(9);
            int seconds=Integer.parseInt(time);
            return seconds/1000;
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }


    }

    public static boolean isExternalStorageAvailable() {
        boolean state = false;
        try {
            // True when external storage is mounted, or else when it is not removable; any
            // exception counts as unavailable.
            state = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !isStorageRemovable();
        } catch (Exception ex) {
            // 出错时视为不可用
        }
        return state;
    }

    public static boolean isValidVideo(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            // A video shorter than one second reads as 0, so it is deleted too.
            if(getVideoDuration(filePath)>0){
                return true;
            }else {
                file.delete();
            }
        }
        return false;
    }
    @TargetApi(9)
    public static boolean isStorageRemovable() {
        // Below Gingerbread, storage is always treated as removable.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)
                || Environment.isExternalStorageRemovable();
    }



}
