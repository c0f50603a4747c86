/*
 * Wires the family_submit view of the sign-success screen to its click method, and unbind undoes
 * this. The view is kept in a field so its listener can be removed later.
 */
package com.prireno.crtrust.ui.family;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class FamilySignSuccessActivity_ViewBinding implements Unbinder {
  private FamilySignSuccessActivity target;

  private View familySubmitView;

  @UiThread
  public FamilySignSuccessActivity_ViewBinding(FamilySignSuccessActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilySignSuccessActivity_ViewBinding(final FamilySignSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.family_submit, "method 'click'");
    familySubmitView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeat clicks
    // before calling target.click.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    familySubmitView.setOnClickListener(null);
    familySubmitView = null;
  }
}
