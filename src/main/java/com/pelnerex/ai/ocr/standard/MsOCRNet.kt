/*
 * Opens a camera screen that recognises a bank card or either side of an ID card, and hands its
 * result back to the caller's callback. The builder packs the credentials into InitData and picks
 * a config. Each public start method settles an event type, wraps the caller's callback in a
 * type-specific callback, and calls openOcrCameraActivity. That method ignores launches that come
 * too close together. It then registers a receiver that forwards the broadcast result, and starts
 * the screen either directly or through a permission screen.
 */
package com.pelnerex.ai.ocr.standard

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcelable
import android.os.SystemClock
import androidx.core.content.PermissionChecker
import com.pelnerex.ai.ocr.standard.model.BankCardResponse
import com.pelnerex.ai.ocr.standard.model.IdCardBackResponse
import com.pelnerex.ai.ocr.standard.model.IdCardResponse
import com.pelnerex.ai.ocr.standard.model.InitData
import com.pelnerex.ai.ocr.standard.model.OCRConfig
import com.pelnerex.ai.sdk.logger.MyLog
import com.pelnerex.rco.ocr.BankCardCallback
import com.pelnerex.rco.ocr.IdCardBackCallback
import com.pelnerex.rco.ocr.IdCardFrontCallback
import com.pelnerex.rco.util.ReceiverRegistry

class MsOCRNet private constructor(
        private val initData: InitData,
        private val ocrConfig: OCRConfig
) {

    companion object {
        /**
         * This timestamp lives in the companion, so it is shared by every instance: a launch from
         * one instance blocks launches from any other within the window.
         */
        @JvmStatic
        private var lastLastTime = 0L

        @JvmOverloads
        @JvmStatic
        fun builder(baseUrl: String, appKey: String, appSecret: String, publicKey: String, config: OCRConfig? = null): MsOCRNet {
            // With no config given, the default config has the album option switched on.
            return MsOCRNet(InitData(baseUrl, appKey, appSecret, publicKey),
                    config ?: OCRConfig.Builder().isShowAlbum(true).build()
            )
        }
    }

    private fun openOcrCameraActivity(context: Context, type: MsOCR.Type, orderNum: String, eventType: String,
                                      back: MsOCR.CallBack<*>?, isFromAlbum: Boolean) {
        // This uses elapsedRealtime, so changes to the wall clock cannot shorten or stretch the
        // window. For example, with lastLastTime at 10000, a call at 11200 returns silently (1200
        // < 1500) and its callback never fires, while a call at 11600 goes ahead.
        val now = SystemClock.elapsedRealtime()
        if (now - lastLastTime < 1500) {
            return
        }
        // The timestamp is updated only when a launch goes ahead, so ignored taps do not push the
        // window further out.
        lastLastTime = now
        ReceiverRegistry.register(context, "com.pelnerex.ai.ocr.standard.MsOCRNet", object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The receiver unregisters itself before it does anything else, so each launch
                // delivers to its callback at most once.
                ReceiverRegistry.unregister(context, this)
                if (null != back) {
                    val result = intent.getParcelableExtra<Parcelable>("extra_key_result")
                    (back as MsOCR.CallBack<Any>).onResponse(result as Any)
                }
            }
        })
        val intent = Intent(context, if (isFromAlbum) OCRAlbumActivity::class.java else MsOCRNetActivity::class.java)
        intent.putExtra("type", type.value)
        intent.putExtra("order_num", orderNum)
        intent.putExtra("event_type", eventType)
        intent.putExtra("key_init_data", initData)
        intent.putExtra("extra_ocr_config", ocrConfig)
        intent.putExtra("is_landscape", true)
        // Starting an activity from a context that is not an Activity needs a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // All three permissions must be granted. The loop stops at the first one that is missing.
        val permissions = listOf<String>(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        var hasAllPermission = true
        for (p in permissions) {
            if (!selfPermissionGranted(context, p)) {
                hasAllPermission = false
                break
            }
        }
        if (hasAllPermission)
            context.startActivity(intent)
        else
            PermissionActivity.start(context, ArrayList<String>(permissions), intent)
    }

    private fun selfPermissionGranted(context: Context, permission: String): Boolean {
        // For Android < Android M, self permissions are always granted.
        var result = true
        // Below Android M, permissions granted at install are treated as held, so the result stays
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M) {
                // targetSdkVersion >= Android M, we can use Context#checkSelfPermission
                context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            } else {
                // targetSdkVersion < Android M, use the support library check
                PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }
        }
        return result
    }

    fun startBankCardOCR(context: Context, back: MsOCR.CallBack<in BankCardResponse>?) {
        // Delegates with an empty order number and a null event type, which then resolves to the
        // default.
        startBankCardOCR(context, "", null, back)
    }

    fun startBankCardOCR(context: Context, orderNum: String = "", eventType: String?, back: MsOCR.CallBack<in BankCardResponse>?) {
        MyLog.dTag("MsOCR", "startBankCardOCR")
        // A null or blank event type becomes the default. The same value goes both into the intent
        // and into the callback.
        val resolvedEventType = if (eventType.isNullOrBlank()) "11111" else eventType!!
        openOcrCameraActivity(context, MsOCR.Type.BANK_CARD, orderNum,
                resolvedEventType, BankCardCallback(context, orderNum, resolvedEventType, false, back),
                false
        )
    }

    fun startIdCardBackOCR(context: Context, back: MsOCR.CallBack<in IdCardBackResponse>?) {
        startIdCardBackOCR(context, "", null, back)
    }

    fun startIdCardBackOCR(context: Context, orderNum: String = "", eventType: String?, back: MsOCR.CallBack<in IdCardBackResponse>?) {
        MyLog.dTag("MsOCR", "startIdCardBackOCR")
        val resolvedEventType = if (eventType.isNullOrBlank()) "11111" else eventType!!
        openOcrCameraActivity(context, MsOCR.Type.ID_CARD_BACK, orderNum,
                resolvedEventType,
                IdCardBackCallback(context, orderNum, resolvedEventType, false, back),
                false
        )
    }

    fun startIdCardOCR(context: Context, back: MsOCR.CallBack<in IdCardResponse>?) {
        startIdCardOCR(context, "", null, back)
    }

    fun startIdCardOCR(context: Context, orderNum: String = "", eventType: String?, back: MsOCR.CallBack<in IdCardResponse>?) {
        val resolvedEventType = if (eventType.isNullOrBlank()) "11111" else eventType!!
        openOcrCameraActivity(context, MsOCR.Type.ID_CARD_FRONT, orderNum,
                resolvedEventType,
                IdCardFrontCallback(context, orderNum, resolvedEventType, false, back),
                false
        )
    }
}
