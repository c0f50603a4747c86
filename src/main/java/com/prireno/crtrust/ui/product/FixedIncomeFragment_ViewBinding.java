/*
 * Butter Knife binding that finds the fragment's three annotated views by id in the given root
 * view and assigns them to its fields. unbind clears those fields again.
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

public class FixedIncomeFragment_ViewBinding implements Unbinder {
  private FixedIncomeFragment target;

  @UiThread
  public FixedIncomeFragment_ViewBinding(FixedIncomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and its
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_finance, "field 'recyclerView'", RecyclerView.class);
    target.layoutNull = Utils.findRequiredViewAsType(source, R.id.layoutNull, "field 'layoutNull'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedIncomeFragment target = this.target;
    // unbind may run only once: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutNull = null;
    target.refreshLayout = null;
  }
}
