/*
 * Binds OfflineOrderListActivity's three @BindView fields by id and clears them on unbind. The
 * one-argument constructor passes the window's decor view as the root, so the whole window is
 * searched. The two-argument constructor does the lookups, and each fails if the id is absent or
 * the view has another type. unbind may run once; a second call throws IllegalStateException.
 */
package com.prireno.crtrust.ui.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class OfflineOrderListActivity_ViewBinding implements Unbinder {
    private OfflineOrderListActivity target;

    @UiThread
    public OfflineOrderListActivity_ViewBinding(OfflineOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflineOrderListActivity_ViewBinding(OfflineOrderListActivity target, View source) {
        // The target is stored so that unbind can null the same three fields.
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_offline_order, "field 'recyclerView'", RecyclerView.class);
        target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rlNoData = null;
        target.tvNoData = null;
    }
}
