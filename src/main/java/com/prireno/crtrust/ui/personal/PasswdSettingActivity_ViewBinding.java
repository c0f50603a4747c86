/*
 * Binds the activity's views and click handlers in the ButterKnife manner. The constructor looks
 * up each required view by id, casts it into the target's fields, and attaches debounced click
 * listeners that call modifyLoginPassed and modifyGusture. unbind reverses this: it clears the
 * fields and detaches the listeners through the views kept in loginPasswordView and gestureView.
 */
package com.prireno.crtrust.ui.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class PasswdSettingActivity_ViewBinding implements Unbinder {
    private PasswdSettingActivity target;

    @UiThread
    public PasswdSettingActivity_ViewBinding(PasswdSettingActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswdSettingActivity_ViewBinding(final PasswdSettingActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.passwd_setting_tv_login, "field 'tvLoginpwd' and method 'modifyLoginPassed'");
        target.tvLoginpwd = Utils.castView(view, R.id.passwd_setting_tv_login, "field 'tvLoginpwd'", TextView.class);
        loginPasswordView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modifyLoginPassed();
            }
        });
        target.tvPaymentpwd = Utils.findRequiredViewAsType(source, R.id.passwd_setting_tv_payment, "field 'tvPaymentpwd'", TextView.class);
        target.switchView = Utils.findRequiredViewAsType(source, R.id.passwd_setting_switch, "field 'switchView'", SwitchCompat.class);
        target.switchFinger = Utils.findRequiredViewAsType(source, R.id.passwd_setting_fingerprint, "field 'switchFinger'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.passwd_setting_layout_gusture, "field 'layoutGusture' and method 'modifyGusture'");
        target.layoutGusture = Utils.castView(view, R.id.passwd_setting_layout_gusture, "field 'layoutGusture'", RelativeLayout.class);
        gestureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modifyGusture();
            }
        });
        target.layoutFinger = Utils.findRequiredViewAsType(source, R.id.layout_finger, "field 'layoutFinger'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswdSettingActivity target = this.target;
        // A second unbind throws, since target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLoginpwd = null;
        target.tvPaymentpwd = null;
        target.switchView = null;
        target.switchFinger = null;
        target.layoutGusture = null;
        target.layoutFinger = null;

        // Listeners are removed through the saved views because the target's fields are already
        // null at this point.
        loginPasswordView.setOnClickListener(null);
        loginPasswordView = null;
        gestureView.setOnClickListener(null);
        gestureView = null;
    }

    /**
     * Kept so unbind can detach the click listeners the constructor attached.
     */
    private View loginPasswordView;
    private View gestureView;
}
