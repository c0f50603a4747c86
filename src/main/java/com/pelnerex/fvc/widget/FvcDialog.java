/*
 * Builds a dialog's whole view tree in code: a white rounded vertical panel holding a title, a
 * message and a row of two equal-width buttons, with sizes given in dp and converted by the screen
 * density. The title and the buttons start hidden and appear only once they get non-empty text, so
 * callers set them through the setters before showing the dialog. A button click dismisses the
 * dialog before its listener runs, and setOnFvcDismissListener turns that dismissal into a
 * callback without arguments.
 */
package com.pelnerex.fvc.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog of the face-voice check: title, content and one or two buttons; shown on create().
 */
public class FvcDialog extends Dialog {

    /**
     * Called when the dialog closes.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    public TextView titleView;
    public TextView messageView;
    public TextView negativeButton;
    public TextView positiveButton;

    public FvcDialog(Context context) {
        super(context);
        // Must come before setContentView, since the platform accepts window features only before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(20);
        root.setPadding(pad, pad, pad, dp(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        // Hidden until setTitleText gets non-empty text, so an untitled dialog keeps no space for
        // it.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        messageView = new TextView(context);
        messageView.setTextColor(Color.parseColor("#666666"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, dp(12), 0, dp(16));
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = newButton(context);
        positiveButton = newButton(context);
        // Width 0 with weight 1 splits the row evenly; when one button is GONE, the visible one
        // takes the whole row.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, dp(40), 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, dp(40), 1));
        root.addView(buttons);
        // The panel is fixed at 290 dp wide, e.g. 870 px at density 3.0, and is as tall as its
        // content.
        setContentView(root, new LinearLayout.LayoutParams(dp(290), LinearLayout.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // A transparent window background lets the panel's rounded corners show instead of the
            // default window frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private TextView newButton(Context context) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setVisibility(View.GONE);
        return button;
    }

    public int dp(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 20 dp at density 2.625 is
        // 52.5, which becomes 53.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
        // Null or empty text hides the title view.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessageText(CharSequence message) {
        messageView.setText(message);
    }

    /**
     * Sets a button; a click closes the dialog and calls listener (which is BUTTON_POSITIVE or BUTTON_NEGATIVE).
     */
    public void setButton(final int which, CharSequence text, final DialogInterface.OnClickListener listener) {
        // Any value other than BUTTON_POSITIVE selects the negative button.
        TextView button = which == DialogInterface.BUTTON_POSITIVE ? positiveButton : negativeButton;
        // An empty text hides the button and returns before any click listener is attached.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because every button click dismisses the dialog, a listener set through
                // setOnFvcDismissListener also fires, whichever button was clicked.
                dismiss();
                if (listener != null) {
                    listener.onClick(FvcDialog.this, which);
                }
            }
        });
    }

    public void setOnFvcDismissListener(final OnDismissListener listener) {
        // A Dialog holds a single dismiss listener, so this replaces any set earlier; a null
        // listener makes dismissal do nothing extra.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }
}
