/*
 * Binds ProviceFragment's RecyclerView from the root view passed in and nulls it on unbind. There
 * is only a source-view constructor, so the caller supplies the fragment's inflated view.
 */
package com.prireno.crtrust.ui.bankcard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class ProviceFragment_ViewBinding implements Unbinder {
    private ProviceFragment target;

    @UiThread
    public ProviceFragment_ViewBinding(ProviceFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_privice, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProviceFragment target = this.target;
        // Because target is cleared before the field, a second unbind throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
