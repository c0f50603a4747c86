/*
 * Shows a non-cancelable notice dialog with one start button and returns it; the caller's listener
 * runs once the dialog is dismissed.
 */
package com.pelnerex.fvc.watermark;

import android.app.Activity;
import android.content.DialogInterface;

import com.pelnerex.fvc.constants.ThemeColors;
import com.pelnerex.fvc.widget.FvcDialog;

/**
 * Prompt before the start; the check starts once the user confirms (the dialog closes).
 */
public class StartPrompt {

    public static FvcDialog show(Activity activity, FvcDialog.OnDismissListener listener) {
        FvcDialog dialog = new FvcDialog(activity);
        dialog.setTitleText("温馨提示");
        dialog.setMessageText("请在安静、光线充足的环境中，本人正对屏幕，按语音提示作答");
        // The null click listener is enough, because FvcDialog's button dismisses the dialog
        // itself, which fires the listener set below.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "开始", null);
        dialog.positiveButton.setTextColor(ThemeColors.themeColor);
        // With back and outside touches disabled, the start button is the user's only way to close
        // the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnFvcDismissListener(listener);
        dialog.show();
        return dialog;
    }
}
