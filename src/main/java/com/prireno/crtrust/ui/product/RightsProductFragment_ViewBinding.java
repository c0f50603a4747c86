/*
 * Binds the three views of RightsProductFragment by id and clears them on unbind. Binding has to
 * happen before that fragment's initViews, which sets up recyclerView and refreshLayout directly.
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

public class RightsProductFragment_ViewBinding implements Unbinder {
  private RightsProductFragment target;

  @UiThread
  public RightsProductFragment_ViewBinding(RightsProductFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_finance_rights, "field 'recyclerView'", RecyclerView.class);
    target.layoutNull = Utils.findRequiredViewAsType(source, R.id.layoutNullRights, "field 'layoutNull'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutRights, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightsProductFragment target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutNull = null;
    target.refreshLayout = null;
  }
}
