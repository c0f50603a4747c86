/*
 * Builds and shows confirmation dialogs on an AlertDialog themed with R.style.dialog: a one-button
 * form (plain message, caller-built spannable message, or a service-call message with a tappable
 * number) and a two-button form. Callers set text, colors, gravity and listeners through the
 * setters first, and each show method reads those fields when it builds its view. Every button
 * handler calls the ok or cancel listener first and then onButtonClicked, which dismisses the
 * dialog and then calls the dismiss listener. The single dialog field holds whichever dialog was
 * built last, so dismiss and isDialogShowing act on that one.
 */
package com.prireno.crtrust.ui.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.prireno.crtrust.captcha.DensityUtils;

/**
 * 配置弹框,固定样,支持两个按钮和一个按钮弹框
 */

public class ConfirmDialog {
    private String message;
    private String okText;
    private String cancelText;
    private String title;
    private Context context;
    /**
     * Gravity.CENTER means "unchanged" here: the show methods call setGravity only for another
     * value, so the layout's own gravity stays in that case.
     */
    private int messageGravity = Gravity.CENTER;
    private CancelListener cancelListener;
    private OkListener okListener;
    private DismissListener dismissListener;
    private boolean cancelable = true;

    /**
     * The three color fields hold color resource ids, not color ints, because each is resolved
     * through ContextCompat.getColor; -1 means keep the color the layout already gives.
     */
    private int messageColor = -1;
    private int okTextColor = -1;
    private int cancelTextColor = -1;

    /**
     * Replaced on every showSingleChoiceDialog, showServiceCallDialog and showSpannableDialog
     * call, but built only once by show().
     */
    private AlertDialog dialog;

    /**
     * The context is kept for building the dialog later and for resolving string and color
     * resources in the setters and show methods.
     */
    public ConfirmDialog(Context context, int messageResId) {
        this.context = context;
        this.message = context.getString(messageResId);
    }

    public ConfirmDialog(Context context, String message) {
        this.context = context;
        this.message = message;
    }
    /*
    -------------------------------- 单个按钮 start---------------------------------------
     */

    public void showSingleChoiceDialog(boolean canceledOnTouchOutside,boolean isCancelable) {
        // A fresh dialog replaces any earlier one in the field, so calling this again builds a new
        // dialog rather than re-showing the old one.
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        View customDialog = LayoutInflater.from(context).inflate(R.layout.dialog_single_choices, null);

        TextView tvInfo=(TextView) customDialog.findViewById(R.id.tv_info);
        TextView applyCancel = (TextView) customDialog.findViewById(R.id.btn_single);
        TextView title = (TextView) customDialog.findViewById(R.id.title);

        tvInfo.setText(message);
        // A null or empty title sets the title view to GONE, so it takes no space instead of
        // leaving an empty line.
        if (!StringUtils.isEmpty(this.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(this.title);
        } else {
            title.setVisibility(View.GONE);
        }

        if (messageGravity != Gravity.CENTER) {
            tvInfo.setGravity(messageGravity);
        }

        if (messageColor != -1) {
            tvInfo.setTextColor(ContextCompat.getColor(context,messageColor));
        }

        if (okTextColor != -1) {
            applyCancel.setTextColor(ContextCompat.getColor(context,okTextColor));
        }

        if (!TextUtils.isEmpty(okText)) {
            applyCancel.setText(okText);
        }

        // The view is inset 30 dp on the left and right, converted to pixels for this screen; the
        // top and bottom insets are zero.
        dialog.setView(customDialog, DensityUtils.dpToPx(context,30.0F),0,DensityUtils.dpToPx(context,30.0F),0);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(isCancelable);
        applyCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onClick3(v);

                }
                onButtonClicked(v);
            }
        });
        if(!dialog.isShowing()){
            dialog.show();
        }
    }
    /*
    --------------------------------  单个按钮结束---------------------------------------
     */
    public void showServiceCallDialog(Context context, ActivityNavigator mActivityNavigator) {
        // This variant uses the context passed in rather than the stored one, ignores the title
        // field, and is always cancelable, including by a touch outside.
        dialog =null;
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        View customDialog = LayoutInflater.from(context).inflate(R.layout.dialog_single_choices, null);

        TextView tvInfo=(TextView) customDialog.findViewById(R.id.tv_info);
        TextView applyCancel = (TextView) customDialog.findViewById(R.id.btn_single);

        // The span covers 12 characters from the first "400" in raise_tips, so that string must
        // contain "400" with at least 12 characters from that point; otherwise the range is out of
        // bounds (or starts at -1) and setSpan throws.
        String raiseTips=context.getString(R.string.raise_tips);
        SpannableString  spannableString = new SpannableString(raiseTips);
        // Tapping the span asks the navigator to dial the fixed number; updateDrawState paints it
        // in the fixed hex color and drops the underline that ClickableSpan draws by default.
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        mActivityNavigator.dialPhone(context, "4000000000");
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);

                                        ds.setColor(Color.parseColor("#0062b1"));
                                        ds.setUnderlineText(false);

                                    }
                                }, raiseTips.indexOf("400"), raiseTips.indexOf("400") + 12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvInfo.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());

        if (messageGravity != Gravity.CENTER) {
            tvInfo.setGravity(messageGravity);
        }

        if (messageColor != -1) {
            tvInfo.setTextColor(ContextCompat.getColor(context,messageColor));
        }

        if (okTextColor != -1) {
            applyCancel.setTextColor(ContextCompat.getColor(context,okTextColor));
        }

        if (!TextUtils.isEmpty(okText)) {
            applyCancel.setText(okText);
        }


        //设置左右边距为0dp
        dialog.setView(customDialog, 0,0,0,0);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        applyCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onClick3(v);

                }
                onButtonClicked(v);

            }
        });
        if(!dialog.isShowing()){
            dialog.show();
        }
    }


    /**
     * Shared by every button handler; the dismiss comes first, so the dismiss listener runs after
     * the dialog is already closing. A null dialog is skipped, but the dismiss listener is still
     * called.
     */
    void onButtonClicked(View view) {
        if (dialog != null) {dialog.dismiss();}
        if (dismissListener != null) {dismissListener.onClick4(view);}
    }

    /**
     * Only dismisses; unlike onButtonClicked it does not call the dismiss listener.
     */
    public void dismiss() {
        if (dialog != null) {dialog.dismiss();}
    }

    /**
     * Returns false until some show method has built a dialog.
     */
    public boolean isDialogShowing() {
        if (dialog != null) {return dialog.isShowing();}

        return false;
    }

    public void setDismissListener(DismissListener dismissListener) {this.dismissListener = dismissListener;}

    /**
     * Read only by show(); the one-button methods take their cancel flags as arguments instead.
     */
    public void setCancelable(boolean cancelable) {this.cancelable = cancelable;}

    public void setMessage(String message) {this.message = message;}

    public void setMessageColor(int color) {this.messageColor = color;}

    public void setMessageGravity(int gravity) {this.messageGravity = gravity;}

    public void setCancelListener(CancelListener cancelListener) {this.cancelListener = cancelListener;}

    public void setCancelTextColor(int color) {this.cancelTextColor = color;}

    /**
     * The resource is resolved at once, so the text is fixed at call time; cancelText and the
     * cancel color are used only by show().
     */
    public void setCancelText(@StringRes int resId) {this.cancelText = context.getString(resId);}

    public void setCancelText(String cancelText) {this.cancelText = cancelText;}

    public void setOkListener(OkListener okListener) {this.okListener = okListener;}

    public void setOkTextColor(int color) {this.okTextColor = color;}

    public void setOkText(@StringRes int resId) {this.okText = context.getString(resId);}

    public void setOkText(String okText) {this.okText = okText;}

    public void setTitle(@StringRes int resId) {this.title = context.getString(resId);}

    public void setTitle(String title) {this.title = title;}

    /**
     * Builds the two-button dialog only when the field is null; later calls just re-show the
     * stored dialog, so setter changes made after that first build do not reach it. If a
     * one-button method ran first, the stored dialog is that one and it is re-shown instead.
     */
    public void show() {

        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.dialog).create();
            Window window = dialog.getWindow();
            if (window == null) {return;}
            // A transparent background lets only the inflated layout draw.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // The dialog is shown before its content is set because an AlertDialog installs its
            // own layout when first shown; setting dialog_both_choices afterwards replaces that
            // layout.
            if (!dialog.isShowing()) {
                dialog.show();
            }

            // Width is stretched to the parent while height follows the content.
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(layoutParams);
            window.setContentView(R.layout.dialog_both_choices);

            TextView title = (TextView) window.findViewById(R.id.title);
            TextView tvInfo=(TextView) window.findViewById(R.id.tv_info);
            TextView applyCancel = (TextView) window.findViewById(R.id.application_cancel);
            TextView applyOK = (TextView) window.findViewById(R.id.application_ok);

            tvInfo.setText(message);
            if (messageGravity != Gravity.CENTER) {
                tvInfo.setGravity(messageGravity);
            }
            // With no title set, the title view keeps the visibility the layout gives it, since
            // there is no branch hiding it here.
            if (!StringUtils.isEmpty(this.title)) {
                title.setVisibility(View.VISIBLE);
                title.setText(this.title);
            }

            if (messageColor != -1) {
                tvInfo.setTextColor(ContextCompat.getColor(context,messageColor));
            }

            if (cancelTextColor != -1) {
                applyCancel.setTextColor(ContextCompat.getColor(context,cancelTextColor));
            }

            if (okTextColor != -1) {
                applyOK.setTextColor(ContextCompat.getColor(context,okTextColor));
            }

            if (!TextUtils.isEmpty(cancelText)) {
                applyCancel.setText(cancelText);
            }

            if (!TextUtils.isEmpty(okText)) {
                applyOK.setText(okText);
            }
            // Back-press cancelling follows the cancelable field; touch-outside is not set here,
            // so the dialog's default applies.
            dialog.setCancelable(cancelable);

            applyCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (cancelListener != null) {
                        cancelListener.onClick2(v);
                    }
                    onButtonClicked(v);
                }
            });
            applyOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (okListener != null) {
                        okListener.onClick3(v);
                    }
                    onButtonClicked(v);
                }
            });

        } else {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }
    /**
     * Works like showSingleChoiceDialog, except the message is a caller-built SpannableString and
     * messageColor is not applied, so the text keeps the layout's color plus whatever the spans
     * set.
     */
    public void showSpannableDialog(boolean canceledOnTouchOutside,boolean isCancelable,SpannableString spannableString) {
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        View customDialog = LayoutInflater.from(context).inflate(R.layout.dialog_single_choices, null);

        TextView tvInfo=(TextView) customDialog.findViewById(R.id.tv_info);
        TextView applyCancel = (TextView) customDialog.findViewById(R.id.btn_single);
        TextView title = (TextView) customDialog.findViewById(R.id.title);

        tvInfo.setText(spannableString);
        if (!StringUtils.isEmpty(this.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(this.title);
        } else {
            title.setVisibility(View.GONE);
        }

        if (messageGravity != Gravity.CENTER) {
            tvInfo.setGravity(messageGravity);
        }

        if (okTextColor != -1) {
            applyCancel.setTextColor(ContextCompat.getColor(context,okTextColor));
        }

        if (!TextUtils.isEmpty(okText)) {
            applyCancel.setText(okText);
        }

        dialog.setView(customDialog, DensityUtils.dpToPx(context,30.0F),0,DensityUtils.dpToPx(context,30.0F),0);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(isCancelable);
        applyCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onClick3(v);

                }
                onButtonClicked(v);
            }
        });
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    public interface CancelListener {
        void onClick2(View view);
    }

    public interface OkListener {
        void onClick3(View view);
    }

    public interface DismissListener {
        void onClick4(View view);
    }
}
