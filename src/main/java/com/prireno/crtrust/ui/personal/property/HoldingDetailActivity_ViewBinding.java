/*
 * Binds HoldingDetailActivity's recyclerView and clears it on unbind. The one-argument constructor
 * searches the window's decor view, so it only finds the list after the activity's content view is
 * set. The lookup fails if the view is missing or is not a RecyclerView.
 */
package com.prireno.crtrust.ui.personal.property;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class HoldingDetailActivity_ViewBinding implements Unbinder {
  private HoldingDetailActivity target;

  @UiThread
  public HoldingDetailActivity_ViewBinding(HoldingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldingDetailActivity_ViewBinding(HoldingDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleViewHoldingDetail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldingDetailActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
