/*
 * Sends every message that arrives on the given Looper's thread to the detection's
 * handleMainMessage.
 */
package com.pelnerex.ai.ocr.standard.detect

import android.os.Handler
import android.os.Looper
import android.os.Message

class MainHandler(private val detection: OCRDetection, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        detection.handleMainMessage(msg)
    }
}
