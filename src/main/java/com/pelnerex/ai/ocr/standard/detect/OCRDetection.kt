/*
 * Feeds camera frames into OCRHelper to detect ID cards or bank cards and reports the results
 * through a callback. Frames arrive through onPreviewFrameRGB or onPreviewFrameYUV and must pass
 * the gate in isProcessFrame. They are then posted to a dedicated HandlerThread, where
 * handleCameraData runs the helper and parseOcrResult sorts the outcome. The volatile isProcess
 * flag keeps one frame in flight: the gate clears it, and a main-thread post sets it again after a
 * result that needs another try. startDet must run before any frame is accepted and stopDet ends a
 * run; the host lifecycle pauses frame intake and, on destroy, quits the thread and stops the
 * helper.
 */
package com.pelnerex.ai.ocr.standard.detect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pelnerex.ai.sdk.logger.MyLog
import com.pelnerex.rco.text.ParamBuilderUtil
import com.pelnerex.rco.ocr2.CryptoUtil
import com.pelnerex.rco.ocr2.OCRHelper
import com.pelnerex.rco.ocr2.OCRHelper.OCRDetectionResult
import java.nio.ByteBuffer

private const val TAG = "OCRDetection"

/**
 * 从身份证号码中获取出生日期
 * 仅做组件内部使用，SDK用户不要调用
 */
internal fun getBirthday(idNumber: String?): String {
    if (idNumber?.length == 18) {
        val s = idNumber.substring(6, 14)
        return s
    }
    return ""
}

/**
 * 从身份证号码中获取性别
 * 仅做组件内部使用，SDK用户不要调用
 */
internal fun getGender(idNumber: String?): String {
    if (idNumber?.length == 18) {
        val next = idNumber.substring(16, 17)
        return if (next.toInt() % 2 != 0) "男" else "女"
    }
    return ""
}

/**
 * 获取图片标签label
 */
fun getQuality(code: String): String {
    return when (code) {
        "1001" -> {
            "FAILED"
        }
        "1002" -> {
            "FLASH"
        }
        "1003" -> {
            "BLUR"
        }
        "1004" -> {
            "ROTATE"
        }
        "1005" -> {
            "DARK"
        }
        else -> {
            "NORMAL"
        }
    }
}

/**
 * @param activity
 * @param callBack    检测结果回调
 */
class OCRDetection constructor(activity: AppCompatActivity, callBack: CallBack, private val needPos:Boolean = false) :
    LifecycleObserver {

    private val ocrHelper = OCRHelper()

    /**
     * 停止状态
     */
    @Volatile
    private var isStop = true
    /**
     * Once set, startDet and stopDet return without posting to the detection thread.
     */
    private var isDestory = false

    /**
     * 检测超时时间 单位ms(默认为-1不使用超时策略)
     */
    private var detTimeOut = -1L
    /**
     * Base time for the timeout check in isProcessFrame, taken from elapsedRealtime in startDet.
     */
    private var startDetTime = 0L
    /**
     * Chooses between the bank-card and ID-card helper calls and supplies the type value passed
     * with every frame.
     */
    private var curType = Type.ID_CARD_FRONT


    //后台运行
    @Volatile
    private var isBackground = false

    //检测线程
    private val detectionThread = HandlerThread("OcrDetectionThread")


    /**
     * 检测状态回调，在主线程中转发给调用方
     */
    private val mCallBack: CallBack = ForwardingCallBack(this, callBack)

    enum class Status {
        SUCCESS,  //检测成功
        INIT_FAIL,  //初始化失败
        TIME_OUT,  //超时
        IMG_DATA_ERROR //图像数据错误
    }

    /**
     * Set by every frame call before the gate, then read on the detection thread when that frame
     * is processed.
     */
    private lateinit var rect: Rect

    /**
     * Reused between frames and replaced only when a frame's byte size changes.
     */
    private var mBuffer: ByteBuffer? = null

    enum class ProcessingStatus{
        PROCESSING,     //处理中
        CARD_TOO_FAR,   // 卡片过远
        EXCEED_THE_BORDER,  //越界
        SLOPE_TOO_SERIOUS   //倾斜
    }

    //是否进行文字识别，默认true
    private var isDetText = true
    private fun getPixelsRGBA(image: Bitmap): ByteArray {
        // calculate how many bytes our image consists of
        val bytes = image.rowBytes * image.height
        if(mBuffer==null) {
            mBuffer = ByteBuffer.allocate(bytes)
        }

        else if(mBuffer!!.capacity() != bytes){
            mBuffer = ByteBuffer.allocate(bytes)
        }
        // The buffer is reused across frames. The returned array is a copy of the buffer's backing
        // array, so the next call does not overwrite data still held by an earlier caller.
        mBuffer!!.position(0)
        // copyPixelsToBuffer writes from the buffer's current position and advances it to the end,
        // which is why the position is reset to 0 just before this call.
        image.copyPixelsToBuffer(mBuffer!!) // Move the byte data to the buffer
        return mBuffer!!.array().copyOf()
    }

    private fun getTextResult(): String? {
        // With text recognition off, callers get null as the text result.
        if (!isDetText) {
            return null
        }
        return ocrHelper.getTextResult(curType.value)
    }

    private fun handleCameraData(message: Message) {
        val cameraData = message.obj as ByteArray
        val posInputDataRGBA: IntArray
        // needPos mode expects RGBA input; onPreviewFrameYUV throws when it is set.
        if(needPos){
            posInputDataRGBA = ocrHelper.idCardDetRecPosInputDataRGBA(
                curType.value,
                cameraData,
                picWidth,
                picHeight,
                rect.left,
                rect.top,
                rect.width(),
                rect.height(),
                bTextRec = isDetText,
                icCheckAddress = isCheckAddress,
                blurThres = blurThres,
                isDistanceControl = isDistanceControl,
                distanceThreshold = distanceThreshold,
                isLeanAngleControl = isLeanAngleControl,
                leanAngleThreshold = leanAngleThreshold

            )
            // The first four entries of the returned array are used as the card's left, top, width
            // and height. For example, [10, 20, 300, 200] gives Rect(10, 20, 310, 220), and that
            // region is cut from a full ARGB_8888 bitmap rebuilt from the frame bytes.
            parseOcrResult(ocrHelper.parseOCRDetResult(posInputDataRGBA)){
                val source = Bitmap.createBitmap(picWidth, picHeight, Bitmap.Config.ARGB_8888)
                source.copyPixelsFromBuffer(ByteBuffer.wrap(cameraData))
                val wh = Rect(posInputDataRGBA[0], posInputDataRGBA[1], posInputDataRGBA[0] + posInputDataRGBA[2], posInputDataRGBA[1]+posInputDataRGBA[3])
                val bitmap = Bitmap.createBitmap(source, wh.left, wh.top, wh.width(), wh.height())
                if (!source.isRecycled) {
                    source.recycle()
                }
                mCallBack.ocrDetStatusChange(Status.SUCCESS, bitmap, getTextResult(), wh)
            }
        }else {
            // arg1 is 0 for RGBA frames and 1 for YUV frames, whose rotation angle arrives in
            // arg2.
            val ocrDetData = if(message.arg1 == 0){
                ocrHelper.inputDataRGBA(
                    curType.value,
                    cameraData, picWidth, picHeight, rect.left, rect.top, rect.width(), rect.height(),
                    isDetText, isCheckAddress, blurThres, isDistanceControl, distanceThreshold, isLeanAngleControl, leanAngleThreshold
                )
            }else{

                ocrHelper.inputDataYUV(
                    curType.value,
                    cameraData,  picWidth, picHeight, rect.left, rect.top, rect.width(), rect.height(),
                    isDetText, isCheckAddress, message.arg2,blurThres, isDistanceControl, distanceThreshold, isLeanAngleControl, leanAngleThreshold
                )
            }

            parseOcrResult(ocrHelper.parseOCRDetResult(ocrDetData)){
                // The returned bytes are treated as RGB rows 640 pixels wide; for example, 768,000
                // bytes give 768000 / 640 / 3 = 400 rows.
                val height = ocrDetData.size / 640 / 3
                // 每3个字节(R,G,B)组成一个不透明像素，不足3个字节的末尾像素为黑色
                val pixels: IntArray? = if (ocrDetData.isEmpty()) {
                    null
                } else {
                    val hasRemainder = ocrDetData.size % 3 != 0
                    val count = ocrDetData.size / 3 + if (hasRemainder) 1 else 0
                    val result = IntArray(count)
                    val fullCount = if (hasRemainder) count - 1 else count
                    for (i in 0 until fullCount) {
                        val offset = i * 3
                        // Each byte is read unsigned and packed under alpha 0xff, so the bytes
                        // (0x12, 0x34, 0x56) become 0xFF123456.
                        result[i] = 0xff shl 24 or (CryptoUtil.unsignedValue(ocrDetData[offset]) shl 16) or (CryptoUtil.unsignedValue(ocrDetData[offset + 1]) shl 8) or CryptoUtil.unsignedValue(ocrDetData[offset + 2])
                    }
                    if (hasRemainder) {
                        result[count - 1] = 0xff shl 24
                    }
                    result
                }
                // An empty result array yields a null bitmap, but SUCCESS is still reported with
                // the text result and no position.
                mCallBack.ocrDetStatusChange(
                    Status.SUCCESS,

                    pixels?.let {
                        Bitmap.createBitmap(
                            it, 0, 640, 640, height, Bitmap.Config.ARGB_8888
                        )
                    },
                    getTextResult(), null)

            }
        }



    }

    /**
     * 检测回调
     */
    interface CallBack {
        /**
         * pos is filled only in needPos mode; the other success path passes null.
         */
        fun ocrDetStatusChange(status: Status, bitmap: Bitmap?, data: String?, pos: Rect?)
        /**
         * Has an empty default body, so implementers need not handle intermediate states.
         */
        fun onProcessingState(status: ProcessingStatus ){

        }
    }


    //主线程Handler
    internal val mHandler: Handler
    /**
     * Runs handleCameraData on detectionThread, which keeps helper work off the caller's thread
     * and processes frames in posting order.
     */
    private var mDetectionHandler: Handler
    /**
     * True while the next frame may be accepted. isProcessFrame clears it, and parseOcrResult
     * (through the main looper) or startDet sets it again.
     */
    @Volatile
    private var isProcess = false
    /**
     * 构造函数
     *
     * @param activity
     * @param callBack 检测结果回调
     */
    init {
        detectionThread.start()
        mDetectionHandler = object : Handler(detectionThread.looper) {
            override fun handleMessage(msg: Message) {
                val startTime = SystemClock.elapsedRealtime()
                MyLog.dTag("MsOCR", "开始处理帧")
                handleCameraData(msg)
                MyLog.dTag(
                    "MsOCR",
                    "结束处理帧  耗时:" + (SystemClock.elapsedRealtime() - startTime) + "ms"
                )
            }
        }
        activity.lifecycle.addObserver(this)
        // An init failure is reported straight to the caller's callback during construction.
        if (!ocrHelper.init(activity.applicationContext)) { //检测sdk加载是否成功
            //初始化错误
            callBack.ocrDetStatusChange(Status.INIT_FAIL, null, null, null)
        }
        mHandler = MainHandler(this, Looper.getMainLooper())

    }





    /**
     * Returns true at most once per arming of isProcess because it clears the flag itself, so
     * later frames are dropped until handling of this one re-arms it.
     */
    private fun isProcessFrame(rect: Rect): Boolean {
        this.rect = rect
        if (isStop || isBackground  || !isProcess || !isInitSuccess) {
            return false
        }
        isProcess =false
        //超出指定时间,超时
        if (detTimeOut != -1L && (SystemClock.elapsedRealtime() - startDetTime) > detTimeOut) {
            mCallBack.ocrDetStatusChange(Status.TIME_OUT, null, null, null)
            return false
        }

        return true
    }

    //初始化是否成功
    private var isInitSuccess = true

    /**
     * 身份证地址检测，默认true
     */
    private var isCheckAddress = true

    /**
     * 检查识别文本中的质量字段是否异常
     */
    private fun hasQualityProblem(textResult: String?): Boolean {
        // Blank or missing text counts as a quality problem.
        if (textResult.isNullOrBlank()) {
            return true
        }
        val list = textResult.split(",")
        // The front side checks comma fields 4 and 5 (zero-based) and the back checks the last
        // field; a missing field reads as "0", which is NORMAL, and bank cards never report a
        // problem.
        if (curType == Type.ID_CARD_FRONT) {
            return getQuality(list.getOrNull(4) ?: "0") != "NORMAL" || getQuality(list.getOrNull(5) ?: "0") != "NORMAL"
        }
        if (curType == Type.ID_CARD_BACK) {
            return getQuality(list.lastOrNull() ?: "0") != "NORMAL"
        }
        return false
    }

    internal fun handleMainMessage(msg: Message) {
    }

    /**
     * Activity OnDestroy
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Set first so that later startDet and stopDet calls return without posting to the
        // quitting thread.
        isDestory = true
        // Queued frames are dropped before the looper quits, and the helper is then stopped
        // directly on this thread because the detection thread no longer runs posts.
        mDetectionHandler.removeCallbacksAndMessages(null)
        detectionThread.quit()
        mHandler.removeCallbacksAndMessages(null)
        if (curType == Type.BANK_CARD) {
            ocrHelper.stopBankCardDetection()
        } else {
            ocrHelper.stopIdCardDetection()
        }
    }

    /**
     * Activity onPause
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // While this is set, isProcessFrame rejects every frame.
        isBackground = true
    }

    /**
     * Activity onResume
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {

        isBackground = false
        if (!isStop) {
            startDet(curType, detTimeOut, isDetText, isCheckAddress)
        }
    }


    private fun parseOcrResult(
        resultType: OCRDetectionResult,
        successCallBack: () -> Unit
    ) {

        // Only SUCCESS and the input-error branch leave isProcess false; after either one, no
        // further frame is queued until stopDet and then startDet arm it again.
        when (resultType) {
            OCRDetectionResult.PROCESSING -> { // 正在处理
                mCallBack.onProcessingState(ProcessingStatus.PROCESSING)
                // The re-arm is posted to the main looper rather than set here on the detection
                // thread.
                mHandler.post { isProcess = true }
            }
            OCRDetectionResult.CARD_TOO_FAR, OCRDetectionResult.EXCEED_THE_BORDER, OCRDetectionResult.SLOPE_TOO_SERIOUS -> {
                if(resultType==OCRDetectionResult.CARD_TOO_FAR ) {
                    mCallBack.onProcessingState(ProcessingStatus.CARD_TOO_FAR)
                }else if(resultType== OCRDetectionResult.EXCEED_THE_BORDER){
                    mCallBack.onProcessingState(ProcessingStatus.EXCEED_THE_BORDER)
                }else if (resultType== OCRDetectionResult.SLOPE_TOO_SERIOUS){
                    mCallBack.onProcessingState(ProcessingStatus.SLOPE_TOO_SERIOUS)
                }
                // The helper is restarted for the current type before the next frame is allowed
                // in.
                reStartDetection()
                mHandler.post { isProcess = true }
            }
            OCRDetectionResult.SUCCESS -> {
                successCallBack()
            }
            OCRDetectionResult.TIME_OUT -> { // 超时
                reStartDetection()
                mHandler.post { isProcess = true }

            }
            OCRDetectionResult.ERROR_NO_INIT, OCRDetectionResult.ERROR_IMG_DATA_LENGTH, OCRDetectionResult.ERROR_IMG_DATA_NONE,
            OCRDetectionResult.ERROR_IMG_DATA_SMALL,
            OCRDetectionResult.ERROR_BOX_OUT_IMG_DATA -> {// 输入参数错误错误


                // Invalid input reaches the callback as IMG_DATA_ERROR, with no bitmap, text or
                // position.
                mCallBack.ocrDetStatusChange(Status.IMG_DATA_ERROR, null, null, null)
            }
            else -> {
                reStartDetection()
                mHandler.post { isProcess = true }
            }
        }
    }

    private fun reStartDetection() {
        MyLog.dTag("MsOCR", ParamBuilderUtil.newStringBuilder("reStartDetection:curType").append(curType).toString())
        if (curType == Type.BANK_CARD) {
            ocrHelper.startBankCardDetection()
        } else {
            ocrHelper.startIdCardDetection()
        }
    }

    /**
     * 获取相关log信息
     */
    fun getLogs(context: Context, orderNum: String, eventType: String, resultCode: Int): String? {
        // Delegates to the helper with the current type and the result code as a string.
        return ocrHelper.getLogs(context, curType, orderNum, eventType, resultCode.toString())
    }


    /**
     * 获取摄像头原始数据
     * byte每四个为一个像素的RGBA值,
     * @param bitmap
     * @param scopeRect
     */
    fun onPreviewFrameRGB(bitmap: Bitmap, scopeRect: Rect) {
        // The pixels are copied into a new array, so the bitmap can be reused or recycled once
        // this returns.
        onPreviewFrameRGB(getPixelsRGBA(bitmap),bitmap.width, bitmap.height,scopeRect)
    }
    //检测处理像素数据
    private var picWidth = 0
    private var picHeight = 0
    /**
     * The size fields are written before the gate so they match this frame; they are read later on
     * the detection thread.
     */
    @Synchronized



    fun onPreviewFrameRGB(imgData: ByteArray, picWidth: Int, picHeight: Int, scopeRect: Rect) {
        this.picWidth = picWidth
        this.picHeight = picHeight
        if (!isProcessFrame(scopeRect)) { //校验是否在真正的业务流程中开启开始检测并判断是否处理下一帧
            return
        }
        val msg = Message.obtain(mDetectionHandler)
        msg.obj = imgData
        msg.arg1 = 0
        msg.sendToTarget()
    }
    /**
     * 获取摄像头原始数据  android原生摄像头
     * byte值为YUV数据值
     * @param imgData
     * @param picWidth
     * @param picHeight
     */
    /**
     *
     * @param imgData
     * @param picWidth
     * @param picHeight
     * @param scopeRect
     * @param rotationAngle   摄像头角度
     */
    fun onPreviewFrameYUV(imgData: ByteArray, picWidth: Int, picHeight: Int, scopeRect: Rect, rotationAngle: Int) {
        if(needPos){
            throw RuntimeException(" needPos not support YUV format data")
        }
        // Any other angle throws before the size fields or gate state change.
        if ((rotationAngle != 90) && (rotationAngle != 0) && (rotationAngle != 180) && (rotationAngle != 270)) {
            throw RuntimeException(" rotationAngle only support 0 or 90 or 180 or 270")
        }
        this.picWidth = picWidth
        this.picHeight = picHeight
        if (!isProcessFrame(scopeRect)) { //校验是否在真正的业务流程中开启开始检测并判断是否处理下一帧
            return
        }
        val msg = Message.obtain(mDetectionHandler)
        msg.obj = imgData
        msg.arg1 = 1
        msg.arg2 = rotationAngle
        msg.sendToTarget()
    }


    /**
     * 枚举，指定检测类型
     */
    enum class Type(val value: Int) {
        //身份证人像面
        ID_CARD_FRONT(1),

        //身份证国徽面
        ID_CARD_BACK(2),

        //银行卡
        BANK_CARD(3);
    }

    /**
     * Read with every processed frame, so each setter takes effect from the next frame.
     */
    private var blurThres  = 18f
    /**
     * 设置模糊阈值
     * @param blurThres
     */
    fun setBlurThres(blurThres:Float){
        MyLog.dTag("MsOCR", "setBlurThres->" + blurThres)
        this.blurThres = blurThres
    }

    /**
     * 是否开启远近距离控制，默认true
     */
    private var isDistanceControl = true

    /**
     * 设置距离控制的阈值，默认0.4
     */
    private var distanceThreshold=0.4f

    private var isLeanAngleControl = true

    fun setLeanAngleControl(isLeanAngleControl:Boolean){
        MyLog.dTag("MsOCR", "isLeanAngleControl->" + isLeanAngleControl)
        this.isLeanAngleControl = isLeanAngleControl
    }

    private var leanAngleThreshold=5

    fun setLeanAngleThreshold(leanAngleThreshold:Int){
        MyLog.dTag("MsOCR", "leanAngleThreshold->" + leanAngleThreshold)
        this.leanAngleThreshold = leanAngleThreshold
    }

    fun setDistanceControl(isDistanceControl:Boolean){
        MyLog.dTag("MsOCR", "isDistanceControl->" + isDistanceControl)
        this.isDistanceControl = isDistanceControl
    }
    fun setDistanceThreshold(distanceThreshold:Float){
        MyLog.dTag("MsOCR", "distanceThreshold->" + distanceThreshold)
        this.distanceThreshold = distanceThreshold
    }
    /**
     * 启动检测
     *
     * @param type        检测类型
     * @param detTimeOut  检测超时 单位ms
     * @param isDetText   设置是否使用文识别，默认true
     * @param isCheckAddress  身份证地址检测，默认true
     */
    @JvmOverloads
    fun startDet(
        type: Type,
        detTimeOut: Long = 30000,
        isDetText: Boolean = true,
        isCheckAddress: Boolean = true
    ) {
        // Both flags are stored before the guard, so they change even while a run is already
        // active.
        this.isCheckAddress = isCheckAddress
        this.isDetText = isDetText
        // The call is ignored while a run is active, after destroy, or when init failed; starting
        // again requires stopDet first.
        if (!isInitSuccess ||!isStop || isDestory) {
            return
        }
        MyLog.dTag(
            "MsOCR",
            "startDet---> type:" + type + "  timeout:" + detTimeOut + "  isDetText:" + isDetText
        )
        isStop = false
        // The helper start is posted to the detection thread so it is ordered after any frame
        // still queued there.
        mDetectionHandler.post {
            if (type == Type.BANK_CARD) { //银行卡
                ocrHelper.startBankCardDetection()
            } else { //身份证
                ocrHelper.startIdCardDetection()
            }
        }
        this.detTimeOut = detTimeOut
        startDetTime = SystemClock.elapsedRealtime()
        curType = type
        // Set last, so the gate opens only after the timeout, start time and type are in place.
        isProcess = true
    }

    /**
     * 停止检测
     */
    fun stopDet() {
        // Set before the guard, so frame intake stops even after destroy.
        isStop = true
        if (isDestory) {
            return
        }
        // curType is read when the post runs on the detection thread, not when stopDet is called.
        mDetectionHandler.post {
            if (curType == Type.BANK_CARD) { //银行卡
                ocrHelper.stopBankCardDetection()
            } else { //身份证
                ocrHelper.stopIdCardDetection()
            }
        }
    }

}
