/*
 * Asks for Android runtime permissions from inside a fragment and reports the outcome through one
 * callback that receives whether every permission was granted and which ones were denied.
 * requestPermissionsWithCallback stores the callback and the permission list, and both result
 * handlers read them, so it must be called first. When a denial can no longer be prompted for, a
 * dialog offers the app's settings page. Coming back from that page asks for the same list again,
 * which leads back into the permission result handler.
 */
package com.prireno.crtrust.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * @Description 权限申请工具类
 */
class PermissionFragment : Fragment() {

    private var callback: ((Boolean, List<String>) -> Unit)? = null
    private var permissionList: List<String> = emptyList()


    /**
     * One code is shared by the permission request and the settings screen, so both kinds of
     * result are recognized by it.
     */
    companion object {
        //权限申请及跳转设置界面共用的请求码
        const val REQUEST_CODE_SETTING: Int = 1
    }

    //跳转到应用详情设置页
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        startActivityForResult(intent, REQUEST_CODE_SETTING)
    }

    fun requestPermissionsWithCallback(cb: (Boolean, List<String>) -> Unit, vararg permissions: String) {
        callback = cb
        permissionList = permissions.toList()
        permissionList.let {
            requestPermissions(it.toTypedArray(), REQUEST_CODE_SETTING)
        }
    }

    /**
     * The result code is not checked. Asking again lets the system report the current state of
     * each permission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SETTING) {
            requestPermissions(permissionList.toTypedArray(), REQUEST_CODE_SETTING)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE_SETTING) {
            // An empty result means the request was interrupted, so every requested permission is
            // reported as not granted.
            if (grantResults.isEmpty()) {
                callback?.invoke(false, permissionList)
                return
            }
            val list: MutableList<String> = ArrayList()
            for ((i, grantResult) in grantResults.withIndex()) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    list.add(permissions[i])
                }
            }
            // This keeps the denials whose rationale check is false, which is the case once the
            // user has chosen not to be asked again.
            val refused = list
                .filter { !this.shouldShowRequestPermissionRationale(it) }

            if (refused.isNotEmpty()) {
                //判断是否是禁止后不再提示，如果是，跳转到设置页，如果不是，走申请的回调
                val builder = AlertDialog.Builder(requireActivity())
                    .setMessage("需要到设置打开权限")
                    .setPositiveButton("确定") { _, _ ->
                        openAppSettings()
                    }
                    .setNegativeButton("取消") { _, _ ->
                        callback?.invoke(list.isEmpty(), list)
                    }
                    .setOnCancelListener {
                        // This branch is reached only with denials present, so list is never empty
                        // and cancelling the dialog reports false with those permissions.
                        callback?.invoke(list.isEmpty(), list)
                    }
                builder.show()
            } else {
                // For example, CAMERA granted and LOCATION denied but still askable gives
                // callback(false, [LOCATION]), and all permissions granted gives callback(true,
                // []).
                callback?.invoke(list.isEmpty(), list)
            }

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
