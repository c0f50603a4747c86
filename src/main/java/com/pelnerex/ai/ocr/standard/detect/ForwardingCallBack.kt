/*
 * Relays detection callbacks to a wrapped CallBack by posting each one onto the detection's
 * mHandler, so the receiver runs on that handler's thread instead of the caller's.
 */
package com.pelnerex.ai.ocr.standard.detect

import android.graphics.Bitmap
import android.graphics.Rect

import com.pelnerex.ai.sdk.logger.MyLog

// Logs each detection callback, then hands it to the wrapped callback on the detection's handler thread.
class ForwardingCallBack(private val detection: OCRDetection, private val callBack: OCRDetection.CallBack) : OCRDetection.CallBack {

    override fun ocrDetStatusChange(status: OCRDetection.Status, bitmap: Bitmap?, data: String?, pos: Rect?) {
        MyLog.dTag("MsOCR", "ocrDetStatusChange:" + "  status:" + status + "  data:" + data + " pos:" + pos?.toString())
        // A status change stops detection right here, synchronously and before the result is
        // posted; onProcessingState forwards without stopping, so detection keeps running.
        detection.stopDet()
        detection.mHandler.post {
            callBack.ocrDetStatusChange(status, bitmap, data, pos)
        }
    }

    override fun onProcessingState(status: OCRDetection.ProcessingStatus) {
        MyLog.dTag("MsOCR", String.format("onProcessingState:%s", status))
        detection.mHandler.post {
            callBack.onProcessingState(status)
        }
    }
}
