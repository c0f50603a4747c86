/*
 * Binds the seven text views of a holding detail row to the holder's fields when it is
 * constructed, and sets them back to null on unbind.
 */
package com.prireno.crtrust.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class HoldingDetailAdapter$HoldingDetailHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder so that unbind can clear the same fields; it becomes null once unbind has
   * run.
   */
  private HoldingDetailAdapter.HoldingDetailHolder target;

  @UiThread
  public HoldingDetailAdapter$HoldingDetailHolder_ViewBinding(
      HoldingDetailAdapter.HoldingDetailHolder target, View source) {
    this.target = target;

    // Each view must be a TextView with this id in the row layout, and the quoted field name is
    // used in the error ButterKnife reports when one is missing.
    target.holding_detail_title = Utils.findRequiredViewAsType(source, R.id.holding_detail_title, "field 'holding_detail_title'", TextView.class);
    target.holding_detail_amount = Utils.findRequiredViewAsType(source, R.id.holding_detail_amount, "field 'holding_detail_amount'", TextView.class);
    target.holding_detail_rate = Utils.findRequiredViewAsType(source, R.id.holding_detail_rate, "field 'holding_detail_rate'", TextView.class);
    target.tvConfirmDate = Utils.findRequiredViewAsType(source, R.id.tvConfirmDate, "field 'tvConfirmDate'", TextView.class);
    target.tvConfirmAmount = Utils.findRequiredViewAsType(source, R.id.tvConfirmAmount, "field 'tvConfirmAmount'", TextView.class);
    target.tvConfirmShare = Utils.findRequiredViewAsType(source, R.id.tvConfirmShare, "field 'tvConfirmShare'", TextView.class);
    target.tvConfirmNav = Utils.findRequiredViewAsType(source, R.id.tvConfirmNav, "field 'tvConfirmNav'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    HoldingDetailAdapter.HoldingDetailHolder target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so from this point any further unbind call fails at
    // the check above.
    this.target = null;

    target.holding_detail_title = null;
    target.holding_detail_amount = null;
    target.holding_detail_rate = null;
    target.tvConfirmDate = null;
    target.tvConfirmAmount = null;
    target.tvConfirmShare = null;
    target.tvConfirmNav = null;
  }
}
