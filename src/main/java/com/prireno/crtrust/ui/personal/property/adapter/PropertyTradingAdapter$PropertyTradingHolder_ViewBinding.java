/*
 * Connects a PropertyTradingHolder to the views of its row for ButterKnife, and later disconnects
 * it. The constructor looks up twenty-one ids under source and stores each view in the holder
 * field of the same name. It fails at once if a view is missing or of the wrong class. unbind
 * nulls those same fields and drops the holder, and it can run only once.
 */
package com.prireno.crtrust.ui.personal.property.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class PropertyTradingAdapter$PropertyTradingHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private PropertyTradingAdapter.PropertyTradingHolder target;

  @UiThread
  public PropertyTradingAdapter$PropertyTradingHolder_ViewBinding(
      PropertyTradingAdapter.PropertyTradingHolder target, View source) {
    // Kept so that unbind can later null the same fields that are filled here.
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not the
    // requested class; the quoted text names the field in that error message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    // Containers are requested as LinearLayout, so changing one in the row layout to another view
    // group type makes this lookup throw.
    target.layoutBackTime = Utils.findRequiredViewAsType(source, R.id.layoutBackTime, "field 'layoutBackTime'", LinearLayout.class);
    target.tvBackTimeNum = Utils.findRequiredViewAsType(source, R.id.tvBackTimeNum, "field 'tvBackTimeNum'", TextView.class);
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layoutMoney, "field 'layoutMoney'", LinearLayout.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tvCountNum, "field 'tvCountNum'", TextView.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layoutShare, "field 'layoutShare'", LinearLayout.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tvShareNum, "field 'tvShareNum'", TextView.class);
    target.layoutNav = Utils.findRequiredViewAsType(source, R.id.layoutNav, "field 'layoutNav'", LinearLayout.class);
    target.tvNavNum = Utils.findRequiredViewAsType(source, R.id.tvNavNum, "field 'tvNavNum'", TextView.class);
    target.layoutLockEndDate = Utils.findRequiredViewAsType(source, R.id.layoutLockEndDate, "field 'layoutLockEndDate'", LinearLayout.class);
    target.tvLockEndDateNum = Utils.findRequiredViewAsType(source, R.id.tvLockEndDateNum, "field 'tvLockEndDateNum'", TextView.class);
    target.layoutRate = Utils.findRequiredViewAsType(source, R.id.layoutRate, "field 'layoutRate'", LinearLayout.class);
    target.tvRateNum = Utils.findRequiredViewAsType(source, R.id.tvRateNum, "field 'tvRateNum'", TextView.class);
    target.layoutEarn = Utils.findRequiredViewAsType(source, R.id.layoutEarn, "field 'layoutEarn'", LinearLayout.class);
    target.tvEarnNum = Utils.findRequiredViewAsType(source, R.id.tvEarnNum, "field 'tvEarnNum'", TextView.class);
    target.layoutBuyTime = Utils.findRequiredViewAsType(source, R.id.layoutBuyTime, "field 'layoutBuyTime'", LinearLayout.class);
    target.tvBuyTimeNum = Utils.findRequiredViewAsType(source, R.id.tvBuyTimeNum, "field 'tvBuyTimeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyTradingAdapter.PropertyTradingHolder target = this.target;
    // A second unbind throws here rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding lets go of the holder.
    this.target = null;

    // After these lines the holder's view fields are null, so binding data to it again would throw
    // a NullPointerException.
    target.tvStatus = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvShare = null;
    target.layoutBackTime = null;
    target.tvBackTimeNum = null;
    target.layoutMoney = null;
    target.tvCountNum = null;
    target.layoutShare = null;
    target.tvShareNum = null;
    target.layoutNav = null;
    target.tvNavNum = null;
    target.layoutLockEndDate = null;
    target.tvLockEndDateNum = null;
    target.layoutRate = null;
    target.tvRateNum = null;
    target.layoutEarn = null;
    target.tvEarnNum = null;
    target.layoutBuyTime = null;
    target.tvBuyTimeNum = null;
  }
}
