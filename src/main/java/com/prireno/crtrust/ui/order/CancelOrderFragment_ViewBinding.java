/*
 * Binds CancelOrderFragment's four @BindView fields to views found by id under a given root, and
 * clears them again. Each lookup uses findRequiredViewAsType, which fails when the id is missing
 * or the view has another type. unbind nulls the same fields and works only once: it drops the
 * target first, so a second call throws IllegalStateException.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CancelOrderFragment_ViewBinding implements Unbinder {
  private CancelOrderFragment target;

  @UiThread
  public CancelOrderFragment_ViewBinding(CancelOrderFragment target, View source) {
    // The target is kept so that unbind can clear its fields later.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_order_cancel, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlNoData = null;
    target.tvNoData = null;
  }
}
