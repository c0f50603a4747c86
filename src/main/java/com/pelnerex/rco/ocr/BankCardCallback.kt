/*
 * Wraps a bank-card OCR callback so that a log record can be built and uploaded before the result
 * reaches the wrapped delegate. With logEnabled true, only responses carrying code 1099 are
 * logged. With logEnabled false, every response goes through the log step, and the flag is passed
 * on to the uploader. The record combines several values, each passed through ParamEncoder and
 * assembled by IdcardOCR.GetBankLogs: a timestamp, event type, order number, result code, app and
 * device details, a fixed version string, and the recognised card fields.
 */
package com.pelnerex.rco.ocr

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.pelnerex.ai.ocr.standard.MsOCR
import com.pelnerex.ai.ocr.standard.model.BankCardResponse
import com.pelnerex.libidcardocr.IdcardOCR
import com.pelnerex.rco.ocr2.ParamEncoder
import com.pelnerex.rco.util.OcrLogUploader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BankCardCallback(
    val context: Context,
    val orderNum: String,
    val eventType: String,
    val logEnabled: Boolean,
    val delegate: MsOCR.CallBack<in BankCardResponse>?
) : MsOCR.CallBack<BankCardResponse> {

    override fun onResponse(response: BankCardResponse) {
        // With logging on, any other code bypasses the log and goes straight to the delegate.
        if (logEnabled && response.code != 1099) {
            delegate?.onResponse(response)
            return
        }

        var logs: String? = null
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // Uses the device's default time zone in year-month-day hour:minute:second form.
            val timeStamp = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA
            ).format(Date())
            val packageName = info.packageName
            val model = Build.MODEL
            val ver = Build.VERSION.RELEASE
            val version = info.versionName

            val idcardOCR = IdcardOCR()
            val cardNumber = response.data?.cardNumber
            val bankName = response.data?.bankName
            logs = idcardOCR.GetBankLogs(
                ParamEncoder.encode(timeStamp), ParamEncoder.encode(eventType), ParamEncoder.encode(orderNum),
                ParamEncoder.encode(response.code.toString()), ParamEncoder.encode(packageName),
                ParamEncoder.encode(model), ParamEncoder.encode(ver), ParamEncoder.encode(version),
                ParamEncoder.encode("1.3.9.1"),
                if (cardNumber != null) ParamEncoder.encode(cardNumber) else null,
                if (bankName != null) ParamEncoder.encode(bankName) else null,
                response.data?.cardType?.let { ParamEncoder.encode(it) }
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, logs stays null and sendLog is still called with it.
            e.printStackTrace()
        }

        OcrLogUploader.sendLog(MsOCR.Type.BANK_CARD, context, logs, logEnabled)
        // The delegate receives the response only after sendLog returns.
        delegate?.onResponse(response)
    }

}
