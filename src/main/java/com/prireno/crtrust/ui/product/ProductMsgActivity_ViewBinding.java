/*
 * Connects ProductMsgActivity's nine view fields to views in its layout and later clears them. The
 * one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any given root. Each lookup throws if the id is missing or the view has the wrong type.
 * unbind nulls every field and works once only.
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

public class ProductMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private ProductMsgActivity target;

  @UiThread
  public ProductMsgActivity_ViewBinding(ProductMsgActivity target) {
    // Requires the content view to be set already, since lookups run against the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductMsgActivity_ViewBinding(ProductMsgActivity target, View source) {
    this.target = target;

    target.stepViewOut3 = Utils.findRequiredViewAsType(source, R.id.stepViewOut3, "field 'stepViewOut3'", StepView.class);
    target.stepViewOut4 = Utils.findRequiredViewAsType(source, R.id.stepViewOut4, "field 'stepViewOut4'", StepView.class);
    // stepView3_2 must be assigned here, because ProductMsgActivity.setProduct uses it being
    // non-null as its sign that views are ready.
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
    ProductMsgActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of silently
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setProduct on the activity sees stepView3_2 as null and only stores the product.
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
