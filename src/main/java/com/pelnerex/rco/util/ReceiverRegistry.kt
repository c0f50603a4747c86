/*
 * Registers and unregisters broadcast receivers through LocalBroadcastManager in the app's main
 * process, and through the context itself in any other process. The main-process test runs again
 * on every call, so register and unregister for one receiver must be called from the same process
 * to use the same path.
 */
package com.pelnerex.rco.util

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Process
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object ReceiverRegistry {
    fun isMainProcess(context: Context): Boolean {
        val packageName = context.applicationContext.packageName
        val myPid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName = ""
        // The entry whose pid matches ours names this process, and if none matches the name stays
        // empty.
        for (item in manager.runningAppProcesses) {
            if (item.pid == myPid) {
                processName = item.processName
            }
        }
        // The main process is the one named exactly after the package, so a process such as
        // "pkg:remote" counts as another process.
        return packageName == processName
    }

    fun unregister(context: Context, receiver: BroadcastReceiver) {
        if (isMainProcess(context)) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        } else {
            context.unregisterReceiver(receiver)
        }
    }

    fun register(context: Context, action: String,receiver: BroadcastReceiver) {
        val filter = IntentFilter(action)
        if (isMainProcess(context)) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

}
