/*
 * Queues a log text for background delivery. Blank content or a package outside PackageWhitelist
 * is dropped. Otherwise an intent carrying the content, the isLocal flag and an endpoint chosen by
 * OCR type goes to BackgroundLogService under one fixed job id.
 */
package com.pelnerex.rco.util

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.pelnerex.ai.ocr.standard.MsOCR
import com.pelnerex.ai.ocr.standard.R
import com.pelnerex.ai.ocr.standard.util.BackgroundLogService

object OcrLogUploader {
    fun sendLog(type: MsOCR.Type, context: Context, content: String?, isLocal: Boolean) {
        if (content.isNullOrBlank() || !PackageWhitelist.isAllowedPackage(context)) {
            return
        }
        // JobIntentService needs the same job id for all work sent to one service class.
        val ret = R.id.ms_ocr_save_log_job_id
        val i = Intent()
        i.putExtra("content", content)
        i.putExtra("isLocal", isLocal)
        // Only BANK_CARD picks the bank-card endpoint, and every other type goes to the ID-card
        // one.
        if(type == MsOCR.Type.BANK_CARD) {
            i.putExtra("url", "https://api.ocr-vendor.example/aicloud/sdk/bankcard/point")
        } else {
            i.putExtra("url", "https://api.ocr-vendor.example/aicloud/sdk/idcard/point")
        }
        JobIntentService.enqueueWork(context, BackgroundLogService::class.java, ret, i)
    }
}
