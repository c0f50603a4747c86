/*
 * Wraps a native face library to detect faces, extract feature vectors and compare them,
 * converting Bitmaps to raw pixel bytes first. init reads a license from the app assets and stores
 * the success flag that assertInit checks, so detection, feature and similarity calls require a
 * successful init first. Detection returns flat IntArrays: four box ints followed by ten landmark
 * ints per face, and those ten ints go back to the library to compute features. Every native call
 * runs while holding this helper's monitor, so one instance serializes access to its single native
 * object.
 */
package com.pelnerex.ai.finance.livingbody

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.pelnerex.ai.sdk.logger.MyLog
import com.pelnerex.libfacexlive.FaceLiveness
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset

class DetectFaceHelper {
    private val TAG = DetectFaceHelper::class.java.simpleName

    /**
     * One native object serves every call; its resources are held from init until unInit.
     */
    private val libFaceDet = FaceLiveness()
    /**
     * Set only by init and read by assertInit; a later failed init sets it back to false.
     */
    private var isInitSuccess = false

    /**
     * 初始化
     */
    @Synchronized
    fun init(context: Context): Boolean {
        // Defaults are a minimum face size of 60 and 4 threads.
        return init(context, 60, 4)
    }

    /**
     * 初始化
     * @param iMinFaceSize 要检出的人脸大小
     * @param iThreadNum 识别过程中的线程数量
     */
    @Synchronized
    fun init(context: Context, iMinFaceSize: Int, iThreadNum: Int): Boolean {
        // The license string comes from getLicense; the last argument is passed through unchanged.
        isInitSuccess = libFaceDet.RecInit(context.assets, iMinFaceSize, iThreadNum, getLicense(context), 2)
        MyLog.dTag(TAG, "init-> iMinFaceSize:$iMinFaceSize iThreadNum:$iThreadNum result:$isInitSuccess")
        return isInitSuccess
    }

    /**
     *  对象退出时，释放init的过程中申请的资源
     */
    @Synchronized
    fun unInit() {
        MyLog.dTag(TAG, "unInit")
        libFaceDet.RecUnInit()
    }

    /**
     * 获取人脸特征值和人脸位置
     * 根据面积取最大的人脸照片
     * @param bitmap 待检测的图片
     * @param isCard 是否为证件照
     *
     * @return 人脸的特征值和人脸位置，若找不到人脸则返回null
     */
    fun getMaxFaceFeaturesAndPos(bitmap: Bitmap, isCard: Boolean = false): Pair<FloatArray, Rect>? {
        // Pixel bytes come from getPixelsRGBA and are described as 4 channels per pixel.
        return getMaxFaceFeaturesAndPos(getPixelsRGBA(bitmap), bitmap.width, bitmap.height, 4, isCard)
    }

    fun getMaxFaceFeaturesAndPos(imgDate: ByteArray, imgWidth: Int, imgHeight: Int, imgChannel: Int, isCard: Boolean = false): Pair<FloatArray, Rect>? {

        val maxFaceDetect = getMaxFaceDetect(imgDate, imgWidth, imgHeight, imgChannel, isCard)
        // A null or one-element result means no face; otherwise indices 0 to 3 hold x, y, width
        // and height, and 4 to 13 hold the landmark ints.
        return if ((maxFaceDetect?.size ?: 0) > 1) {
            val temp = IntArray(10)
            // Copies the ten landmark ints starting at index 4, so the result must hold at least
            // 14 elements.
            System.arraycopy(maxFaceDetect!!, 4, temp, 0, temp.size)
            val faceFeatures = getFaceFeatures(imgDate, imgWidth, imgHeight, imgChannel, temp)

            val x = maxFaceDetect[0]
            val y = maxFaceDetect[1]
            val w = maxFaceDetect[2]
            val h = maxFaceDetect[3]
            // Rect takes right and bottom edges, so width and height are added, e.g. x=10, w=50
            // gives right=60.
            val rect = Rect(x, y, x + w, y + h)
            MyLog.dTag(TAG, "getMaxFaceFeaturesAndPos-> has Face")
            Pair(faceFeatures, rect)
        } else {
            MyLog.dTag(TAG, "getMaxFaceFeaturesAndPos-> no Face")
            null
        }
    }

    fun hasFace(bitmap: Bitmap): Boolean {
        return hasFace(getPixelsRGBA(bitmap), bitmap.width, bitmap.height, 4)
    }

    fun hasFace(imgDate: ByteArray, imgWidth: Int, imgHeight: Int, imgChannel: Int): Boolean {
        val maxFaceDetect = getMaxFaceDetect(imgDate, imgWidth, imgHeight, imgChannel, false)
        // As in getMaxFaceFeaturesAndPos, a null or one-element result means no face was found.
        val hasFace = (maxFaceDetect?.size ?: 0) > 1
        MyLog.dTag(TAG, "hasFace->$hasFace")
        return hasFace
    }

    fun getFaceNum(bitmap: Bitmap): Int {
        return getFaceNum(getPixelsRGBA(bitmap), bitmap.width, bitmap.height, 4)
    }

    fun getFaceNum(imgDate: ByteArray, imgWidth: Int, imgHeight: Int, imgChannel: Int): Int {
        // Element 0 of the detection array is the face count; getOrElse gives 0 for an empty array
        // and coerceAtLeast turns a negative count into 0.
        return getFaceDetect(imgDate, imgWidth, imgHeight, imgChannel, false).getOrElse(0) { 0 }.coerceAtLeast(0).also {
            MyLog.dTag(TAG, "getFaceNum -> $it")
        }
    }

    fun getFrontFace(bitmap: Bitmap): Bitmap {
        synchronized(this) {
            // Returns the input bitmap when the library returns null.
            return libFaceDet.GetFrontFace(getPixelsRGBA(bitmap), bitmap.width, bitmap.height, 4) ?: bitmap
        }
    }

    @Synchronized
    fun getAllFaceFeaturesAndPos(bitmap: Bitmap): ArrayList<Pair<FloatArray, Rect>> {
        return getAllFaceFeaturesAndPos(getPixelsRGBA(bitmap), bitmap.width, bitmap.height, 4)
    }

    @Synchronized
    fun getAllFaceFeaturesAndPos(imgDate: ByteArray, imgWidth: Int, imgHeight: Int, imgChannel: Int): ArrayList<Pair<FloatArray, Rect>> {
        assertInit()
        val list = ArrayList<Pair<FloatArray, Rect>>()
        val faceDetect = getFaceDetect(imgDate, imgWidth, imgHeight, imgChannel, false)
        val num = faceDetect.getOrElse(0) { 0 }
        if (num > 0) {
            for (i in 0 until num) {
                // Each face takes 14 ints after the leading count: face 0 starts at index 1, face
                // 1 at 15, face 2 at 29; the first four are the box, the next ten the landmarks.
                val index = i * 14 + 1
                val x = faceDetect[index]
                val y = faceDetect[index + 1]
                val w = faceDetect[index + 2]
                val h = faceDetect[index + 3]

                val temp = intArrayOf(faceDetect[index + 4], faceDetect[index + 5], faceDetect[index + 6],
                        faceDetect[index + 7], faceDetect[index + 8], faceDetect[index + 9],
                        faceDetect[index + 10], faceDetect[index + 11], faceDetect[index + 12],
                        faceDetect[index + 13])
                // Calls the library directly rather than getFaceFeatures; the monitor is already
                // held and init was checked at the top.
                val faceFeatures = libFaceDet.GetFaceFeatures(imgDate, imgWidth, imgHeight, imgChannel, temp)

                list.add(Pair(faceFeatures, Rect(x, y, x + w, y + h)))
            }
        }

        MyLog.dTag(TAG, "getAllFaceFeaturesAndPos-> faces num :${list.size}")
        return list
    }

    @Deprecated("请使用 getFrontFace(bitmap) 方法", ReplaceWith("getFrontFace(bitmap)"))
    @Synchronized
    fun getFrontFace(bitmap: Bitmap, isCard: Boolean = true): Bitmap {
        // isCard is ignored; the call goes to the one-argument getFrontFace.
        return getFrontFace(bitmap)
    }

    /**
     * 获取两个人脸的相似度
     */
    @Synchronized
    fun getSimilarity(faceFeature1: FloatArray, faceFeature2: FloatArray): Double {
        assertInit()
        MyLog.dTag(TAG, "getSimilarity")
        // Both vectors are expected to come from this helper's feature methods.
        return libFaceDet.GetSimilarity(faceFeature1, faceFeature2)
    }

    @Synchronized
    private fun getFaceDetect(bytes: ByteArray, imgWidth: Int, imgHeight: Int, imgChannel: Int, isCard: Boolean = false): IntArray {
        assertInit()
        return libFaceDet.FaceDetect(bytes, imgWidth, imgHeight, imgChannel, isCard)
    }

    @Synchronized
    private fun getMaxFaceDetect(bytes: ByteArray, imgWidth: Int, imgHeight: Int, imgChannel: Int, isCard: Boolean = false): IntArray? {
        assertInit()
        return libFaceDet.MaxFaceDet(bytes, imgWidth, imgHeight, imgChannel, isCard)
    }

    @Synchronized
    private fun getFaceFeatures(bytes: ByteArray, imgWidth: Int, imgHeight: Int, imgChannel: Int, points: IntArray): FloatArray {
        assertInit()
        return libFaceDet.GetFaceFeatures(bytes, imgWidth, imgHeight, imgChannel, points)
    }

    /**
     * Throws RuntimeException unless the latest init succeeded.
     */
    private fun assertInit() {
        if (!isInitSuccess) {
            throw RuntimeException("未初始化或初始化未成功，无法进行调用")
        }
    }

    private fun getPixelsRGBA(bitmap: Bitmap): ByteArray {
        // 按行字节数拷贝位图的原始像素数据
        val bytes = bitmap.rowBytes * bitmap.height
        val byteBuffer = ByteBuffer.allocate(bytes)
        // copyPixelsToBuffer writes pixels in the bitmap's own format, with no conversion.
        bitmap.copyPixelsToBuffer(byteBuffer)
        return byteBuffer.array()
    }

    /**
     * 获取资源文件中的License
     */
    private fun getLicense(context: Context): String {
        // Both streams are declared outside try so finally can close whichever one was opened.
        var inputStream: InputStream? = null
        var bos: ByteArrayOutputStream? = null
        return try {
            val assets = context.assets
            inputStream = assets.open("facex_record_android.lic")
            bos = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len = -1
            // Reads 1024-byte chunks until read returns -1, writing only the len bytes actually
            // read.
            while (inputStream!!.read(buffer).also { len = it } != -1) {
                bos.write(buffer, 0, len)
            }
            bos.flush()
            val byteArray = bos.toByteArray()
            // Strips line breaks and spaces so the license text becomes one continuous string.
            val str = String(byteArray, Charset.forName("utf-8")).replace("\r\n", "").replace("\n", "").replace(" ", "")
            // Splits on the long separator line and drops trailing empty pieces; the last
            // remaining piece is returned, and if none remain the index throws and the catch
            // returns the fallback.
            val split = str.split(Regex("############################################################")).dropLastWhile { it.isEmpty() }.toTypedArray()
            split[split.size - 1]
        } catch (e: Exception) {
            // Any failure, including a missing asset, yields the fixed fallback string instead of
            // an exception.
            e.printStackTrace()
            "msxf"
        } finally {
            // Each close has its own try so a failure closing one stream still lets the other
            // close.
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
