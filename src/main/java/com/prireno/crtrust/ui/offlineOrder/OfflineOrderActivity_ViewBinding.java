/*
 * Binds OfflineOrderActivity's tab layout and pager by id and clears both in unbind. A second call
 * to unbind throws IllegalStateException.
 */
package com.prireno.crtrust.ui.offlineOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;

public class OfflineOrderActivity_ViewBinding implements Unbinder {
  private OfflineOrderActivity target;

  @UiThread
  public OfflineOrderActivity_ViewBinding(OfflineOrderActivity target) {
    // Searches the activity window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineOrderActivity_ViewBinding(OfflineOrderActivity target, View source) {
    this.target = target;

    // Both ids are required, and a missing or wrongly typed view makes the lookup throw.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_order, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the null check reject a second unbind.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
