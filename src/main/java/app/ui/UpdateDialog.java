/*
 * Builds and shows a one-button alert dialog from a layout resource, configured through setters
 * before the first show. The first show call inflates the view and applies the title, content,
 * gravity, colours and button text held at that moment. Later calls reuse the same AlertDialog, so
 * setters called after it have no effect on what is shown. The button's handler only forwards the
 * click to the confirm listener, and dismiss or dismissWithCancel close the dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.resources.R;

import com.prireno.crtrust.utils.StringUtils;

public class UpdateDialog
{
    private Context context;
    private String content;
    private int gravity = Gravity.CENTER;
    private String title;
    private String buttonText;
    private String footer;
    private CancelListener cancelListener;
    private DismissListener dismissListener;
    /**
     * -1 means no colour was set; any other value, here and in buttonColor, is treated as a colour
     * resource id and resolved through ContextCompat.getColor in show.
     */
    private int contentColor = -1;
    private int buttonColor = -1;
    private ConfirmListener confirmListener;
    private AlertDialog dialog;
    private int maxWidth = -1;
    private boolean dismissOnTouch = true;

    /**
     * Leaves context null, so setContext must be called before show or any of the Res setters,
     * which all read it.
     */
    public UpdateDialog(String message)
    {
        this.content = message;
    }

    public UpdateDialog(Context ctx, @StringRes int messageRes)
    {
        this.context = ctx;
        this.content = this.context.getString(messageRes);
    }

    public void dismiss()
    {
        if(this.dialog != null && this.dialog.isShowing()) this.dialog.dismiss();
    }

    /**
     * Dismisses even when the dialog is not showing, then tells the cancel listener with the given
     * view; it is package-private, so only code in app.ui can reach it.
     */
    void dismissWithCancel(View view)
    {
        if(this.dialog != null) this.dialog.dismiss();
        if(this.cancelListener != null) this.cancelListener.onCancel(view);
    }

    public boolean isShowing()
    {
        return this.dialog != null && this.dialog.isShowing();
    }

    public void setCancelListener(CancelListener cancelListener)
    {
        this.cancelListener = cancelListener;
    }

    public void setDismissOnTouch(boolean dismissOnTouch)
    {
        this.dismissOnTouch = dismissOnTouch;
    }

    public void setContext(Context context)
    {
        this.context = context;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setContentColor(int color)
    {
        this.contentColor = color;
    }

    public void setGravity(int gravity)
    {
        this.gravity = gravity;
    }

    public void setDismissListener(DismissListener dismissListener)
    {
        this.dismissListener = dismissListener;
    }

    public void setMaxWidth(int maxWidth)
    {
        this.maxWidth = maxWidth;
    }

    public void setFooterRes(@StringRes int footer)
    {
        this.footer = this.context.getString(footer);
    }

    public void setFooter(String footer)
    {
        this.footer = footer;
    }

    public void setConfirmListener(ConfirmListener confirmListener)
    {
        this.confirmListener = confirmListener;
    }

    public void setButtonColor(int buttonColor)
    {
        this.buttonColor = buttonColor;
    }

    public void setButtonTextRes(@StringRes int text)
    {
        this.buttonText = this.context.getString(text);
    }

    public void setButtonText(String text)
    {
        this.buttonText = text;
    }

    public void setTitleRes(@StringRes int title)
    {
        this.title = this.context.getString(title);
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * Both flags are applied only when the dialog is first created; on later calls they are
     * ignored because the existing dialog is kept.
     */
    public void show(boolean canceledOnTouchOutside, boolean cancelable)
    {
        if(this.dialog == null)
        {
            dialog = new AlertDialog.Builder(context, R.style.dialog).create();
            View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_update_single_choices, null);
            TextView titleView = view.findViewById(R.id.title);
            TextView contentView = view.findViewById(R.id.tv_info);
            TextView buttonLeft = view.findViewById(R.id.btn_single);
            contentView.setText(content);

            // The title view is only ever made visible here, never hidden, so an empty or null
            // title leaves the layout's own visibility.
            if(!StringUtils.isEmpty(title))
            {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }

            // CENTER is the default, so the layout's own gravity is kept unless another gravity
            // was set.
            if(gravity != Gravity.CENTER) contentView.setGravity(gravity);

            if(contentColor != -1) contentView.setTextColor(ContextCompat.getColor(context, contentColor));
            if(buttonColor != -1) buttonLeft.setTextColor(ContextCompat.getColor(context, buttonColor));
            if(!TextUtils.isEmpty(buttonText)) buttonLeft.setText(buttonText);

            // Passes zero for the spacing on each side around the inflated view.
            dialog.setView(view, 0, 0, 0, 0);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            buttonLeft.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(confirmListener != null) confirmListener.onConfirm(v);
                }
            });

        }

        // Skips show when already showing or when the context, cast to Activity, is finishing; the
        // cast requires context to be an Activity.
        if(!dialog.isShowing() && !((Activity) context).isFinishing()) dialog.show();
    }

    public interface ConfirmListener
    {
        void onConfirm(View view);
    }

    public interface DismissListener
    {
        void onDismiss(View view);
    }

    public interface CancelListener
    {
        void onCancel(View view);
    }
}
