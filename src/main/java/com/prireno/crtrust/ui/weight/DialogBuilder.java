/*
 * Builds and shows a custom-styled confirmation dialog. Callers set text, colors, gravity,
 * cancelability and listeners through setters, then call one of three show methods, each of which
 * uses its own layout, copies those settings onto its views and wires its buttons. show and
 * showSingleButton build the AlertDialog only while the dialog field is null and otherwise just
 * reshow it. showSingleChoice builds a fresh one on every call. Button clicks run the matching
 * listener first; in show and showSingleChoice they then dismiss the dialog and notify the dismiss
 * listener.
 */
package com.prireno.crtrust.ui.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.prireno.crtrust.R;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.StringUtils;

public class DialogBuilder {

    /**
     * Shared by all three show methods: show and showSingleButton build it only while it is null,
     * showSingleChoice replaces it, and handleClick dismisses whatever it holds at click time.
     */
    private AlertDialog dialog;
    /**
     * Default centered gravity; each show method compares against this exact value and calls
     * setGravity on the message only when a different value was set.
     */
    private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
    /**
     * Color resource ids, resolved with ContextCompat.getColor, where -1 means keep the layout's
     * own text color; okColor and cancelColor follow the same rule.
     */
    private int messageColor = -1;
    private int okColor = -1;
    private int cancelColor = -1;
    /**
     * Read only by show; showSingleChoice forces cancelable to true and showSingleButton takes its
     * own flags.
     */
    private boolean cancelable = true;
    private CancelListener cancelListener;
    private android.content.Context context;
    private String title;
    private String message;
    private String cancelText;
    private String okText;
    private OkListener okListener;
    private DismissListener dismissListener;
    public interface DismissListener {
        public void onClick5(View view);
    }

    /**
     * Common tail of button clicks: it dismisses the current dialog, then passes the clicked view
     * to the dismiss listener, so that listener runs after the button's own listener.
     */
    void handleClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if(dismissListener!=null){
            dismissListener.onClick5(view);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public interface CancelListener {
        public void onClick6(View view);
    }

    public interface OkListener {
        public void onClick7(View view);
    }

    /**
     * Each constructor only stores state; nothing is built until a show method runs.
     */
    public DialogBuilder(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public DialogBuilder(Context context, int message) {
        this.context = context;
        this.message = context.getString(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageColor(int messageColor) {
        this.messageColor = messageColor;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    /**
     * The Res setters resolve the string through the stored context at call time and overwrite any
     * text set with the plain setter.
     */
    public void setCancelTextRes(@StringRes int cancelTextRes) {
        this.cancelText = context.getString(cancelTextRes);
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setOkListener(OkListener okListener) {
        this.okListener = okListener;
    }

    public void setOkColor(int okColor) {
        this.okColor = okColor;
    }

    public void setOkTextRes(@StringRes int okTextRes) {
        this.okText = context.getString(okTextRes);
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public void setTitleRes(@StringRes int titleRes) {
        this.title = context.getString(titleRes);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show() {
        // The first call builds the dialog. Later calls while dialog is non-null skip all setup
        // and only reshow it, so setter changes made in between are not applied.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context,R.style.dialog).create();
            Window window = dialog.getWindow();

            // Without a window nothing can be styled, so the method returns with the dialog
            // created but not shown.
            if (window == null) {
                return;
            }

            window.setBackgroundDrawable(new ColorDrawable(0));
            // The dialog is shown before its content and size are set, because AlertDialog
            // installs its own layout when it is first shown and would replace a content view set
            // earlier.
            if (!dialog.isShowing()) {
                dialog.show();
            }

            // Stretches the dialog to the full screen width while keeping its height fitted to the
            // content.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);

            window.setContentView(R.layout.dialog_update_both_choices);
            TextView title = (TextView) window.findViewById(R.id.title);
            TextView messageText = (TextView) window.findViewById(R.id.tv_info);
            TextView cancelText = (TextView) window.findViewById(R.id.application_cancel);
            TextView okText = (TextView) window.findViewById(R.id.application_ok);

            messageText.setText(message);

            if (gravity != (Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)) {
                messageText.setGravity(gravity);
            }

            // The title view is switched to visible only when a non-empty title was set; otherwise
            // its visibility stays as the layout declares it.
            if (!StringUtils.isEmpty(this.title)) {
                title.setVisibility(View.VISIBLE);
                title.setText(this.title);
            }

            if (this.messageColor != -1) {
                messageText.setTextColor(ContextCompat.getColor(context, this.messageColor));
            }

            if (this.cancelColor != -1) {
                cancelText.setTextColor(ContextCompat.getColor(context, this.cancelColor));
            }

            if (this.okColor != -1) {
                okText.setTextColor(ContextCompat.getColor(context, this.okColor));
            }

            // Button labels are replaced only by non-empty text, so null or an empty string keeps
            // the layout's default labels.
            if (!TextUtils.isEmpty(this.cancelText)) {
                cancelText.setText(this.cancelText);
            }

            if (!TextUtils.isEmpty(this.okText)) {
                okText.setText(this.okText);
            }

            // Only cancelability comes from the field here; show leaves outside-touch canceling at
            // the dialog's default.
            dialog.setCancelable(cancelable);

            // Cancel runs the cancel listener before handleClick, so that listener sees the dialog
            // still open; both buttons end by dismissing and calling the dismiss listener.
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cancelListener != null) {
                        cancelListener.onClick6(view);
                    }
                    handleClick(view);
                }
            });

            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (okListener != null) {
                        okListener.onClick7(view);
                    }
                    handleClick(view);
                }
            });
        } else {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Builds a new single-button dialog on every call and drops the previous reference. It uses a
     * fixed tip string instead of the message field, and it ignores title and cancelText.
     */
    public void showSingleChoice(Context context,ActivityNavigator navigator) {
        dialog = null;
        dialog = new AlertDialog.Builder(context,
                R.style.dialog).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_choices, null);
        TextView messageText = (TextView) view.findViewById(R.id.tv_info);
        TextView okText = view.findViewById(R.id.btn_single);

        // Characters 60 through 71 of the tip text (the end index 72 is exclusive) become a
        // tappable span that dials through the navigator, drawn in a fixed color with no
        // underline.
        String str = context.getString(R.string.raise_tips);
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navigator.dialPhone(context,"4000000000");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0062b1"));
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 60,72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span
        // would only be colored.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());

        if (gravity != (Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)) {
            messageText.setGravity(gravity);
        }

        if (this.messageColor != -1) {
            messageText.setTextColor(ContextCompat.getColor(context, this.messageColor));
        }

        if (this.okColor != -1) {
            okText.setTextColor(ContextCompat.getColor(context, this.okColor));
        }
        if (!TextUtils.isEmpty(this.okText)) {
            okText.setText(this.okText);
        }


        // Zero spacing around the inflated view lets the layout fill the dialog's content area on
        // its own.
        dialog.setView(view, 0, 0, 0, 0);

        // Outside touches and back press both close this dialog whatever the cancelable field
        // says, and such closes reach neither the ok nor the dismiss listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okListener != null) {
                    okListener.onClick7(view);
                }
                handleClick(view);
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    public void showSingleButton(boolean cancelableOutside, boolean cancelAble) {
        // Built only on the first call, so the two flags and every other setting take effect only
        // then; later calls just reshow it.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context,
                    R.style.dialog).create();
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_single_choices, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView messageText = (TextView) view.findViewById(R.id.tv_info);
            TextView okText = view.findViewById(R.id.btn_single);

            messageText.setText(message);

            if (!StringUtils.isEmpty(this.title)) {
                title.setVisibility(View.VISIBLE);
                title.setText(this.title);
            }

            if (gravity != (Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)) {
                messageText.setGravity(gravity);
            }

            if (this.messageColor != -1) {
                messageText.setTextColor(ContextCompat.getColor(context, this.messageColor));
            }

            if (this.okColor != -1) {
                okText.setTextColor(ContextCompat.getColor(context, this.okColor));
            }

            if (!TextUtils.isEmpty(this.okText)) {
                okText.setText(this.okText);
            }

            dialog.setView(view, 0, 0, 0, 0);

            dialog.setCanceledOnTouchOutside(cancelableOutside);
            dialog.setCancelable(cancelAble);

            // Unlike the other show methods, OK here only calls the ok listener; it neither
            // dismisses the dialog nor notifies the dismiss listener.
            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (okListener != null) {
                        okListener.onClick7(view);
                    }
                }
            });
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
