/*
 * Binds the views of ProductRulesFragment by id into its nine view fields and clears them again on
 * unbind. The constructor has to run against the inflated layout before any rendering, because
 * ProductRulesFragment tests stepView3_2 for null to decide whether it can draw yet.
 */
package com.prireno.crtrust.ui.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.StepView;

public class ProductRulesFragment_ViewBinding implements Unbinder {
  private ProductRulesFragment target;

  @UiThread
  public ProductRulesFragment_ViewBinding(ProductRulesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has another type, so every id here must exist in the inflated layout.
    target.stepViewOut3 = Utils.findRequiredViewAsType(source, R.id.stepViewOut3, "field 'stepViewOut3'", StepView.class);
    target.stepViewOut4 = Utils.findRequiredViewAsType(source, R.id.stepViewOut4, "field 'stepViewOut4'", StepView.class);
    target.stepView3_2 = Utils.findRequiredViewAsType(source, R.id.stepView3_2, "field 'stepView3_2'", StepView.class);
    target.tvItemOut = Utils.findRequiredViewAsType(source, R.id.tvItemOut, "field 'tvItemOut'", TextView.class);
    target.tvOutRuler = Utils.findRequiredViewAsType(source, R.id.tvOutRuler, "field 'tvOutRuler'", TextView.class);
    target.tvItemIn = Utils.findRequiredViewAsType(source, R.id.tvItemIn, "field 'tvItemIn'", TextView.class);
    target.tvInRuler = Utils.findRequiredViewAsType(source, R.id.tvInRuler, "field 'tvInRuler'", TextView.class);
    target.tvItemEarn = Utils.findRequiredViewAsType(source, R.id.tvItemEarn, "field 'tvItemEarn'", TextView.class);
    target.tvEarnRuler = Utils.findRequiredViewAsType(source, R.id.tvEarnRuler, "field 'tvEarnRuler'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRulesFragment target = this.target;
    // unbind may run only once per binding; target is cleared first, so a second call throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once stepView3_2 is null again, later setDetails calls go back to only storing the details.
    target.stepViewOut3 = null;
    target.stepViewOut4 = null;
    target.stepView3_2 = null;
    target.tvItemOut = null;
    target.tvOutRuler = null;
    target.tvItemIn = null;
    target.tvInRuler = null;
    target.tvItemEarn = null;
    target.tvEarnRuler = null;
  }
}
