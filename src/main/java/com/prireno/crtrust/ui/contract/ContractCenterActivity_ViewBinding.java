/*
 * Binds the contract list screen's views into a ContractCenterActivity. The constructor looks up
 * the refresh layout, the empty-state container and message, and the list by id, and writes them
 * to the activity's fields; unbind clears them again. The activity's content view must be set
 * before binding.
 */
package com.prireno.crtrust.ui.contract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public final class ContractCenterActivity_ViewBinding implements Unbinder {
    private ContractCenterActivity target;

    @UiThread
    public ContractCenterActivity_ViewBinding(ContractCenterActivity target) {
        // The window's decor view is the search root, so the ids are found anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractCenterActivity_ViewBinding(ContractCenterActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // that drops one of these views fails here at bind time rather than later.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
        target.rvContract = Utils.findRequiredViewAsType(source, R.id.rvContract, "field 'rvContract'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContractCenterActivity target = this.target;
        // A second unbind finds the target already cleared and throws rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.llEmpty = null;
        target.tvEmptyMessage = null;
        target.rvContract = null;
    }
}
