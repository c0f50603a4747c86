/*
 * Binds the four @BindView fields of OfflineFinishOrderFragment by looking up their ids under the
 * fragment's root view, and nulls them in unbind. The binding keeps the fragment as target until
 * unbind runs. A second unbind finds target already null and throws IllegalStateException.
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

public class OfflineFinishOrderFragment_ViewBinding implements Unbinder {
  private OfflineFinishOrderFragment target;

  @UiThread
  public OfflineFinishOrderFragment_ViewBinding(OfflineFinishOrderFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type makes
    // findRequiredViewAsType throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_order_finish, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineFinishOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the check above reject a second unbind.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlNoData = null;
    target.tvNoData = null;
  }
}
