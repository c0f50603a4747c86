/*
 * Fills AreaFragment's recyclerView from the inflated view when built, and sets it back to null on
 * unbind, after which the binding can't be used again.
 */
package com.prireno.crtrust.ui.bankcard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

/**
 * Binds the area list view and clears it on unbind.
 */
public class AreaFragment_ViewBinding implements Unbinder {
    private AreaFragment target;

    @UiThread
    public AreaFragment_ViewBinding(AreaFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_area, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
