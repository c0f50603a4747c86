/*
 * Shrinks a photo to at most 1280 pixels per side by power-of-two subsampling and saves it as a
 * JPEG in the app's private files directory. Small helpers check that a file exists and build that
 * directory's path. The image is decoded twice: once for its bounds only, then at the chosen
 * sample size.
 */
package com.pelnerex.rco.faceapi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.SystemClock
import java.io.File
import java.io.FileOutputStream

/**
 * 图片工具类
 */
internal object ImageFileUtils {
    private val APP_DIR = "${Environment.getExternalStorageDirectory().path}${File.separator}msxf${File.separator}MsAiService${File.separator}"

    /**
     * 将图片压缩到指定宽度&高度
     */
    fun compressImageToCache(file: File, context: Context): File? {
        try {
            val maxWidth = 1280
            val maxHeight = 1280
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            var width = options.outWidth
            var height = options.outHeight

            var scale = 1
            // Doubles scale until the halved sides fit. For example, 4000x3000 becomes 2000x1500,
            // then 1000x750, giving scale 4. Unreadable bounds give -1 sides and leave scale at 1.
            while (width > maxWidth || height > maxHeight) {
                scale *= 2
                width /= 2
                height /= 2
            }

            options.inJustDecodeBounds = false
            options.inSampleSize = scale

            val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            // The name comes from elapsedRealtime milliseconds.
            val resultFile = File("${getAppCacheDir(context)}${File.separator}${SystemClock.elapsedRealtime()}.jpg")
            resultFile.parentFile?.mkdirs()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, FileOutputStream(resultFile))

            return resultFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 判断文件是否存在
     * @param file 文件
     */
    fun isFileExists(file: File):Boolean{
        // Returns false for directories as well as for missing paths.
        return file.exists() && file.isFile
    }

    /**
     * 文件存储根目录
     */
    fun getAppCacheDir(context: Context):String?{
        // Always returns a non-null path that ends with a separator.
        return "${context.filesDir.absolutePath}${File.separator}msxf${File.separator}MsAiService${File.separator}"
    }

}
