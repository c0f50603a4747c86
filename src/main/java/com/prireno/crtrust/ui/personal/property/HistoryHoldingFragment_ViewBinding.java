/*
 * Binds HistoryHoldingFragment's empty-state layout and list from an inflated view, then clears
 * them on unbind. It uses the same two view ids as the current holdings binding, and the
 * constructor fails if either view is missing or has the wrong type. unbind nulls both fields and
 * can succeed only once.
 */
package com.prireno.crtrust.ui.personal.property;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class HistoryHoldingFragment_ViewBinding implements Unbinder {
  private HistoryHoldingFragment target;

  @UiThread
  public HistoryHoldingFragment_ViewBinding(HistoryHoldingFragment target, View source) {
    this.target = target;

    target.layoutNull = Utils.findRequiredViewAsType(source, R.id.layoutNullCurrentHolding, "field 'layoutNull'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleCurrentProperty, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryHoldingFragment target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNull = null;
    target.recyclerView = null;
  }
}
