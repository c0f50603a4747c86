/*
 * Binds the four views that OfflineCancelOrderFragment marks with @BindView by looking up their
 * ids under the fragment's root view. unbind clears them again. The binding holds the fragment
 * until unbind, which may run only once, because a second call finds target null and throws
 * IllegalStateException.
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

public class OfflineCancelOrderFragment_ViewBinding implements Unbinder {
  private OfflineCancelOrderFragment target;

  @UiThread
  public OfflineCancelOrderFragment_ViewBinding(OfflineCancelOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if an id is missing or the view has another
    // type, so the layout must contain all four ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_order_cancel, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineCancelOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is rejected by the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlNoData = null;
    target.tvNoData = null;
  }
}
