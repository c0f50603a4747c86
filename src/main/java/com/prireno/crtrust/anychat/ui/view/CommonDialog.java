/*
 * Shows alert dialogs through one shared instance that holds at most the latest dialog. Each show
 * method builds an AlertDialog with its buttons wired to a ConfirmListener and hands it to show,
 * which first dismisses the previous dialog. showDialog offers confirm and cancel and closes on
 * back; the call and confirm variants have one button and do not. destory dismisses whatever is
 * showing and drops the reference.
 */
package com.prireno.crtrust.anychat.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Prompts of the video recording page: confirm/cancel, agent call, result confirmation. Only one shows at a time.
 */
public class CommonDialog {

    /**
     * Created lazily under the class lock by getInstance and kept for the process, so every caller
     * shares the same mDialog.
     */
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
     * Two buttons, OK and cancel.
     */
    public void showDialog(Context context, String message, String title, final ConfirmListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("确定", (dialog, which) -> listener.OnConfirmListener())
                .setNegativeButton("取消", (dialog, which) -> listener.OnCancelListener());
        // A null or empty title leaves the dialog untitled rather than showing a blank title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        show(context, builder);
    }

    /**
     * Agent calling: a single hang-up button, not cancelable.
     */
    public void showCallDialog(Context context, String message, String buttonText, final ConfirmListener listener) {
        show(context, new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, (dialog, which) -> listener.OnConfirmListener()));
    }

    /**
     * Result confirmation: a single button, not cancelable.
     */
    public void showConfirmDialog(Context context, String message, String buttonText, final ConfirmListener listener) {
        show(context, new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, (dialog, which) -> listener.OnConfirmListener()));
    }

    private void show(Context context, AlertDialog.Builder builder) {
        // Dismisses any earlier dialog first, so a new prompt replaces the old one instead of
        // stacking on it.
        destory();
        // For an Activity that is finishing nothing is shown, and mDialog stays null after the
        // dismiss above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        mDialog = builder.create();
        // Touching outside never closes any of these dialogs; the cancelable one closes only with
        // the back key.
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
