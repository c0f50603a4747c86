package com.prireno.crtrust.anychat.ui.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Loading dialog of the video recording page.
 */
public class LoadingDialog {

    /**
     * One instance holding at most one ProgressDialog; each showDialog replaces the previous one.
     */
    private static LoadingDialog instance;
    private ProgressDialog mDialog;

    public static synchronized LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    /**
     * @param message    text to show; a default please-wait text when empty
     * @param cancelable whether the back key closes it
     */
    public void showDialog(Context context, String message, boolean cancelable) {
        destory();
        // A finishing Activity gets nothing; the old dialog is already dismissed.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        mDialog = new ProgressDialog(context);
        mDialog.setMessage(TextUtils.isEmpty(message) ? "请稍候…" : message);
        mDialog.setCancelable(cancelable);
        // Outside taps never close it; only the back key does, and only when cancelable.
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
