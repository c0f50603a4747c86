/*
 * Binds EarningDetailActivity's RecyclerView field to recycle_earning, throwing if the id is
 * missing or the view is not a RecyclerView. unbind clears the field and can be called once only.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class EarningDetailActivity_ViewBinding implements Unbinder {
  private EarningDetailActivity target;

  @UiThread
  public EarningDetailActivity_ViewBinding(EarningDetailActivity target) {
    // Looks up views under the activity window's decor view, so the layout must already be
    // attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningDetailActivity_ViewBinding(EarningDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_earning, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
