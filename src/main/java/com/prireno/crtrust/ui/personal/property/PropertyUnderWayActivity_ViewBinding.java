/*
 * ButterKnife binding for the total and the list of PropertyUnderWayActivity. Neither view has a
 * click handler, so unbind only nulls the two fields.
 */
package com.prireno.crtrust.ui.personal.property;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

/**
 * Binds the total and the list of the funds-in-transit screen.
 */
public class PropertyUnderWayActivity_ViewBinding implements Unbinder {
  private PropertyUnderWayActivity target;

  @UiThread
  public PropertyUnderWayActivity_ViewBinding(PropertyUnderWayActivity target) {
    // Searches for both ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyUnderWayActivity_ViewBinding(PropertyUnderWayActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if tvUnderWayTotal is absent or is not a TextView.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvUnderWayTotal, "field 'tvTotal'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleUnderWay, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyUnderWayActivity target = this.target;
    // unbind works only once; the null target marks it as done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.recyclerView = null;
  }
}
