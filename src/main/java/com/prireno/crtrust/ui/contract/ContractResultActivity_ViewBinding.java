/*
 * Binds the single submit text view of the contract result screen into a ContractResultActivity,
 * and clears it on unbind.
 */
package com.prireno.crtrust.ui.contract;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public final class ContractResultActivity_ViewBinding implements Unbinder {
    private ContractResultActivity target;

    @UiThread
    public ContractResultActivity_ViewBinding(ContractResultActivity target) {
        // The search starts from the window's decor view, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractResultActivity_ViewBinding(ContractResultActivity target, View source) {
        this.target = target;

        // Throws if tvSubmit is absent from the layout or is not a TextView.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        ContractResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
    }
}
