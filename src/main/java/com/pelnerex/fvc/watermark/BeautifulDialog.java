/*
 * Builds an FvcDialog with a title, a message and two buttons, then styles it. The negative
 * button's text takes the theme colour, and the positive button gets white text on a rounded fill
 * of the same colour. The builder only stores values, and create applies them all to a new dialog
 * in one pass.
 */
package com.pelnerex.fvc.watermark;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.pelnerex.fvc.constants.ThemeColors;
import com.pelnerex.fvc.widget.FvcDialog;

/**
 * Dialog with a title and a theme-colored confirm button (used in the trial phase).
 */
public class BeautifulDialog extends FvcDialog {

    public BeautifulDialog(Context context) {
        super(context);
    }

    public static class BeautifulDialogBuilder {
        private final Context context;
        private String title;
        private String message;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        /**
         * Read when the builder is constructed, so a later change to ThemeColors.themeColor does
         * not reach an existing builder unless setThemeColor is called.
         */
        private int themeColor = ThemeColors.themeColor;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public BeautifulDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * A null or empty title leaves the dialog's title view hidden.
         */
        public BeautifulDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BeautifulDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public BeautifulDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BeautifulDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public BeautifulDialogBuilder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /**
         * An empty or null text keeps this button hidden, since FvcDialog.setButton returns before
         * showing it.
         */
        public BeautifulDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public BeautifulDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Creates and shows the dialog.
         */
        public BeautifulDialog create() {
            BeautifulDialog dialog = new BeautifulDialog(context);
            dialog.setTitleText(title);
            dialog.setMessageText(message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Negative is set before positive, but their order in the row is fixed by FvcDialog's
            // layout, not by these calls.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
            // The colouring below runs even on a button left hidden, which does no harm.
            dialog.negativeButton.setTextColor(themeColor);
            dialog.positiveButton.setTextColor(Color.WHITE);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(themeColor);
            // dp(20) uses the dialog's display density, e.g. 40 px at density 2.0, so the pill
            // rounding keeps its physical size across screens.
            bg.setCornerRadius(dialog.dp(20));
            dialog.positiveButton.setBackground(bg);
            // The returned dialog is already showing, so create both builds and displays it.
            dialog.show();
            return dialog;
        }
    }
}
