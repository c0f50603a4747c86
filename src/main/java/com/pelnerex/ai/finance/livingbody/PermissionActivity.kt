/*
 * Asks for the permissions a caller supplies and, once all are granted, forwards the caller's
 * extras to LivingBodyActivity; otherwise it sends a failure response as a local broadcast. start
 * builds the launch intent, onCreate issues the request (or forwards at once below API 23), and
 * onRequestPermissionsResult picks the path and then finishes.
 */
package com.pelnerex.ai.finance.livingbody

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelnerex.ai.finance.livingbody.model.LivingBodyResponse

internal class PermissionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val permissions = intent
            .getStringArrayListExtra("extra_permissions")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This throws if the launch intent has no permission list, so launch this activity
            // through start.
            requestPermissions(permissions!!.toTypedArray(), 11)
        } else {
            hasGranted()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array means the request was interrupted, so it counts as not granted.
        val permissionsAllGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (permissionsAllGranted) {
            hasGranted()
        } else {
            // Report the denied permission to the caller through a local broadcast
            val bundle = Bundle().apply {
                putSerializable(
                    "extra_key_result",
                    LivingBodyResponse("1099", getString(R.string.ms_live_error_msg_permission_camera_fail))
                )
            }
            // Receivers registered for this action read the LivingBodyResponse under
            // extra_key_result, with code 1099 and the camera-permission failure message.
            val intent = Intent("com.pelnerex.ai.finance.livingbody.Detection").putExtras(bundle)
            LocalBroadcastManager
                .getInstance(this)
                .sendBroadcast(intent)
        }
        finish()
    }

    private fun hasGranted() {
        val intent = Intent(this, LivingBodyActivity::class.java)
        // Copies every extra from the launch intent, so the data passed to start reaches
        // LivingBodyActivity.
        intent.putExtras(getIntent())
        startActivity(intent)
    }

    companion object {
        fun start(context: Context, permissions: ArrayList<String>, data: Intent) {
            val intent = Intent(context, PermissionActivity::class.java)
            intent.putExtras(data)
            // A context that is not an activity has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putStringArrayListExtra("extra_permissions", permissions)
            context.startActivity(intent)
        }
    }

}
