/*
 * Butter Knife binding that fills the activity's four text fields from a root view and routes
 * clicks on the button to toOrderDetail. unbind clears the fields and detaches the listener.
 */
package com.prireno.crtrust.ui.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
  private OrderSuccessActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View clickView;

  @UiThread
  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSuccessActivity_ViewBinding(final OrderSuccessActivity target, View source) {
    this.target = target;

    target.tvOpenDay = Utils.findRequiredViewAsType(source, R.id.tvOpenDay, "field 'tvOpenDay'", TextView.class);
    target.tvOpenDayMsg = Utils.findRequiredViewAsType(source, R.id.tvOpenDayMsg, "field 'tvOpenDayMsg'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    clickView = Utils.findRequiredView(source, R.id.btn, "method 'toOrderDetail'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open
    // order detail twice.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrderDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenDay = null;
    target.tvOpenDayMsg = null;
    target.tv2 = null;
    target.tv1 = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
