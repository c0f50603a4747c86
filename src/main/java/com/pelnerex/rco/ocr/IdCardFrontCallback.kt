/*
 * Adds a logging step to an ID-card-front OCR callback before the delegate sees the result. The
 * logging condition matches the other card callbacks: skipped only when logEnabled is true and the
 * code is not 1099. Package info is fetched first, and the record is built only when that lookup
 * succeeds. It then carries the encoded timestamp, event, order, code, app, device and version
 * values plus name, address, ID number and nationality, assembled by IdcardOCR.GetIdcardFrontLogs.
 */
package com.pelnerex.rco.ocr

import android.content.Context
import android.os.Build
import com.pelnerex.ai.ocr.standard.MsOCR
import com.pelnerex.ai.ocr.standard.model.IdCardResponse
import com.pelnerex.libidcardocr.IdcardOCR
import com.pelnerex.rco.ocr2.ParamEncoder
import com.pelnerex.rco.util.OcrLogUploader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IdCardFrontCallback(
    val context: Context,
    val orderNum: String,
    val eventType: String,
    val logEnabled: Boolean,
    val delegate: MsOCR.CallBack<in IdCardResponse>?
) : MsOCR.CallBack<IdCardResponse> {

    override fun onResponse(response: IdCardResponse) {
        if (logEnabled && response.code != 1099) {
            delegate?.onResponse(response)
            return
        }

        var logs: String? = null
        // Any exception from the lookup, not only NameNotFoundException, yields a null info.
        val info = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // With no package info, logs stays null but the upload and delegate calls below still
        // happen.
        if (info != null) {
            val timeStamp = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA
            ).format(Date())
            val packageName = info.packageName
            val model = Build.MODEL
            val ver = Build.VERSION.RELEASE
            val version = info.versionName

            val idcardOCR = IdcardOCR()
            val name = response.data?.name
            val address = response.data?.address
            val idNumber = response.data?.idNumber
            val nationality = response.data?.nationality

            // Each recognised field that is null, or whose data is null, is passed as null; the
            // rest are encoded.
            logs = idcardOCR.GetIdcardFrontLogs(
                ParamEncoder.encode(timeStamp), ParamEncoder.encode(eventType), ParamEncoder.encode(orderNum),
                ParamEncoder.encode(response.code.toString()), ParamEncoder.encode(packageName),
                ParamEncoder.encode(model), ParamEncoder.encode(ver), ParamEncoder.encode(version),
                ParamEncoder.encode("1.3.9.1"),
                if (name != null) ParamEncoder.encode(name) else null,
                if (address != null) ParamEncoder.encode(address) else null,
                if (idNumber != null) ParamEncoder.encode(idNumber) else null,
                if (nationality != null) ParamEncoder.encode(nationality) else null
            )

        }

        OcrLogUploader.sendLog(MsOCR.Type.ID_CARD_FRONT, context, logs, logEnabled)
        // Runs after sendLog on every path that reaches the logging step.
        delegate?.onResponse(response)
    }

}
