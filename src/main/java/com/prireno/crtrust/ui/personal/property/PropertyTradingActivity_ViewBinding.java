/*
 * Assigns PropertyTradingActivity's list and refresh-layout fields from views found by id, and
 * clears them on unbind. Neither view gets a click listener, so only the target reference needs to
 * be tracked.
 */
package com.prireno.crtrust.ui.personal.property;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class PropertyTradingActivity_ViewBinding implements Unbinder {
  private PropertyTradingActivity target;

  @UiThread
  public PropertyTradingActivity_ViewBinding(PropertyTradingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyTradingActivity_ViewBinding(PropertyTradingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view is not of the field's type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyTradingActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeRefreshLayout = null;
  }
}
