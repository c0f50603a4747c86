/*
 * Attaches CheckUpgradeActivity's version label and routes clicks on the upgrade view to the
 * activity's upgrade method. The click goes through a debouncing listener. The clickable view is
 * kept in a field so unbind can remove its listener. unbind may run only once, because a second
 * call finds the target cleared and throws.
 */
package com.prireno.crtrust.ui.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

/**
 * Binds CheckUpgradeActivity's version label and its upgrade button.
 */
public class CheckUpgradeActivity_ViewBinding implements Unbinder {
  private CheckUpgradeActivity target;

  private View upgradeView;

  @UiThread
  public CheckUpgradeActivity_ViewBinding(CheckUpgradeActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckUpgradeActivity_ViewBinding(final CheckUpgradeActivity target, View source) {
    this.target = target;

    View view;
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    // The quoted text names the bound method in the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_upgrade, "method 'upgrade'");
    upgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upgrade();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckUpgradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewVersion = null;

    // Detaching the listener drops the view's reference to this binding and its target.
    upgradeView.setOnClickListener(null);
    upgradeView = null;
  }
}
