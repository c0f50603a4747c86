/*
 * Wires CashProductFragment's recyclerView, layoutNull and refreshLayout fields to views found by
 * id under the given root, and unbind sets them back to null. Each lookup must find a view of the
 * stated type. unbind may run only once, because it throws after the target has been cleared.
 */
package com.prireno.crtrust.ui.product;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CashProductFragment_ViewBinding implements Unbinder {
  private CashProductFragment target;

  @UiThread
  public CashProductFragment_ViewBinding(CashProductFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_finance, "field 'recyclerView'", RecyclerView.class);
    target.layoutNull = Utils.findRequiredViewAsType(source, R.id.layoutNull, "field 'layoutNull'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.recyclerView = null;
    target.layoutNull = null;
    target.refreshLayout = null;
  }
}
