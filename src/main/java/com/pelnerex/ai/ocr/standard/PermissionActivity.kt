/*
 * Runs a runtime-permission request on behalf of another activity, then either relaunches that
 * activity or reports a failure. The companion start packs the caller's intent extras, its target
 * component and the permission list into a launch intent, and onCreate requests those permissions.
 * onRequestPermissionsResult then relaunches the stored component with the same extras, or
 * broadcasts an error response chosen by the "type" extra. The activity finishes in both cases.
 */
package com.pelnerex.ai.ocr.standard

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelnerex.ai.ocr.standard.model.BankCardResponse
import com.pelnerex.ai.ocr.standard.model.IdCardBackResponse
import com.pelnerex.ai.ocr.standard.model.IdCardResponse

/**
 * This Activity use for request runtime permissions.
 * If request result was granted, the origin Activity is launched again with the original extras.
 * If request result was denied, an error result is broadcast.
 */
class PermissionActivity : Activity() {

    companion object {
        /**
         * The extras of data are copied and its component is saved as origin_activity, so the
         * later relaunch reaches the same screen with the same inputs.
         */
        fun start(context: Context, permissions: ArrayList<String>, data: Intent) {
            val launchIntent = Intent(context, PermissionActivity::class.java)
            val componentName = data.component
            launchIntent.putExtras(data)
            // A non-Activity context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK in that case.
            if (context !is Activity) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launchIntent.putExtra("origin_activity", componentName)
            launchIntent.putStringArrayListExtra("extra_permissions", permissions)
            context.startActivity(launchIntent)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result must be granted; an empty grantResults array, as after a cancelled request,
        // counts as denied here.
        var isPermit = grantResults.isNotEmpty()
        for (r in grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                isPermit = false
                break
            }
        }
        if (isPermit) {
            launchOriginActivity()
        } else {
            //not permit
            val res = Bundle()
            // A missing "type" falls back to the ID-card front value, which ends in the
            // IdCardResponse branch below.
            val type = intent.getIntExtra("type", MsOCR.Type.ID_CARD_FRONT.value)
            if (type == MsOCR.Type.ID_CARD_BACK.value) {
                res.putParcelable(
                    "extra_key_result",
                    IdCardBackResponse(1099, "权限异常")
                )
            } else if (type == MsOCR.Type.BANK_CARD.value) {
                res.putParcelable(
                    "extra_key_result",
                    BankCardResponse(1099, "权限异常")
                )
            } else {
                res.putParcelable(
                    "extra_key_result",
                    IdCardResponse(1099, "权限异常")
                )
            }
            // The same error bundle (code 1099) is sent under two actions, each one both through
            // LocalBroadcastManager and as a system broadcast; each send has its own try, so a
            // failure in one does not stop the rest.
            val localIntent = Intent("com.pelnerex.ai.ocr.standard.MsOCR").putExtras(res)
            try {
                LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                sendBroadcast(localIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val localIntent2 = Intent("com.pelnerex.ai.ocr.standard.MsOCRNet").putExtras(res)
            try {
                LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent2)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                sendBroadcast(localIntent2)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        finish()
    }

    private fun launchOriginActivity() {
        // The relaunch intent carries every extra of this activity's intent, including
        // origin_activity and extra_permissions themselves.
        val originCls: ComponentName? = intent.getParcelableExtra("origin_activity")
        val intent = Intent()
        intent.component = originCls
        intent.putExtras(getIntent())
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // extra_permissions is required; the !! throws if the activity was started without going
        // through start.
        val permissions: ArrayList<String> = intent.getStringArrayListExtra("extra_permissions")!!
        // Before Android M permissions are granted at install time, so the origin activity is
        // launched directly; request code 11 is not checked when the result comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions.toTypedArray(), 11)
        } else {
            launchOriginActivity()
            finish()
        }
    }

}
