/*
 * Launches a camera OCR screen for an ID card front, an ID card back or a bank card, and hands the
 * result back to a caller's typed callback. Each public start method settles a default event code,
 * wraps the caller's callback in a type-specific wrapper and passes both to openOcrCameraActivity.
 * That method registers a one-shot broadcast receiver, then builds the intent and starts the
 * screen, either directly or through a permission screen first. A timestamp kept in the companion
 * object throttles launches across every MsOCR instance.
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
import com.pelnerex.ai.ocr.standard.model.OCRConfig
import com.pelnerex.ai.sdk.logger.MyLog
import com.pelnerex.rco.ocr.BankCardCallback
import com.pelnerex.rco.ocr.IdCardBackCallback
import com.pelnerex.rco.ocr.IdCardFrontCallback
import com.pelnerex.rco.util.ReceiverRegistry

class MsOCR private constructor(private val ocrConfig: OCRConfig) {
    interface CallBack<in T> {
        fun onResponse(response: T)
    }

    /**
     * The receiver is registered before the activity starts, so a result broadcast is never sent
     * with no listener. A second call 900 ms after the first returns at the guard and registers
     * nothing.
     */
    private fun openOcrCameraActivity(context: Context, type: Type, orderNum: String, eventType: String, callback: CallBack<*>?) {
        // Ignore repeated launches within 1.5 seconds
        if (SystemClock.elapsedRealtime() - lastLastTime < 1500) return
        lastLastTime = SystemClock.elapsedRealtime()

        // The receiver unregisters itself on its first broadcast, so each launch delivers at most
        // one result. The callback is cast to CallBack<Any>, so the parcelable under
        // "extra_key_result" is passed on without a type check.
        ReceiverRegistry.register(context, MsOCR::class.java.name, object : BroadcastReceiver() {
            @Suppress("UNCHECKED_CAST")
            override fun onReceive(context: Context, intent: Intent) {
                ReceiverRegistry.unregister(context, this)
                (callback as CallBack<Any>?)?.onResponse(intent.getParcelableExtra<Parcelable>("extra_key_result") as Any)
            }
        })
        val intent = Intent(context, MsOCRActivity::class.java).apply {
            putExtra("type", type.value)
            putExtra("order_num", orderNum)
            putExtra("event_type", eventType)
            putExtra("extra_ocr_config", ocrConfig)
            putExtra("is_landscape", true)
            // startActivity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because
            // there is no existing task for the new screen to join.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        val requiredPermissions = listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // If any one of the three permissions is missing, PermissionActivity gets the full list
        // along with the prepared intent instead of the screen being started here.
        if (requiredPermissions.all { selfPermissionGranted(context, it) }) {
            context.startActivity(intent)
        } else {
            PermissionActivity.start(context, ArrayList(requiredPermissions), intent)
        }
    }

    /**
     * Before Android M, permissions are granted at install time, so this returns true. On M or
     * later, apps targeting below M are checked through PermissionChecker, which also takes
     * app-ops into account.
     */
    private fun selfPermissionGranted(context: Context, permission: String): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else {
            val targetSdkVersion = context.applicationInfo.targetSdkVersion
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            } else {
                PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    fun startIdCardOCR(context: Context, back: CallBack<IdCardResponse>?) {
        startIdCardOCR(context, "", null, back)
    }

    fun startIdCardOCR(context: Context, orderNum: String = "", eventType: String?, back: CallBack<IdCardResponse>?) {
        MyLog.dTag("MsOCR", "startIdCardOCR")
        // A null or blank eventType falls back to "11111". For example, "  " becomes "11111",
        // while "42" is kept as it is.
        val event = if (eventType.isNullOrBlank()) "11111" else eventType
        openOcrCameraActivity(context, Type.ID_CARD_FRONT, orderNum, event, IdCardFrontCallback(context, orderNum, event, true, back))
    }

    fun startIdCardBackOCR(context: Context, back: CallBack<IdCardBackResponse>?) {
        startIdCardBackOCR(context, "", null, back)
    }

    fun startIdCardBackOCR(context: Context, orderNum: String = "", eventType: String?, back: CallBack<IdCardBackResponse>?) {
        MyLog.dTag("MsOCR", "startIdCardBackOCR")
        val event = if (eventType.isNullOrBlank()) "11111" else eventType
        openOcrCameraActivity(context, Type.ID_CARD_BACK, orderNum, event, IdCardBackCallback(context, orderNum, event, true, back))
    }

    fun startBankCardOCR(context: Context, back: CallBack<BankCardResponse>?) {
        startBankCardOCR(context, "", null, back)
    }

    fun startBankCardOCR(context: Context, orderNum: String = "", eventType: String?, back: CallBack<BankCardResponse>?) {
        MyLog.dTag("MsOCR", "startBankCardOCR")
        val event = if (eventType.isNullOrBlank()) "11111" else eventType
        openOcrCameraActivity(context, Type.BANK_CARD, orderNum, event, BankCardCallback(context, orderNum, event, true, back))
    }

    /**
     * value is the integer written into the "type" extra that MsOCRActivity receives.
     */
    enum class Type(val value: Int) {
        ID_CARD_FRONT(1),
        ID_CARD_BACK(2),
        BANK_CARD(3)
    }

    companion object {
        @JvmStatic
        private var lastLastTime: Long = 0

        @JvmStatic
        @JvmOverloads
        fun builder(config: OCRConfig? = null): MsOCR {
            // A null config is replaced by an OCRConfig built with its builder's defaults.
            return MsOCR(config ?: OCRConfig.Builder().build())
        }
    }
}
