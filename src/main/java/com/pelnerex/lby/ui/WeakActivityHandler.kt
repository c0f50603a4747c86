/*
 * Main-thread handler that forwards each message to a weakly held activity. A message is dropped
 * if the activity has been collected or is finishing.
 */
package com.pelnerex.lby.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.pelnerex.ai.finance.livingbody.LivingBodyActivity
import java.lang.ref.WeakReference

class WeakActivityHandler(val activityRef: WeakReference<LivingBodyActivity?>) :
    Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {

        // Other queued messages with the same nonzero what are cleared, so a burst is delivered
        // once; what 0 is never cleared.
        if (msg.what != 0 && hasMessages(msg.what)) {
            removeMessages(msg.what)
        }

        val activity = activityRef.get()
        if (activity != null) {
            if (activity.isFinishing) {
                return
            }
            activity.handleMessage(msg)
        }
    }
}
