/*
 * Connects IncomeDetailActivity's view fields to views found by id under a source view, and sends
 * confirm-button clicks to refund(). The one-argument constructor uses the activity window's decor
 * view as that source. Each lookup is required, so a missing id or a wrong type throws with the
 * quoted field description. unbind clears every bound field and the click listener, and throws if
 * it is called a second time.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  private IncomeDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View confirmRefundView;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rbSelectAll = Utils.findRequiredViewAsType(source, R.id.rb_select_all, "field 'rbSelectAll'", CheckBox.class);
    // One lookup serves both the button field and the click hookup. The description names both so
    // a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.bt_confirm_refund, "field 'btConfirmRefund' and method 'refund'");
    target.btConfirmRefund = Utils.castView(view, R.id.bt_confirm_refund, "field 'btConfirmRefund'", Button.class);
    confirmRefundView = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // handled, so refund() is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_income, "field 'recyclerView'", RecyclerView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSelectAll = null;
    target.btConfirmRefund = null;
    target.layoutBottom = null;
    target.recyclerView = null;
    target.layoutContent = null;
    target.layoutEmpty = null;

    // The listener is detached so the view no longer holds a reference into this activity through
    // the anonymous class.
    confirmRefundView.setOnClickListener(null);
    confirmRefundView = null;
  }
}
