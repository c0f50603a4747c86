/*
 * Binds four views from BankCardListActivity's layout into the activity's fields: the card list,
 * the empty-state layout, the tips text and the submit text. The one-argument constructor searches
 * under the window's decor view, and the two-argument one searches under any given root. unbind
 * clears those fields and may run only once.
 */
package com.prireno.crtrust.ui.bankcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class BankCardListActivity_ViewBinding implements Unbinder {
    private BankCardListActivity target;

    @UiThread
    public BankCardListActivity_ViewBinding(BankCardListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardListActivity_ViewBinding(BankCardListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view has
        // another type; the quoted string names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_banklist, "field 'recyclerView'", RecyclerView.class);
        target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_no_tips, "field 'tvTips'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardListActivity target = this.target;
        // The target is cleared before the fields, so a second unbind fails here instead of
        // nulling fields on an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.layout_empty = null;
        target.tvTips = null;
        target.submit = null;
    }
}
