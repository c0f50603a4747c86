/*
 * Builds and shows the app's modal dialogs from static methods: some wrap ConfirmDialog and only
 * set its message, button texts, colours and listeners, while the rest build AlertDialog or Dialog
 * instances on custom layouts. The layout-based dialogs are set up in one of two ways: the
 * inflated view is passed to the builder before create, or the dialog is shown first and its
 * window content is replaced afterwards. Each show method stores its new dialog in a public static
 * field, replacing whatever reference was there, so other code can dismiss it later.
 * showCountDownDialog must run before updateCountDownButton can change its button.
 */
package com.prireno.crtrust.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.view.MyEditText;

import java.math.BigDecimal;

/**
 * 弹窗帮助类
 */

public class DialogHelper {
    /**
     * Shared by showPhoneReserveDialog, showReserveDialog, showGoSettingsDialog,
     * showCallServiceDialog, showUnauthenticatedDialog and showActionDialog; each call stores a
     * new instance here without dismissing the one already referenced.
     */
    public static ConfirmDialog confirmDialog;
    /**
     * Kept apart from confirmDialog, so a notice shown by showNoticeDialog does not replace the
     * reference to a confirm dialog.
     */
    public static ConfirmDialog noticeDialog;
    public static AlertDialog singleDialog;
    public static AlertDialog singleButtonDialog;
    public static AlertDialog twoButtonDialog;
    /**
     * Written by both showCashDialog and showCashDialogSingleButton, so it holds whichever of the
     * two ran last.
     */
    public static AlertDialog cashDialog;
    /**
     * Set only by showCashDialogNonCancelable and cleared by dismissCashDialogAlt.
     */
    public static AlertDialog cashDialogAlt;
    public static Dialog riskDialog;
    public static AlertDialog countDownDialog;
    /**
     * Points at the button of the most recent count-down dialog and keeps doing so after that
     * dialog closes. For this reason updateCountDownButton checks countDownDialog.isShowing before
     * it touches the button.
     */
    private static TextView countDownButton;
    public static AlertDialog emailDialog;
    /**
     * Replaced on every showSendEmailDialog call. The field is exposed so that other code can read
     * the address typed into the latest email dialog; this class never reads it.
     */
    public static EditText emailEditText;
    public static AlertDialog redemptionDialog;
    /**
     * The watcher and click lambdas in showRedemptionDialog read this static field rather than a
     * local variable. A later showRedemptionDialog call therefore also redirects the listeners of
     * an earlier dialog to the new field.
     */
    public static MyEditText redemptionEditText;
    public static Dialog pdfDialog;
    public static Dialog contractDownloadDialog;
    public static Dialog addPayDialog;
    public static Dialog cancellationDialog;
    public static Dialog identityDialog;


    /**
     * 显示注销结果
     *
     * @param type 0 表示注销成功，其他表示失败
     * @param data 失败时显示的内容
     */
    public static void showCancellationDialog(Activity activity, int type, String data, View.OnClickListener clicker) {
        // No style argument is passed here, so the builder uses the activity's default dialog
        // theme. The layout is inflated with a null parent, so the attributes of its root layout
        // are not applied.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_cancellation, null);
        builder.setView(dialogLayout);
        TextView tvOk = dialogLayout.findViewById(R.id.tvOk);
        TextView tvData = dialogLayout.findViewById(R.id.tv_content);
        TextView tvTitle = dialogLayout.findViewById(R.id.tvTitle);
        // A type of 0 means success; any other value means failure. data is used only on failure,
        // and a null or empty string falls back to the default network-failure text.
        if (type == 0) {
            tvTitle.setText("注销成功");
            tvData.setText("您已成功注销账号");
        } else {
            tvTitle.setText("注销失败");
            if (TextUtils.isEmpty(data)) {
                tvData.setText("由于网络等原因注销失败");
            } else {
                tvData.setText(data);
            }
        }
        // Clicking tvOk only runs clicker; nothing here dismisses the dialog, so clicker or code
        // holding cancellationDialog must do it.
        tvOk.setOnClickListener(clicker);
        cancellationDialog = builder.create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        cancellationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Because the dialog is not cancelable, neither the back key nor an outside touch closes
        // it.
        cancellationDialog.setCancelable(false);
        cancellationDialog.show();
    }


    /**
     * 拨打电话预约弹窗
     */
    public static void showPhoneReserveDialog(Context context, String kfPhone, ConfirmDialog.OkListener okListener) {
        // A fresh ConfirmDialog is built on each call with an empty second argument, and the
        // visible text comes from setMessage. Here kfPhone carries the message text shown to the
        // user.
        confirmDialog = new ConfirmDialog(context, "");
        confirmDialog.setMessage(kfPhone);
        confirmDialog.setOkText("拨打电话预约");
        confirmDialog.setCancelText("取消");
        // The cancel button uses the dark text colour and the confirm button uses the theme
        // colour.
        confirmDialog.setCancelTextColor(R.color.text_dark);
        confirmDialog.setOkTextColor(R.color.primary_color_theme);
        confirmDialog.setOkListener(okListener);
        confirmDialog.show();
    }

    /**
     * 预约人工双录弹窗
     */
    public static void showReserveDialog(Context context, String kf, ConfirmDialog.OkListener okListener) {
        confirmDialog = new ConfirmDialog(context, "");
        confirmDialog.setMessage(kf);
        // The colours are swapped compared with showPhoneReserveDialog: "再试一次" on the cancel side
        // is drawn in the theme colour and the confirm side is dark. Only a confirm listener is
        // set, so cancel behaves as ConfirmDialog does by default.
        confirmDialog.setCancelText("再试一次");
        confirmDialog.setOkText("预约人工双录");
        confirmDialog.setOkTextColor(R.color.text_dark);
        confirmDialog.setCancelTextColor(R.color.primary_color_theme);
        confirmDialog.setOkListener(okListener);
        confirmDialog.show();
    }

    /**
     * 弹出设置对话框
     */
    public static void showGoSettingsDialog(Context context, String kfPhone, ConfirmDialog.OkListener okListener) {
        // This follows the same pattern as showPhoneReserveDialog, with a "去设置" confirm label and
        // the same colour split.
        confirmDialog = new ConfirmDialog(context, "");
        confirmDialog.setMessage(kfPhone);
        confirmDialog.setCancelText("取消");
        confirmDialog.setOkText("去设置");
        confirmDialog.setOkTextColor(R.color.primary_color_theme);
        confirmDialog.setCancelTextColor(R.color.text_dark);
        confirmDialog.setOkListener(okListener);
        confirmDialog.show();
    }

    /**
     * 弹出拨打客服对话框
     */
    public static void showCallServiceDialog(Context context, String kfPhone, ConfirmDialog.OkListener okListener) {
        confirmDialog = new ConfirmDialog(context, "");
        confirmDialog.setMessage(kfPhone);
        // The text and colour layout matches showReserveDialog; only the confirm label differs.
        confirmDialog.setCancelText("再试一次");
        confirmDialog.setOkText("呼叫客服");
        confirmDialog.setOkTextColor(R.color.text_dark);
        confirmDialog.setCancelTextColor(R.color.primary_color_theme);
        confirmDialog.setOkListener(okListener);
        confirmDialog.show();
    }


    /**
     * 弹出未认证对话框
     */
    public static void showUnauthenticatedDialog(Context context, String kfPhone, ConfirmDialog.OkListener okListener) {
        // Only the message, the confirm text and the confirm listener are set here. Cancel text
        // and both colours stay at ConfirmDialog's own defaults.
        confirmDialog = new ConfirmDialog(context, "");
        confirmDialog.setMessage(kfPhone);
        confirmDialog.setOkText("去认证");
        confirmDialog.setOkListener(okListener);
        confirmDialog.show();
    }


    /**
     * 通知弹框
     */
    public static void showNoticeDialog(Context context, String kfPhone, String okStr, ConfirmDialog.OkListener okListener) {
        // This uses the separate noticeDialog field, and the confirm label comes from the caller
        // through okStr.
        noticeDialog = new ConfirmDialog(context, "");
        noticeDialog.setMessage(kfPhone);
        noticeDialog.setOkText(okStr);
        noticeDialog.setOkListener(okListener);
        noticeDialog.show();
    }

    /**
     * 修改倒计时按钮属性
     *
     * @param text     按钮文字
     * @param isEnable 是否可点击
     */
    public static void updateCountDownButton(String text, boolean isEnable) {
        // The method does nothing when no count-down dialog has been shown or when that dialog is
        // closed, so updates never reach a button that is no longer on screen.
        if (countDownDialog == null || !countDownDialog.isShowing()) {
            return;
        }
        if (countDownButton == null) {
            return;
        }
        // For example, updateCountDownButton("5s", false) gives the button a grey bottom
        // background, disables it and shows "5s". Passing true switches to the theme background
        // and enables the button. The text is applied in both cases.
        if (isEnable == false) {
            countDownButton.setBackground(countDownDialog.getContext().getResources().getDrawable(R.drawable.shape_radius8_bottom_grey_color));
            countDownButton.setEnabled(false);
        } else {
            countDownButton.setBackground(countDownDialog.getContext().getResources().getDrawable(R.drawable.shape_radius8_bottom_theme_color));
            countDownButton.setEnabled(true);
        }
        countDownButton.setText(text);
    }

    /**
     * 关闭不可取消的双按钮对话框
     */
    public static void dismissCashDialogAlt() {
        // Clearing the field after dismiss makes a second call a no-op.
        if (cashDialogAlt != null) {
            cashDialogAlt.dismiss();
            cashDialogAlt = null;
        }
    }

    /**
     * 创建并显示指定布局的对话框
     *
     * @param layoutId 布局 id
     */
    public static AlertDialog createLayoutDialog(Activity activity, @LayoutRes int layoutId) {
        // The method returns null without showing anything when the dialog has no window.
        // Otherwise it returns the dialog already showing, with the given layout as its whole
        // content.
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        Window window = dialog.getWindow();
        if (window == null) {
            return null;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // AlertDialog installs its own layout on the first show, so the dialog is shown before
        // setContentView; content set earlier would be replaced. A freshly created dialog is never
        // showing, so this branch always runs.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Width is stretched to the window width allowed by the style, and height follows the
        // content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // The caller looks up views through the returned dialog, after this call has set the
        // content.
        window.setContentView(layoutId);
        return dialog;
    }

    /**
     * 双按钮对话框
     */
    public static void showCashDialog(Activity activity, String title, String info, String cancelText, String okText,
                                      View.OnClickListener cancelClick, View.OnClickListener okClick) {
        // The new instance replaces the reference in cashDialog. The dialog stays cancelable, so
        // the back key and outside touches can close it.
        cashDialog = new AlertDialog.Builder(activity, R.style.dialog)
                .create();
        Window window = cashDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (!cashDialog.isShowing()) {
            cashDialog.show();
        }
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its built-in layout has no text field.
        // Clearing the flag lets a text field in custom content bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = cashDialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_cash);
        // Views are looked up only after setContentView; before that, these ids are not in the
        // window.
        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.getPaint().setFakeBoldText(true);
        TextView tvInfo = window.findViewById(R.id.tv_info);
        // The title is centred and bold, while the body text is left-aligned.
        tvInfo.setGravity(Gravity.LEFT);
        TextView cancel = window.findViewById(R.id.application_cancel);
        TextView ok = window.findViewById(R.id.application_ok);
        tvTitle.setText(title);
        // A null or empty title hides the title row. info is always set, even when it is empty.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else
            tvTitle.setVisibility(View.VISIBLE);
        tvInfo.setText(info);
        cancel.setOnClickListener(cancelClick);
        cancel.setText(cancelText);
        ok.setText(okText);
        ok.setOnClickListener(okClick);
        cashDialog.show();

    }

    /**
     * 双按钮对话框（不可取消）
     */
    public static void showCashDialogNonCancelable(Activity activity, String title, String info, String cancelText, String okText,
                                                   View.OnClickListener cancelClick, View.OnClickListener okClick) {
        // This is the same build as showCashDialog, but it stores the dialog in cashDialogAlt,
        // which dismissCashDialogAlt closes.
        cashDialogAlt = new AlertDialog.Builder(activity, R.style.dialog)
                .create();
        Window window = cashDialogAlt.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (!cashDialogAlt.isShowing()) {
            cashDialogAlt.show();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = cashDialogAlt.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_cash);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.getPaint().setFakeBoldText(true);
        TextView tvInfo = window.findViewById(R.id.tv_info);
        tvInfo.setGravity(Gravity.LEFT);
        TextView cancel = window.findViewById(R.id.application_cancel);
        TextView ok = window.findViewById(R.id.application_ok);
        tvTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else
            tvTitle.setVisibility(View.VISIBLE);
        tvInfo.setText(info);
        cancel.setOnClickListener(cancelClick);
        cancel.setText(cancelText);
        ok.setText(okText);
        ok.setOnClickListener(okClick);
        // Set after the content is in place; the back key and outside touches no longer close this
        // dialog.
        cashDialogAlt.setCancelable(false);
        cashDialogAlt.show();

    }

    /**
     * 使用双按钮布局但只显示确认按钮的对话框
     */
    public static void showCashDialogSingleButton(Activity activity, String title, String info, String cancelText, String okText,
                                                  View.OnClickListener cancelClick, View.OnClickListener okClick) {
        // This also writes cashDialog, replacing any reference left by showCashDialog.
        cashDialog = new AlertDialog.Builder(activity, R.style.dialog)
                .create();
        Window window = cashDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (!cashDialog.isShowing()) {
            cashDialog.show();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = cashDialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_cash);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.getPaint().setFakeBoldText(true);
        TextView tvInfo = window.findViewById(R.id.tv_info);
        tvInfo.setGravity(Gravity.LEFT);
        TextView cancel = window.findViewById(R.id.application_cancel);
        View viewVertical = window.findViewById(R.id.viewVertical);
        TextView ok = window.findViewById(R.id.application_ok);
        tvTitle.setText(title);
        tvInfo.setText(info);
        // The cancel button and its vertical divider are hidden, leaving only the confirm button.
        // cancel still receives its text and listener, but it is GONE.
        cancel.setVisibility(View.GONE);
        viewVertical.setVisibility(View.GONE);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else
            tvTitle.setVisibility(View.VISIBLE);

        cancel.setOnClickListener(cancelClick);
        cancel.setText(cancelText);
        ok.setText(okText);
        ok.setOnClickListener(okClick);
        // Only outside touches are ignored. setCancelable is not called, so the back key can still
        // cancel the dialog.
        cashDialog.setCanceledOnTouchOutside(false);
        cashDialog.show();

    }

    /**
     * 展示一个单独按钮对话框 (倒计时)
     */
    public static void showCountDownDialog(Activity activity, String title, SpannableString info,
                                           String okText, boolean cancelable, View.OnClickListener listener) {
        // The new dialog is stored in countDownDialog, which updateCountDownButton checks before
        // it acts.
        countDownDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        Window window = countDownDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (!countDownDialog.isShowing()) {
            countDownDialog.show();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams params = countDownDialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

        window.setContentView(R.layout.dialog_count_down);

        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.getPaint().setFakeBoldText(true);
        TextView tvInfo = window.findViewById(R.id.tv_info);
        tvInfo.setGravity(Gravity.CENTER);
        // Stored statically so updateCountDownButton can change this button while the dialog is
        // showing.
        countDownButton = window.findViewById(R.id.application_ok);
        tvTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }

        // A null or zero-length info hides the body, and the text is assigned only when the body
        // is visible. Spans in info are kept because the SpannableString is passed as is.
        if (info == null || info.length() == 0) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(info);
        }
        // The button starts with the grey background and its enabled state is not changed here.
        // updateCountDownButton switches it to the theme background and enables it.
        countDownButton.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius8_bottom_grey_color));
        countDownButton.setText(okText);
        countDownButton.setOnClickListener(listener);
        // cancelable decides whether the back key and outside touches close the dialog.
        countDownDialog.setCancelable(cancelable);
        countDownDialog.show();

    }


    /**
     * 风险提示双按钮对话框（不可取消）
     */
    public static void showRiskDialog(Activity activity, String title, String info, String cancelText, String okText, View.OnClickListener cancelClick, View.OnClickListener okClick) {
        // The result is stored in the Dialog-typed riskDialog field, although it is built as an
        // AlertDialog.
        riskDialog = new AlertDialog.Builder(activity, R.style.dialog)
                .create();
        Window window = riskDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (!riskDialog.isShowing()) {
            riskDialog.show();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = riskDialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // dialog_risk must provide the same ids as dialog_cash: tv_title, tv_info,
        // application_cancel and application_ok.
        window.setContentView(R.layout.dialog_risk);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.getPaint().setFakeBoldText(true);
        TextView tvInfo = window.findViewById(R.id.tv_info);
        tvInfo.setGravity(Gravity.LEFT);
        TextView cancel = window.findViewById(R.id.application_cancel);
        TextView ok = window.findViewById(R.id.application_ok);
        tvTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else
            tvTitle.setVisibility(View.VISIBLE);
        tvInfo.setText(info);
        cancel.setOnClickListener(cancelClick);
        cancel.setText(cancelText);
        ok.setText(okText);
        ok.setOnClickListener(okClick);
        // The risk dialog cannot be closed by the back key or an outside touch; only the button
        // listeners can act.
        riskDialog.setCancelable(false);
        riskDialog.dismiss();
        riskDialog.show();
    }


    /**
     * 展示一个单独按钮对话框
     */
    public static void showSingleButtonDialog(Activity activity, String title, String info
            , String okText, boolean cancelable, View.OnClickListener listener) {
        // The new dialog is stored in singleButtonDialog.
        singleButtonDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        Window window = singleButtonDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (!singleButtonDialog.isShowing()) {
            singleButtonDialog.show();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams params = singleButtonDialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

        // Unlike the cash and single dialogs, the title here is centred but not drawn bold.
        window.setContentView(R.layout.dialog_single_button_2);

        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        TextView tvInfo = window.findViewById(R.id.tv_info);
        tvInfo.setGravity(Gravity.CENTER);
        TextView ok = window.findViewById(R.id.application_ok);
        tvTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }

        // An empty info hides the body instead of showing a blank centred line.
        if (TextUtils.isEmpty(info)) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(info);
        }


        ok.setText(okText);
        ok.setOnClickListener(listener);
        singleButtonDialog.setCancelable(cancelable);
        singleButtonDialog.show();

    }


    /**
     * 展示一个两个按钮对话框
     *
     * @param info        信息
     * @param cancelText  取消文字
     * @param okText      确认文字
     * @param cancelClick 取消点击
     * @param listener    确认点击
     */
    public static void showTwoButtonDialog(Activity activity,
                                           String title,
                                           String info,
                                           String cancelText,
                                           String okText,
                                           boolean cancelable,
                                           View.OnClickListener cancelClick,
                                           View.OnClickListener listener) {
        // The new dialog is stored in twoButtonDialog, and cancelable controls the back key and
        // outside touches.
        twoButtonDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        Window window = twoButtonDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (!twoButtonDialog.isShowing()) {
            twoButtonDialog.show();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams params = twoButtonDialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

        window.setContentView(R.layout.dialog_two_button);

        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        TextView tvInfo = window.findViewById(R.id.tv_info);
        tvInfo.setGravity(Gravity.CENTER);
        TextView cancel = window.findViewById(R.id.application_cancel);
        TextView ok = window.findViewById(R.id.application_ok);
        tvTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }

        // The body text is set only when it is not empty; otherwise the body is hidden.
        if (TextUtils.isEmpty(info)) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setText(info);
            tvInfo.setVisibility(View.VISIBLE);
        }

        cancel.setOnClickListener(cancelClick);
        cancel.setText(cancelText);
        ok.setText(okText);
        ok.setOnClickListener(listener);
        twoButtonDialog.setCancelable(cancelable);
        // Neither button listener dismisses the dialog here, so cancelClick and listener must
        // close twoButtonDialog themselves if needed.
        twoButtonDialog.show();

    }

    /**
     * 展示Pdf下载对话(内容可设置)
     */
    public static void showDownloadPdfDialog(Activity activity, View.OnClickListener listener, String title2, String title1) {
        // The arguments are passed in reverse order: title1 goes to the bold centred tv_title and
        // title2 goes to tv_title2. The view is attached before create, so no show-first step is
        // needed.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_download_pdf, null);
        builder.setView(dialogLayout);
        TextView tvTitle = dialogLayout.findViewById(R.id.tv_title);
        TextView tvTitle2 = dialogLayout.findViewById(R.id.tv_title2);
        tvTitle2.setText(title2);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setText(title1);
        TextView confirm = dialogLayout.findViewById(R.id.application_ok);
        confirm.setOnClickListener(listener);
        pdfDialog = builder.create();
        // getWindow is called directly without a null check, unlike the window-based builders
        // above.
        pdfDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        pdfDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        pdfDialog.show();
    }



    /**
     * 展示合同下载完毕pdf对话框
     */
    public static void showContractDownloadedDialog(Activity activity, String path, View.OnClickListener listener) {
        // This reuses the dialog_download_pdf layout but fills tv_title2 with a message built from
        // the saved path.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_download_pdf, null);
        builder.setView(dialogLayout);
        TextView tvTitle = dialogLayout.findViewById(R.id.tv_title);
        TextView tvTitle2 = dialogLayout.findViewById(R.id.tv_title2);
        String str = "您已成功下载合同,你可以在文件管理的 ";
        // For example, "/storage/emulated/0/Download/contracts" becomes "内部存储/Download/contracts".
        // A path without that prefix is shown unchanged.
        String workDir = path.replace("/storage/emulated/0/", "内部存储/");
        str = str + workDir + " 文件夹中查看 ";
        SpannableStringBuilder builder1 = new SpannableStringBuilder(str);
        // The fixed prefix contains its first "的" just before the space, so the span starts at
        // that space. The suffix " 文件夹中查看 " comes after the path, so lastIndexOf finds its "文"
        // even when the path contains "文". The highlight therefore covers the space, the path and
        // the following space.
        int index = str.indexOf("的");
        int last = str.lastIndexOf("文");
        // 高亮显示保存路径
        ForegroundColorSpan lightColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.primary_color_theme));
        builder1.setSpan(lightColorSpan, index + 1, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle2.setText(builder1);
        tvTitle2.setOnClickListener(view -> {
        });
        tvTitle.setGravity(Gravity.CENTER);
        // Only application_ok gets the caller's listener; nothing here dismisses
        // contractDownloadDialog.
        TextView confirm = dialogLayout.findViewById(R.id.application_ok);
        confirm.setOnClickListener(listener);
        contractDownloadDialog = builder.create();
        contractDownloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        contractDownloadDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        contractDownloadDialog.show();
    }


    /**
     * 单按钮对话框（不可取消）
     */
    public static void showSingleDialog(Activity activity, String title, String info
            , String okText, View.OnClickListener listener) {
        // The new dialog is stored in singleDialog. It uses the dialog_single layout with a bold
        // centred title and left-aligned info.
        singleDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        Window window = singleDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (!singleDialog.isShowing()) {
            singleDialog.show();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = singleDialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_single);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.getPaint().setFakeBoldText(true);
        TextView tvInfo = window.findViewById(R.id.tv_info);
        tvInfo.setGravity(Gravity.LEFT);
        TextView ok = window.findViewById(R.id.application_ok);
        tvTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else
            tvTitle.setVisibility(View.VISIBLE);
        tvInfo.setText(info);
        ok.setText(okText);
        ok.setOnClickListener(listener);
        // Not cancelable, so the dialog closes only through code that dismisses singleDialog.
        singleDialog.setCancelable(false);
        singleDialog.show();

    }

    /**
     * 带取消回调的确认弹窗，内容左对齐
     */
    public static void showActionDialog(Context activity, String kf,
                                        String cancelText, String okText,
                                        ConfirmDialog.OkListener listener, ConfirmDialog.CancelListener cancelListener) {
        // Unlike the other ConfirmDialog wrappers, this one takes both button texts and a cancel
        // listener. It also left-aligns the message, which suits longer text.
        confirmDialog = new ConfirmDialog(activity, "");
        confirmDialog.setMessage(kf);
        confirmDialog.setCancelText(cancelText);
        confirmDialog.setOkText(okText);
        confirmDialog.setOkTextColor(R.color.primary_color_theme);
        confirmDialog.setCancelTextColor(R.color.text_dark);
        confirmDialog.setOkListener(listener);
        confirmDialog.setCancelListener(cancelListener);
        confirmDialog.setMessageGravity(Gravity.LEFT);
        confirmDialog.show();
    }


    /**
     * 发送邮箱弹窗
     *
     * @param cancel  取消点击
     * @param confirm 确认点击
     * @param title   提示内容
     */
    public static void showSendEmailDialog(Activity activity,
                                           View.OnClickListener cancel,
                                           View.OnClickListener confirm,
                                           String title) {
        // The view is attached before create. The two action buttons are the tv_cancel_remit and
        // tv_confirm_remit text views, and their listeners do not dismiss emailDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_send_email, null);
        builder.setView(dialogLayout);

        TextView tvTitle = dialogLayout.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);

        TextView capitalTitle = dialogLayout.findViewById(R.id.tv_cancel_remit);
        TextView confirmTitle = dialogLayout.findViewById(R.id.tv_confirm_remit);

        // Stored statically so the entered address can be read from outside this method.
        emailEditText = dialogLayout.findViewById(R.id.edit);

        TextView message = dialogLayout.findViewById(R.id.tv_title2);

        message.setText(title);

        capitalTitle.setOnClickListener(cancel);
        confirmTitle.setOnClickListener(confirm);

        emailDialog = builder.create();
        emailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        emailDialog.show();
    }

    /**
     * 赎回
     */
    public static void showRedemptionDialog(Activity activity, boolean is_all, String edText, String available_share
            , String available_decrease, String amount_step, String minimum_redeem_amount,
                                            View.OnClickListener cancel,
                                            View.OnClickListener confirm) {
        // Built with the show-first sequence, then the dialog_redemption content is installed.
        redemptionDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        Window window = redemptionDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (!redemptionDialog.isShowing()) {
            redemptionDialog.show();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = redemptionDialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_redemption);
        TextView capitalTitle = window.findViewById(R.id.tv_cancel_remit);
        TextView confirmTitle = window.findViewById(R.id.tv_confirm_remit);
        TextView tvTitle = window.findViewById(R.id.tvTitle);
        redemptionEditText = window.findViewById(R.id.edit);
        // is_all selects one of two modes. When true, the title is a centred "赎回份额", the hint line
        // is shown, and input is capped by available_decrease. When false, the title is a
        // left-aligned prompt, the hint is hidden, and the cap is available_share.
        if (is_all) {
            tvTitle.setText("赎回份额");
            tvTitle.setGravity(Gravity.CENTER);
        } else {
            tvTitle.setGravity(Gravity.START);
            tvTitle.setText("请输入赎回份额");
        }

        TextView tvAll = window.findViewById(R.id.tvAll);
        TextView tvRedemptionHint = window.findViewById(R.id.redemption_hint);
        TextView tvRedemptionCountTip = window.findViewById(R.id.tvRedemptionCountTip);
        if (is_all) {
            // For example, available_share "1000" and available_decrease "500" end the hint with
            // "存续份额1000份，可赎回份额500".
            String str = "提示：开放日达到封闭期结束日的交易才可赎回。当前信托单位总计存续份额" + available_share + "份，可赎回份额" + available_decrease;
            tvRedemptionHint.setVisibility(View.VISIBLE);
            tvRedemptionHint.setText(str);
        } else {
            tvRedemptionHint.setVisibility(View.GONE);
        }
        // The step text is matched as an exact string, and only empty, "0", "0.0" and "0.00" count
        // as no step. With minimum "100" and step "10", the tip reads "最低赎回100份，按10倍数递增，全部赎回时除外。".
        if (TextUtils.isEmpty(amount_step) || TextUtils.equals(amount_step, "0") || TextUtils.equals(amount_step, "0.0") || TextUtils.equals(amount_step, "0.00")) {
            tvRedemptionCountTip.setText("最低赎回" + minimum_redeem_amount + "份");
        } else {
            String str1 = "最低赎回" + minimum_redeem_amount + "份，按" + amount_step + "倍数递增，全部赎回时除外。";
            tvRedemptionCountTip.setText(str1);
        }

        // The "all" shortcut fills in the same value the watcher uses as its cap for the current
        // mode.
        tvAll.setOnClickListener(view -> {
            if (is_all) {
                redemptionEditText.setText(available_decrease);

            } else {
                redemptionEditText.setText(available_share);
            }
        });
        redemptionEditText.setHint(edText);
        // setFilters replaces any filters the field already had with DecimalInputFilter alone.
        InputFilter[] filters = {new DecimalInputFilter()};
        redemptionEditText.setFilters(filters);
        // Tapping the field moves the cursor to the end of the existing text.
        redemptionEditText.setOnClickListener(view -> {
            redemptionEditText.setSelection(redemptionEditText.getText().length());
        });
        redemptionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = redemptionEditText.getText().toString();
                // A lone "." is rewritten to "0.", which runs this watcher again. On that pass
                // "0." is compared as "0" and is never above a non-negative cap.
                if (text.equals(".")) {
                    redemptionEditText.setText("0.");
                    redemptionEditText.setSelection(redemptionEditText.getText().length());
                    return;
                } else if (text.equals("0.")) {
                    text = "0";
                }
                // 输入超过可赎回份额时回填为上限
                if (text.length() > 0) {
                    BigDecimal editAmount = new BigDecimal(text);
                    // available_share is parsed whenever the field is non-empty, even in is_all
                    // mode, so it must be a decimal string. When available_decrease is empty,
                    // maxAmount stays zero, so in is_all mode any positive entry is replaced by
                    // available_decrease as given.
                    BigDecimal availableShare = new BigDecimal(available_share);
                    BigDecimal maxAmount = new BigDecimal(0);
                    if (!TextUtils.isEmpty(available_decrease)) {
                        maxAmount = new BigDecimal(available_decrease);
                    }
                    if (is_all) {
                        if (editAmount.compareTo(maxAmount) > 0) {
                            redemptionEditText.setText(available_decrease);
                        }
                    } else {
                        if (editAmount.compareTo(availableShare) > 0) {
                            redemptionEditText.setText(available_share);
                        }
                    }
                }
            }
        });
        // Neither listener dismisses redemptionDialog here; cancel and confirm must close it
        // themselves.
        capitalTitle.setOnClickListener(cancel);
        confirmTitle.setOnClickListener(confirm);
        redemptionDialog.show();
    }

    //增购
    public static void showAddPayDialog(Activity activity,
                                        String buyMin, String buyLeast,
                                        View.OnClickListener canCelListener,
                                        View.OnClickListener okListener) {
        // This is a plain Dialog with DialogPopTheme, anchored to the bottom with the
        // main_menu_animStyle animation. Layout size is set after setContentView so it applies to
        // the installed content.
        addPayDialog = new Dialog(activity, R.style.DialogPopTheme);
        View view = View.inflate(activity, R.layout.dialog_add_pay, null);
        addPayDialog.setContentView(view);

        Window window = addPayDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The views are found through the dialog, which works once setContentView has run. buyMin
        // and buyLeast are shown exactly as passed.
        TextView buyMinTv = addPayDialog.findViewById(R.id.tv_add_num1);
        TextView buyLeastTv = addPayDialog.findViewById(R.id.tv_add_num2);
        buyMinTv.setText(buyMin);
        buyLeastTv.setText(buyLeast);
        // Outside touches are ignored, but the back key can still cancel the dialog because
        // setCancelable is not called.
        addPayDialog.setCanceledOnTouchOutside(false);
        addPayDialog.findViewById(R.id.tv_cancel).setOnClickListener(canCelListener);
        addPayDialog.findViewById(R.id.tv_ok).setOnClickListener(okListener);
        addPayDialog.show();
    }

    //显示实名认证弹窗
    public static void showIdentityDialog(Activity activity, String address, String office,
                                          View.OnClickListener canCelListener,
                                          View.OnClickListener okListener) {
        // The default dialog theme is used and the window background is not made transparent,
        // unlike the other layout dialogs. The dialog stays cancelable.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_identity, null);
        builder.setView(dialogLayout);
        TextView cancel = dialogLayout.findViewById(R.id.application_cancel);
        TextView ok = dialogLayout.findViewById(R.id.application_ok);
        TextView tvDialogAddress = dialogLayout.findViewById(R.id.tvDialogAddress);
        TextView tvDialogOffice = dialogLayout.findViewById(R.id.tvDialogOffice);
        tvDialogAddress.setText(address);
        tvDialogOffice.setText(office);
        cancel.setOnClickListener(canCelListener);
        ok.setOnClickListener(okListener);
        // The builder's dialog is stored in identityDialog, and both listeners are left to close
        // it.
        identityDialog = builder.create();
        identityDialog.show();
    }
}
