package com.prireno.crtrust.anychat.ui.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * 视频双录页面的加载框
 */
public class LoadingDialog {

    private static LoadingDialog instance;
    private ProgressDialog mDialog;

    public static synchronized LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    /**
     * @param message    提示文字，空时显示"请稍候…"
     * @param cancelable 返回键能否关闭
     */
    public void showDialog(Context context, String message, boolean cancelable) {
        destory();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        mDialog = new ProgressDialog(context);
        mDialog.setMessage(TextUtils.isEmpty(message) ? "请稍候…" : message);
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public void destory() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
