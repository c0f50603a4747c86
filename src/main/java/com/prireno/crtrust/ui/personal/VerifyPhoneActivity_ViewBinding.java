/*
 * Connects the views of VerifyPhoneActivity to its fields and click handlers, and undoes that on
 * unbind. The two-argument constructor looks up every view by id in source and stores it on the
 * activity. The send-captcha and next views also get debounced listeners that call sendCaptcha and
 * modifyPhoneNumber, and are kept here so unbind can detach them. The one-argument form searches
 * the window's decor view.
 */
package com.prireno.crtrust.ui.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private VerifyPhoneActivity target;

    /**
     * Kept only so that unbind can remove the listener set on this view.
     */
    private View captchaSendView;
    private View nextView;

    @UiThread
    public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type, so a layout mismatch shows up at bind time.
        target.layoutNewPhone = Utils.findRequiredViewAsType(source, R.id.layout_new_phone, "field 'layoutNewPhone'", LinearLayout.class);
        target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_send_captcha, "field 'tvSendCaptcha' and method 'sendCaptcha'");
        target.tvSendCaptcha = Utils.castView(view, R.id.tv_send_captcha, "field 'tvSendCaptcha'", TextView.class);
        captchaSendView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap sends one captcha request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendCaptcha();
            }
        });
        target.tvTipWrong = Utils.findRequiredViewAsType(source, R.id.tv_tip_wrong, "field 'tvTipWrong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'tvNext' and method 'modifyPhoneNumber'");
        target.tvNext = Utils.castView(view, R.id.bt_next, "field 'tvNext'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.modifyPhoneNumber();
            }
        });
        target.layoutTips = Utils.findRequiredViewAsType(source, R.id.layout_phone_tips, "field 'layoutTips'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_tips, "field 'tvTips'", TextView.class);
        target.tvVoiceCode = Utils.findRequiredViewAsType(source, R.id.tv_voice_code, "field 'tvVoiceCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Bindings can be cleared only once; a second call throws IllegalStateException.
        VerifyPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutNewPhone = null;
        target.etNewPhone = null;
        target.etCaptcha = null;
        target.tvSendCaptcha = null;
        target.tvTipWrong = null;
        target.tvNext = null;
        target.layoutTips = null;
        target.tvTips = null;
        target.tvVoiceCode = null;

        // The listeners are removed so these views no longer call into the activity.
        captchaSendView.setOnClickListener(null);
        captchaSendView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
