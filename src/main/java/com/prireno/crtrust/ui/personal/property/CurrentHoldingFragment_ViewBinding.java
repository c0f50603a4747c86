/*
 * Binds CurrentHoldingFragment's empty-state layout and list from an inflated view, then clears
 * them on unbind. The constructor looks up both ids in source and fails if either view is missing
 * or has the wrong type. unbind nulls both fields and can succeed only once per binding.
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

public class CurrentHoldingFragment_ViewBinding implements Unbinder {
  private CurrentHoldingFragment target;

  @UiThread
  public CurrentHoldingFragment_ViewBinding(CurrentHoldingFragment target, View source) {
    this.target = target;

    target.layoutNull = Utils.findRequiredViewAsType(source, R.id.layoutNullCurrentHolding, "field 'layoutNull'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleCurrentProperty, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentHoldingFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNull = null;
    target.recyclerView = null;
  }
}
