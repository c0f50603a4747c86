/*
 * Wires AddBankCardActivity's views from a root view. Seven view fields are looked up by id and
 * assigned to the activity, and the bank, branch, validity and submit views also get click
 * listeners that call selectBank, selectBranchBank, selectValidity and submit. The four clickable
 * views are kept here so that unbind can remove their listeners after the activity's fields are
 * cleared.
 */
package com.prireno.crtrust.ui.bankcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

/**
 * Binds the add screen's views and routes the four clickable views to their handler methods.
 */
public class AddBankCardActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which is how a second unbind is detected.
     */
    private AddBankCardActivity target;

    private View bankSelectView;
    private View branchSelectView;
    private View validitySelectView;
    private View submitView;

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at bind time, with the quoted field name
        // in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_add_bankcard, "field 'tvName'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard_add_bankcard, "field 'tvIdcard'", TextView.class);
        target.etBankcode = Utils.findRequiredViewAsType(source, R.id.tv_bankcode_add_bankcard, "field 'etBankcode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_bank_select, "field 'tvSelectBank' and method 'selectBank'");
        target.tvSelectBank = Utils.castView(view, R.id.tv_bank_select, "field 'tvSelectBank'", TextView.class);
        bankSelectView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not open
        // two pickers or send the form twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBank();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_branch, "field 'tvSelectBranch' and method 'selectBranchBank'");
        target.tvSelectBranch = Utils.castView(view, R.id.tv_bank_branch, "field 'tvSelectBranch'", TextView.class);
        branchSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBranchBank();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_validity, "field 'tvValidity' and method 'selectValidity'");
        target.tvValidity = Utils.castView(view, R.id.tv_bank_validity, "field 'tvValidity'", TextView.class);
        validitySelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectValidity();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_bind_addbank, "field 'btBind' and method 'submit'");
        target.btBind = Utils.castView(view, R.id.bt_bind_addbank, "field 'btBind'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankCardActivity target = this.target;
        // A second unbind fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvIdcard = null;
        target.etBankcode = null;
        target.tvSelectBank = null;
        target.tvSelectBranch = null;
        target.tvValidity = null;
        target.btBind = null;

        // Listeners are removed through the views kept here, because the activity's view fields
        // are already null; without this the views would keep listeners that refer to the
        // activity.
        bankSelectView.setOnClickListener(null);
        bankSelectView = null;
        branchSelectView.setOnClickListener(null);
        branchSelectView = null;
        validitySelectView.setOnClickListener(null);
        validitySelectView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
