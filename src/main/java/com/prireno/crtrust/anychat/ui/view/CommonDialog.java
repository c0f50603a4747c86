package com.prireno.crtrust.anychat.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * 视频双录页面的提示框：确认/取消、坐席来电、结果确认。同一时间只显示一个。
 */
public class CommonDialog {

    private static CommonDialog instance;
    private AlertDialog mDialog;

    public interface ConfirmListener {
        void OnConfirmListener();

        void OnCancelListener();
    }

    public static synchronized CommonDialog getInstance() {
        if (instance == null) {
            instance = new CommonDialog();
        }
        return instance;
    }

    /**
     * 确定/取消两个按钮
     */
    public void showDialog(Context context, String message, String title, final ConfirmListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("确定", (dialog, which) -> listener.OnConfirmListener())
                .setNegativeButton("取消", (dialog, which) -> listener.OnCancelListener());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        show(context, builder);
    }

    /**
     * 坐席呼叫中：只有一个按钮（挂断），不可取消
     */
    public void showCallDialog(Context context, String message, String buttonText, final ConfirmListener listener) {
        show(context, new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, (dialog, which) -> listener.OnConfirmListener()));
    }

    /**
     * 结果确认：只有一个按钮，不可取消
     */
    public void showConfirmDialog(Context context, String message, String buttonText, final ConfirmListener listener) {
        show(context, new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, (dialog, which) -> listener.OnConfirmListener()));
    }

    private void show(Context context, AlertDialog.Builder builder) {
        destory();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        mDialog = builder.create();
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
