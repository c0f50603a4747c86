/*
 * Binds the activity's views and click handlers by resource id in ButterKnife's style. The
 * constructor looks up each required view, casts it and assigns it to the target's fields, then
 * attaches debounced click listeners that call bt_redemption, submit, share and back. The four
 * clicked views are kept in fields so that unbind can detach their listeners and clear every
 * target field. A second unbind throws IllegalStateException.
 */
package com.prireno.crtrust.ui.product;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;

public class ProductDetailCashNewActivity_ViewBinding implements Unbinder {
  private ProductDetailCashNewActivity target;

  private View view2131296405;

  private View view2131296407;

  private View view2131298023;

  private View view2131297750;

  @UiThread
  public ProductDetailCashNewActivity_ViewBinding(ProductDetailCashNewActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailCashNewActivity_ViewBinding(final ProductDetailCashNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_order, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'viewPager'", NoScrollViewPager.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.llResidueMoney = Utils.findRequiredViewAsType(source, R.id.ll_residue_money, "field 'llResidueMoney'", LinearLayout.class);
    target.tvResidueMoney = Utils.findRequiredViewAsType(source, R.id.tv_residue_money, "field 'tvResidueMoney'", TextView.class);
    // findRequiredView fails at bind time when the id is missing from the layout, instead of
    // leaving a null field to surface later.
    view = Utils.findRequiredView(source, R.id.bt_redemption, "field 'bt_redemption' and method 'bt_redemption'");
    target.bt_redemption = Utils.castView(view, R.id.bt_redemption, "field 'bt_redemption'", Button.class);
    view2131296405 = view;
    // The debouncing listener collapses rapid repeat taps, so submit and redemption are not
    // started twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_redemption();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'submit'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The share and back views have no field on the target. They are kept only here, so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'share'");
    view2131298023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    view2131297750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailCashNewActivity target = this.target;
    // Guards against a second unbind, because the target reference is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.layoutBottom = null;
    target.llResidueMoney = null;
    target.tvResidueMoney = null;
    target.bt_redemption = null;
    target.btSubmit = null;

    // Listeners are removed before the references are dropped, so no click can reach the target
    // after unbind.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131298023.setOnClickListener(null);
    view2131298023 = null;
    view2131297750.setOnClickListener(null);
    view2131297750 = null;
  }
}
