/*
 * Connects BonusDetailActivity to its layout views. The constructor finds the bonus text view and
 * the points mall button in the source view, assigns the text view to the activity, and wires the
 * button to goPointsMall. unbind undoes these steps and may run only once.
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

public class BonusDetailActivity_ViewBinding implements Unbinder {
  private BonusDetailActivity target;

  private View viewPointsMall;

  @UiThread
  public BonusDetailActivity_ViewBinding(BonusDetailActivity target) {
    // With no explicit source, lookups start from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusDetailActivity_ViewBinding(final BonusDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type. The quoted
    // description names the field in that error.
    target.bonusTv = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'bonusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pointsMall, "method 'goPointsMall'");
    // The button is kept so that unbind can detach its listener later.
    viewPointsMall = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so several fast taps start only one
    // URL request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPointsMall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusDetailActivity target = this.target;
    // A second unbind fails here, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bonusTv = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    viewPointsMall.setOnClickListener(null);
    viewPointsMall = null;
  }
}
