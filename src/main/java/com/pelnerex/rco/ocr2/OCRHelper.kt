/*
 * Wraps one `IdcardOCR` engine to drive ID card and bank card detection and recognition on camera
 * frames, and to build log strings for those sessions. `init` must succeed first: it loads the
 * licence text from assets and records success in the shared `OCRInit.initialized` flag. Callers
 * then start detection, push frames through `inputDataRGBA`, `inputDataYUV` or
 * `idCardDetRecPosInputDataRGBA`, and turn each returned array into a status with
 * `parseOCRDetResult`. After a successful result they can fetch text with `getTextResult` and end
 * the session with the matching stop call. Most engine calls are `@Synchronized` on this instance,
 * so frames, starts and stops from different threads run one at a time.
 */
package com.pelnerex.rco.ocr2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.pelnerex.ai.ocr.standard.detect.OCRDetection
import com.pelnerex.ai.sdk.logger.MyLog
import com.pelnerex.libidcardocr.IdcardOCR
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OCRHelper {

    /**
     * The single engine instance that every method of this class calls, so all sessions started
     * here share its state.
     */
    private val idCardOCR: IdcardOCR = IdcardOCR()

    /**
     * True while ID card detection is not running. It starts true, so calling
     * `stopIdCardDetection` before any start does not reach the engine.
     */
    private var isStop = true

    /**
     * The same guard as `isStop`, kept separately for bank card detection, so stopping one kind of
     * session leaves the other's state alone.
     */
    private var isBankStop = true

    /**
     * Status codes that the engine returns as a single element. The codes are `Byte`, so every
     * value must lie between -128 and 127. A one-element result is matched against these codes.
     */
    enum class OCRDetectionResult(val code:Byte) {
        SUCCESS(0x00),
        PROCESSING(100),     //正在检测
        TIME_OUT(101),       //超时失败
        CARD_TOO_FAR(104),     //远点距离检测时使用
        EXCEED_THE_BORDER(105),       //远点距离检测时使用
        SLOPE_TOO_SERIOUS(106),       //远点距离检测时使用
        ERROR_NO_INIT(-101),   //未初始化
        ERROR_IMG_DATA_LENGTH(-102),//帧数据长度错误
        ERROR_IMG_DATA_NONE(-103),//帧数据为空
        ERROR_IMG_DATA_SMALL(-104), // 图像尺寸过小
        ERROR_BOX_OUT_IMG_DATA(-105), //人脸框超出图像范围;
        UNKNOWN(-1)//未知错误
    }

    /**
     * The array's size decides the case. More than one byte is taken as a result payload and
     * reported as SUCCESS. An empty array (which the frame methods return when the engine gives
     * null) reports ERROR_IMG_DATA_LENGTH. A single byte is looked up by code, e.g. [101] gives
     * TIME_OUT and [5] matches nothing, so it gives UNKNOWN.
     */
    fun parseOCRDetResult(result: ByteArray):OCRDetectionResult{

        if (result.size > 1){
            return OCRDetectionResult.SUCCESS
        }

        if (result.isEmpty()){
            return OCRDetectionResult.ERROR_IMG_DATA_LENGTH
        }

        OCRDetectionResult.values().forEach { value ->
            if (value.code == result[0]){
                return value
            }
        }

        return OCRDetectionResult.UNKNOWN
    }

    /**
     * Does the same as the `ByteArray` overload, for the `IntArray` from
     * `idCardDetRecPosInputDataRGBA`. Only the low 8 bits of the single element are compared,
     * through `toByte`. So -101 gives ERROR_NO_INIT, and 356 (356 − 256 = 100) gives PROCESSING.
     */
    fun parseOCRDetResult(result:IntArray):OCRDetectionResult{
        if (result.size > 1){
            return OCRDetectionResult.SUCCESS
        }

        if (result.isEmpty()){
            return OCRDetectionResult.ERROR_IMG_DATA_LENGTH
        }

        OCRDetectionResult.values().forEach { value ->
            if (value.code == result[0].toByte()){
                return value
            }
        }

        return OCRDetectionResult.UNKNOWN
    }

    /**
     * 从assets读取授权文件内容，失败时返回默认值
     */
    private fun getLicense(context: Context): String {
        // Any failure in opening or reading the asset lands in the catch, which returns a fixed
        // fallback string instead of throwing, so `init` still calls the engine.
        try {
            val baos = ByteArrayOutputStream()
            context.assets.open("msidcard_ocr_android.lic").use { input ->
                val buffer = ByteArray(1024)
                // Copies the whole asset in 1024-byte chunks until `read` returns -1, whatever the
                // file's size.
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    baos.write(buffer, 0, read)
                }
            }
            // Removes line breaks and spaces, then keeps only the text after the last separator
            // line of '#' characters. If there is no separator, `split` yields one element and the
            // whole stripped text is used.
            return String(baos.toByteArray(), Charsets.UTF_8)
                .replace("\r\n", "")
                .replace("\n", "")
                .replace(" ", "")
                .split("############################################################")
                .last()
        } catch (e: Exception) {
            e.printStackTrace()
            MyLog.eTag("MsOCR", "init parseLicense error")
            return "msxf"
        }
    }

    /**
     * Returns true at once when `OCRInit.initialized` is already set, so repeated or parallel
     * calls do not initialise the engine again. The flag is set only on success, so a failed
     * attempt can be retried.
     */
    @Synchronized fun init(context: Context):Boolean{
        if (OCRInit.initialized){
            return true
        }
        val result = idCardOCR.Init(context.assets, getLicense(context))
        MyLog.dTag("MsOCR", "init is success $result")
        if (result){
            OCRInit.initialized = true
        }
        return result
    }

    /**
     * Clears `isBankStop` before starting, so the next `stopBankCardDetection` reaches the engine.
     * The engine's status code is returned unchanged.
     */
    @Synchronized fun startBankCardDetection():Int{
        isBankStop = false
        MyLog.dTag("MsOCR", "startBankCardDetection")
        return idCardOCR.BkcardDetectionStart()
    }

    /**
     * Safe to call more than once: after the first call the flag is true, so later calls return
     * without calling the engine.
     */
    @Synchronized fun stopBankCardDetection(){
        if (isBankStop){
            return
        }
        isBankStop = true

        MyLog.dTag("MsOCR", "stopBankCardDetection")
        idCardOCR.BkcardDetectionStop()
    }

    /**
     * 获取文本识别结果
     * @param iCardType 类型 
     */
    @Synchronized fun getTextResult(iCardType: Int): String?{
        val recResults = idCardOCR.GetTextRecResults(iCardType)
        if (recResults.isEmpty()){
            return null
        }
        val result = String(recResults, Charset.forName("utf-8"))
        MyLog.dTag("MsOCR", "getTextResult:  $result")
        return result
    }

    /**
     * Works like `startBankCardDetection`, using the ID card flag and the ID card engine call.
     */
    @Synchronized fun startIdCardDetection():Int{
        isStop = false
        MyLog.dTag("MsOCR", "startIdCardDetection")
        return idCardOCR.IdcardDetectionStart()
    }

    /**
     * Calls `IdcardDetectionStop` only once per start, as the bank card stop does.
     */
    @Synchronized fun stopIdCardDetection(){
        if (isStop){
            return
        }
        isStop = true

        MyLog.dTag("MsOCR", "stopIdCardDetection")

        idCardOCR.IdcardDetectionStop()
    }

    /**
     * 根据类型进行识别
     */
    @Synchronized  fun inputDataRGBA(iCardType: Int,
                                    byteArray:ByteArray,
                                    width: Int,
                                    height: Int,
                                    // The box range, need to be in the range of the input image
                                    faceBoxX:Int,
                                    faceBoxY:Int,
                                    faceBoxWidth:Int,
                                    faceBoxHeight:Int,
                                    bTextRec:Boolean,
                                    isCheckAddress:Boolean,
                                    blurThres:Float,
                                    isDistanceControl:Boolean,
                                    distanceThreshold:Float,
                                    isLeanAngleControl:Boolean,
                                    leanAngleThreshold:Int): ByteArray {
        // The route depends only on whether `iCardType` equals the bank card type's value; any
        // other value takes the ID card path. The bank path uses the frame, the box and
        // `blurThres`, and the text, address, distance and lean-angle arguments are not passed on.
        return if (iCardType == OCRDetection.Type.BANK_CARD.value){
            bankCardDetectionInputDataRGB(byteArray,
                width,
                height, // The box range, need to be in the range of the input image
                faceBoxX,
                faceBoxY,
                faceBoxWidth,
                faceBoxHeight,
                blurThres)
        }else{
            idCardDetectionInputDataRGBA(iCardType, byteArray, width, height,faceBoxX,faceBoxY,faceBoxWidth,faceBoxHeight,bTextRec,isCheckAddress,blurThres,isDistanceControl,distanceThreshold,isLeanAngleControl,leanAngleThreshold)
        }
    }

    /**
     * 根据类型进行识别
     */
    @Synchronized fun inputDataYUV(iCardType: Int,
                                  data: ByteArray,
                                  imgWidth: Int,
                                  imgHeight: Int,
                                  faceBoxX: Int,
                                  faceBoxY: Int,
                                  faceBoxWidth: Int,
                                  faceBoxHeight: Int,
                                  bTextRec: Boolean,
                                  isCheckAddress: Boolean,
                                  rotationAngle:Int,
                                  blurThres: Float,
                                  isDistanceControl:Boolean,
                                  distanceThreshold: Float,
                                  isLeanAngleControl:Boolean,
                                  leanAngleThreshold: Int): ByteArray {

        // Routes the same way as `inputDataRGBA`. The bank path here also receives
        // `rotationAngle`, which is turned into an engine code further down.
        return if (iCardType == OCRDetection.Type.BANK_CARD.value){
            bankCardDetectionInputDataYUV( data,
                imgWidth, imgHeight, faceBoxX,
                faceBoxY,
                faceBoxWidth, //  人脸框尺寸
                faceBoxHeight, rotationAngle, blurThres)
        }else{
            idCardDetectionInputDataYUV(iCardType, data, imgWidth,imgHeight,faceBoxX,faceBoxY,faceBoxWidth,faceBoxHeight,bTextRec,isCheckAddress,rotationAngle,blurThres,isDistanceControl,distanceThreshold,isLeanAngleControl,leanAngleThreshold)
        }
    }

    /*
    * 获取日志的信息
     */
    fun getLogs(context: Context, cardType: OCRDetection.Type, orderNum:String?, eventType:String, resultCode:String): String? {
        // Returns null when the app's own package info cannot be read, so callers must handle a
        // missing log string.
        val packageManager = context.packageManager
        var packInfo: PackageInfo? = null
        try {
            packInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (packInfo == null) {
            return null
        }

        // Formats the current time with the device's default time zone, e.g. "2020-01-02
        // 03:04:05".
        @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.CHINA
        )
        val versionName: String? = packInfo.versionName
        val deviceModel: String? = Build.MODEL
        val deviceVersion: String? = Build.VERSION.RELEASE
        val timeDate = simpleDateFormat.format(Date())
        val appName: String? = packInfo.packageName
        // Bank card sessions use the bank card log call and every other card type uses the ID card
        // log call. Both receive the same fields in the same order, each blank value changed to
        // null.
        val info = if (cardType == OCRDetection.Type.BANK_CARD){
            idCardOCR.GetBkCardLogs(ifEmptyToNull(timeDate), ifEmptyToNull(eventType), ifEmptyToNull(orderNum),ifEmptyToNull(resultCode),ifEmptyToNull(appName), ifEmptyToNull(deviceModel), ifEmptyToNull(deviceVersion), ifEmptyToNull(versionName), ifEmptyToNull("1.3.9.1"))
        }else {
            idCardOCR.GetLogs(ifEmptyToNull(timeDate), ifEmptyToNull(eventType), ifEmptyToNull(orderNum),ifEmptyToNull(resultCode),ifEmptyToNull(appName), ifEmptyToNull(deviceModel), ifEmptyToNull(deviceVersion), ifEmptyToNull(
                versionName
            ), ifEmptyToNull("1.3.9.1")
            )
        }
        MyLog.dTag("MsOCR", "getLogs->$info")
        return info
    }


    /**
     * Changes null, empty or whitespace-only text to null, so the engine never receives blank
     * fields.
     */
    private fun ifEmptyToNull(text: String?): String? {
        if (text.isNullOrBlank()){
            return null
        }
        return text
    }
    /**
     * A null return from the engine becomes an empty array, which `parseOCRDetResult` reports as
     * ERROR_IMG_DATA_LENGTH rather than failing.
     */
    @Synchronized private fun idCardDetectionInputDataRGBA(iCardType: Int,
                                   imgData:ByteArray,
                                   imgWidth: Int,
                                   imgHeight: Int,
        // The box range, need to be in the range of the input image
                                   faceBoxX:Int,
                                   faceBoxY:Int,
                                   faceBoxWidth:Int,
                                   faceBoxHeight:Int,
                                   bTextRec:Boolean,
                                   isCheckAddress:Boolean,
                                   blurThres:Float,
                                   isDistanceControl:Boolean,
                                   distanceThreshold:Float,
                                   isLeanAngleControl:Boolean,
                                   leanAngleThreshold:Int) :ByteArray
    {
        val resResult =
            idCardOCR.IdcardDetRecInputDataRGBA(iCardType, imgData, imgWidth, imgHeight,4, faceBoxX, faceBoxY, faceBoxWidth, faceBoxHeight, bTextRec, true, true, isCheckAddress, blurThres,isDistanceControl,distanceThreshold,isLeanAngleControl,leanAngleThreshold) ?: ByteArray(0)
        MyLog.dTag("MsOCR", "idCardDetectionInputDataRGBA  检测类型:$iCardType  width:$imgWidth  height:$imgHeight faceBoxX:$faceBoxX faceBoxY:$faceBoxY  faceBoxWidth:$faceBoxWidth faceBoxHeight:$faceBoxHeight bTextRec:$bTextRec  blurThres:$blurThres OCR检测结果:${resResult.contentToString()}")
        return resResult
    }

    /**
     * Same flow as the RGBA ID card path, for YUV frames. The rotation is also passed to the
     * engine.
     */
    @Synchronized private fun idCardDetectionInputDataYUV(iCardType: Int,
                                   imgData:ByteArray,
                                   imgWidth: Int,
                                   imgHeight:Int,
        // The box range, need to be in the range of the input image
                                   faceBoxX:Int,
                                   faceBoxY:Int,
                                   faceBoxWidth:Int,
                                   faceBoxHeight:Int,
                                   bTextRec:Boolean,
                                   isCheckAddress:Boolean,
                                   rotationAngle:Int,
                                   blurThres:Float,
                                   isDistanceControl:Boolean,
                                   distanceThreshold: Float,
                                   isLeanAngleControl:Boolean,
                                   leanAngleThreshold: Int) :ByteArray
    {
        // Maps the rotation in degrees to an engine code: 90 gives 1, 180 gives 2, 270 gives 3,
        // and any other value (0, -90, 45) gives 0.
        val resResult =
            idCardOCR.IdcardDetRecInputDataYUV(iCardType, imgData, imgWidth, imgHeight, faceBoxX, faceBoxY, faceBoxWidth, faceBoxHeight, bTextRec, true, true, isCheckAddress, blurThres,(if(rotationAngle==90) 1 else if(rotationAngle==180) 2 else if(rotationAngle==270) 3 else 0),isDistanceControl,distanceThreshold,isLeanAngleControl,leanAngleThreshold) ?: ByteArray(0)
        MyLog.dTag("MsOCR", "idCardDetectionInputDataYUV  检测类型:$iCardType  imgWidth:$imgWidth  imageHeight:$imgHeight faceBoxX:$faceBoxX faceBoxY:$faceBoxY  faceBoxWidth:$faceBoxWidth faceBoxHeight:$faceBoxHeight bTextRec:$bTextRec rotationAngle:$rotationAngle\" OCR检测结果:${resResult.contentToString()}")
        return resResult
    }

    @Synchronized private fun bankCardDetectionInputDataYUV(imgData:ByteArray,
                                   imgWidth: Int,
                                   imgHeight:Int,
        // The box range, need to be in the range of the input image
                                   faceBoxX: Int, faceBoxY: Int, faceBoxWidth: Int, faceBoxHeight: Int, rotationAngle:Int, blurThres:Float) :ByteArray
    {
        // Uses the same degree-to-code mapping as the ID card YUV path. A null result becomes an
        // empty array.
        val resResult =
            idCardOCR.BkcardDetRecInputDataYUV(imgData, imgWidth, imgHeight, faceBoxX, faceBoxY, faceBoxWidth, faceBoxHeight, blurThres,(if(rotationAngle==90) 1 else if(rotationAngle==180) 2 else if(rotationAngle==270) 3 else 0)) ?: ByteArray(0)
        MyLog.dTag("MsOCR", "bankCardDetectionInputDataYUV  检测类型:银行卡  imgWidth:$imgWidth  imageHeight:$imgHeight faceBoxX:$faceBoxX faceBoxY:$faceBoxY  faceBoxWidth:$faceBoxWidth faceBoxHeight:$faceBoxHeight rotationAngle:$rotationAngle  blurThres:$blurThres OCR检测结果:${resResult.contentToString()}")
        return resResult
    }

    @Synchronized private fun bankCardDetectionInputDataRGB(imgData:ByteArray,
                                   imgWidth: Int,
                                   imgHeight:Int,
        // The box range, need to be in the range of the input image
                                   faceBoxX: Int, faceBoxY: Int, faceBoxWidth: Int, faceBoxHeight: Int, blurThres:Float) :ByteArray
    {
        // Bank card RGBA frames. A null result becomes an empty array, so `parseOCRDetResult` has
        // a defined case for it.
        val resResult =
            idCardOCR.BkcardDetRecInputDataRGBA(imgData, imgWidth, imgHeight,4,  faceBoxX, faceBoxY, faceBoxWidth, faceBoxHeight,blurThres) ?: ByteArray(0)
        MyLog.dTag("MsOCR", "bankCardDetectionInputDataRGB  检测类型:银行卡  imgWidth:$imgWidth  imageHeight:$imgHeight faceBoxX:$faceBoxX faceBoxY:$faceBoxY  faceBoxWidth:$faceBoxWidth faceBoxHeight:$faceBoxHeight  blurThres:$blurThres OCR检测结果:${resResult.contentToString()}")
        return resResult
    }

    /**
     * Public variant that returns an `IntArray` rather than bytes, meant for the `IntArray`
     * overload of `parseOCRDetResult`. A null engine result becomes an empty `IntArray`, which is
     * reported as ERROR_IMG_DATA_LENGTH.
     */
    @Synchronized fun idCardDetRecPosInputDataRGBA(iCardType:Int, imgData:ByteArray, imgWidth: Int, imgHeight:Int,
        // The box range, need to be in the range of the input image
                                  cardBoxX: Int, cardBoxY:Int, cardBoxW:Int, cardBoxH:Int,
                                  bTextRec:Boolean, icCheckAddress:Boolean,blurThres:Float,isDistanceControl:Boolean,
                                  distanceThreshold: Float,
                                  isLeanAngleControl:Boolean,
                                  leanAngleThreshold: Int) : IntArray
    {
        val result =
            idCardOCR.IdcardDetRecPosInputDataRGBA(iCardType, imgData, imgWidth, imgHeight,4, cardBoxX, cardBoxY, cardBoxW, cardBoxH, bTextRec, true, true, icCheckAddress,blurThres,isDistanceControl,distanceThreshold,isLeanAngleControl,leanAngleThreshold) ?: IntArray(0)
        MyLog.dTag("MsOCR", "idCardDetRecPosInputDataRGBA  检测类型:$iCardType  cardBoxX:$cardBoxX cardBoxY:$cardBoxY  cardBoxW:$cardBoxW cardBoxH:$cardBoxH  bTextRec:$bTextRec  blurThres:$blurThres OCR检测结果:${result.contentToString()}")

        return result
    }
}
