/*
 * Puts a logging step in front of an ID-card-back OCR callback. A response is logged unless
 * logEnabled is true and its code differs from 1099, and the delegate is always called afterwards.
 * The record is built by IdcardOCR.GetIdcardBackLogs from ParamEncoder-encoded request, device and
 * app details plus the issuing authority and validity read from the response.
 */
package com.pelnerex.rco.ocr

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.pelnerex.ai.ocr.standard.MsOCR
import com.pelnerex.ai.ocr.standard.model.IdCardBackResponse
import com.pelnerex.libidcardocr.IdcardOCR
import com.pelnerex.rco.ocr2.ParamEncoder
import com.pelnerex.rco.util.OcrLogUploader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IdCardBackCallback(
    val context: Context,
    val orderNum: String,
    val eventType: String,
    val logEnabled: Boolean,
    val delegate: MsOCR.CallBack<in IdCardBackResponse>?
) : MsOCR.CallBack<IdCardBackResponse> {

    override fun onResponse(response: IdCardBackResponse) {
        // This early return skips both the package lookup and the upload.
        if (logEnabled && response.code != 1099) {
            delegate?.onResponse(response)
            return
        }

        var logs: String? = null
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            val timeStamp = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA
            ).format(Date())
            val packageName = info.packageName
            val model = Build.MODEL
            val ver = Build.VERSION.RELEASE
            val version = info.versionName

            val idcardOCR = IdcardOCR()
            val issuedBy = response.data?.issuedBy
            val validity = response.data?.validity
            logs = idcardOCR.GetIdcardBackLogs(
                ParamEncoder.encode(timeStamp), ParamEncoder.encode(eventType), ParamEncoder.encode(orderNum),
                ParamEncoder.encode(response.code.toString()), ParamEncoder.encode(packageName),
                ParamEncoder.encode(model), ParamEncoder.encode(ver), ParamEncoder.encode(version),
                ParamEncoder.encode("1.3.9.1"), if (issuedBy != null) ParamEncoder.encode(issuedBy) else null,
                if (validity != null) ParamEncoder.encode(validity) else null
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // A failed package lookup leaves logs null; the upload call below still runs.
            e.printStackTrace()
        }

        OcrLogUploader.sendLog(MsOCR.Type.ID_CARD_BACK, context, logs, logEnabled)
        // The delegate is called whether or not a log string was produced.
        delegate?.onResponse(response)
    }

}
