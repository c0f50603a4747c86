/*
 * Static debug logger with two switches. Each call can go to logcat, to a text file in the root of
 * external storage, or to both. The file is opened in append mode and closed again on every write.
 */
package com.pelnerex.lby.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Logger2 {
    public static boolean logcatEnabled;//开启控制台日志(Android支持)
    public static boolean fileLogEnabled;//开启流写日志(Android支持)
    private static final String separator = System.getProperty("line.separator");


    /**
     * 控制台输出
     *
     * @param msg
     */
    public static void logMessage(String msg) {
        if (logcatEnabled) {
            Log.d("MSXF_OCR", msg);
        }
        if (fileLogEnabled) {
            writeToFile("MSXF_OCR", msg);
        }

    }

    /**
     * 流写文件 写log到外部存储根目录的 LogFile.txt
     *
     * @param TAG
     * @param msg
     */
    public static void writeToFile(String TAG, String msg) {
        // The flag is checked here as well, so calling this method directly writes nothing while
        // file logging is off.
        if (!fileLogEnabled) {
            return;
        }
        String msg1 = TAG + ":" + msg;
        //文件路径名
        String filePathName = Environment.getExternalStorageDirectory().getPath() + "/LogFile.txt";
        File LogFile = new File(filePathName);
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            // Append mode keeps earlier lines; each call adds one "TAG:msg" line.
            fileWriter = new FileWriter(LogFile, true);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(msg1);
            bufferedWriter.newLine();
            bufferedWriter.close();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedWriter != null)
                    bufferedWriter.close();
            } catch (IOException e) {
                // Close errors go back through logMessage, which reaches writeToFile again only
                // while file logging is on.
                logMessage(e.toString());
            }
            try {
                if (fileWriter != null)
                    fileWriter.close();
            } catch (IOException e) {
                logMessage(e.toString());
            }
        }
    }


    /**
     * 后台 错误日志
     *
     * @param msg
     */
    public static void logError(String msg) {
        if (logcatEnabled) {
            // A null message is skipped for logcat but still goes to the file, where string
            // concatenation writes it as "MSXF_OCR:null".
            if (!(msg == null)) {
                Log.e("MSXF_OCR", msg);
            }
        }

        if (fileLogEnabled) {
            writeToFile("MSXF_OCR", msg);
        }
    }

    public static void logWithTag(String TAG, String msg) {
        if (logcatEnabled) {
            Log.d(TAG, msg);
        }
        if (fileLogEnabled) {
            writeToFile(TAG, msg);
        }

    }
}
