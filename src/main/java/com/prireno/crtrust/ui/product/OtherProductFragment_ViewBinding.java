/*
 * ButterKnife binder for OtherProductFragment. The constructor finds the three required views by
 * id in source, casts them and stores them in the fragment's fields. unbind clears those fields
 * along with its own target.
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

public class OtherProductFragment_ViewBinding implements Unbinder {
  private OtherProductFragment target;

  @UiThread
  public OtherProductFragment_ViewBinding(OtherProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain all three.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_finance_other, "field 'recyclerView'", RecyclerView.class);
    target.layoutNull = Utils.findRequiredViewAsType(source, R.id.layoutNullOther, "field 'layoutNull'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutOther, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherProductFragment target = this.target;
    // After one unbind the target is null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutNull = null;
    target.refreshLayout = null;
  }
}
