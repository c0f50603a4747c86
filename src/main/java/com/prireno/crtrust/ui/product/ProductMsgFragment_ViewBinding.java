/*
 * Connects ProductMsgFragment's fifteen view fields to views under a given root and releases them
 * again. Only a root-view constructor exists, because a fragment has no window of its own to
 * search. Each lookup throws if a view id is missing or has the wrong type, so the layout must
 * contain all fifteen ids.
 */
package com.prireno.crtrust.ui.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class ProductMsgFragment_ViewBinding implements Unbinder {
  /**
   * Reference to the bound fragment, set by the constructor and cleared by unbind. Null means the
   * views have already been released.
   */
  private ProductMsgFragment target;

  @UiThread
  public ProductMsgFragment_ViewBinding(ProductMsgFragment target, View source) {
    this.target = target;

    target.tvProductStatue = Utils.findRequiredViewAsType(source, R.id.tvProductStatue, "field 'tvProductStatue'", TextView.class);
    target.tvAcceptEntrustOrg = Utils.findRequiredViewAsType(source, R.id.tvAcceptEntrustOrg, "field 'tvAcceptEntrustOrg'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductLevel = Utils.findRequiredViewAsType(source, R.id.tvProductLevel, "field 'tvProductLevel'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvCustomScope = Utils.findRequiredViewAsType(source, R.id.tvCustomScope, "field 'tvCustomScope'", TextView.class);
    target.tvStartNum = Utils.findRequiredViewAsType(source, R.id.tvStartNum, "field 'tvStartNum'", TextView.class);
    target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.tvAddNum, "field 'tvAddNum'", TextView.class);
    target.tvBuyRate = Utils.findRequiredViewAsType(source, R.id.tvBuyRate, "field 'tvBuyRate'", TextView.class);
    target.tvRedemptionRate = Utils.findRequiredViewAsType(source, R.id.tvRedemptionRate, "field 'tvRedemptionRate'", TextView.class);
    target.tvAddRate = Utils.findRequiredViewAsType(source, R.id.tvAddRate, "field 'tvAddRate'", TextView.class);
    target.tvCountName = Utils.findRequiredViewAsType(source, R.id.tvCountName, "field 'tvCountName'", TextView.class);
    target.tvCountBankName = Utils.findRequiredViewAsType(source, R.id.tvCountBankName, "field 'tvCountBankName'", TextView.class);
    target.tvCountBankNum = Utils.findRequiredViewAsType(source, R.id.tvCountBankNum, "field 'tvCountBankNum'", TextView.class);
    // tvRateType is bound like the others, though bindProductInfo never sets its text.
    target.tvRateType = Utils.findRequiredViewAsType(source, R.id.tvRateType, "field 'tvRateType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductMsgFragment target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the fragment is null, so bindProductInfo must not run again
    // until views are bound anew.
    target.tvProductStatue = null;
    target.tvAcceptEntrustOrg = null;
    target.tvProductName = null;
    target.tvProductLevel = null;
    target.tvLevel = null;
    target.tvCustomScope = null;
    target.tvStartNum = null;
    target.tvAddNum = null;
    target.tvBuyRate = null;
    target.tvRedemptionRate = null;
    target.tvAddRate = null;
    target.tvCountName = null;
    target.tvCountBankName = null;
    target.tvCountBankNum = null;
    target.tvRateType = null;
  }
}
