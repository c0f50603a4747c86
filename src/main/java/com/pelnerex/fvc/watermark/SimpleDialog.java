/*
 * Builds an untitled FvcDialog with a message and up to two buttons in fixed colours: grey
 * negative text and theme-coloured positive text, with no filled background. The setters only
 * store values, and create applies them to a new dialog and shows it.
 */
package com.pelnerex.fvc.watermark;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import com.pelnerex.fvc.constants.ThemeColors;
import com.pelnerex.fvc.widget.FvcDialog;

/**
 * Untitled prompt dialog (re-record or retry later in the main phase).
 */
public class SimpleDialog extends FvcDialog {

    public SimpleDialog(Context context) {
        super(context);
    }

    public static class SimpleDialogBuilder {
        private final Context context;
        private String message;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        /**
         * The context is held only until create builds the dialog from it.
         */
        public SimpleDialogBuilder(Context context) {
            this.context = context;
        }

        public SimpleDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public SimpleDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SimpleDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public SimpleDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public SimpleDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Creates and shows the dialog.
         */
        public SimpleDialog create() {
            SimpleDialog dialog = new SimpleDialog(context);
            // No title is ever set, so the title view stays GONE as FvcDialog creates it.
            dialog.setMessageText(message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // A button whose text is null or empty stays hidden; with both empty, the user has no
            // button to close the dialog.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
            // The grey is fixed, so this dialog's negative button never follows a theme colour.
            dialog.negativeButton.setTextColor(Color.parseColor("#999999"));
            // ThemeColors.themeColor is read here, at create time, while BeautifulDialog captures
            // it when its builder is made.
            dialog.positiveButton.setTextColor(ThemeColors.themeColor);
            // The returned dialog is already showing.
            dialog.show();
            return dialog;
        }
    }
}
