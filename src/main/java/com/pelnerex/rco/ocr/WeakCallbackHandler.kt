/*
 * Main-thread handler that passes each message to a weakly held Handler.Callback. It first clears
 * queued duplicates with the same nonzero what, and drops the message if the callback has been
 * collected.
 */
package com.pelnerex.rco.ocr

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class WeakCallbackHandler(val callbackRef: WeakReference<Handler.Callback?>) :
    Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {

        if (msg.what != 0 && hasMessages(msg.what)) {
            removeMessages(msg.what)
        }

        val callback = callbackRef.get()
        callback?.handleMessage(msg)
    }
}
