/*
 * Binds the four views that OfflineProceedOrderFragment uses to that fragment's fields, looking
 * each one up by id in the given root. unbind nulls the same fields and drops the fragment
 * reference.
 */
package com.prireno.crtrust.ui.offlineOrder;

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

public class OfflineProceedOrderFragment_ViewBinding implements Unbinder {
  private OfflineProceedOrderFragment target;

  @UiThread
  public OfflineProceedOrderFragment_ViewBinding(OfflineProceedOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or has the wrong view type,
    // naming the quoted field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_order, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineProceedOrderFragment target = this.target;
    // Because target was nulled the first time, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlNoData = null;
    target.tvNoData = null;
  }
}
