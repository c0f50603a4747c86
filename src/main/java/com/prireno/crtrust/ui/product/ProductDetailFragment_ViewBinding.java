/*
 * ButterKnife binding for ProductDetailFragment. It finds each view by id under the root view the
 * caller passes in, writes most of them into fragment fields, and attaches
 * DebouncingOnClickListener handlers to five views. It keeps those five views in its own fields,
 * because unbind nulls the fragment's fields first and then needs these to remove the listeners.
 * Lookups run in source order, and a missing or wrongly typed view throws, leaving the earlier
 * fields set. A second unbind throws.
 */
package com.prireno.crtrust.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.StepView;
import com.prireno.crtrust.ui.weight.VpSwipeRefreshLayout;
import com.prireno.crtrust.view.VideoImageTabView;

/**
 * Binds the fixed product detail views and their click handlers, and undoes both on unbind.
 */
public class ProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind checks this and throws.
   */
  private ProductDetailFragment target;
  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View imgRateView;
  private View tvContract2View;
  private View tvContract3View;
  private View tvContract4View;
  private View tvProductTjView;

  @UiThread
  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
    // not the requested class.
    target.tvFloatRate = Utils.findRequiredViewAsType(source, R.id.tvFloatRate, "field 'tvFloatRate'", TextView.class);
    target.tvLevelShow = Utils.findRequiredViewAsType(source, R.id.tvLevelShow, "field 'tvLevelShow'", TextView.class);
    target.level_cb = Utils.findRequiredViewAsType(source, R.id.level_cb, "field 'level_cb'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tvDesc'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate_product_detail, "field 'tvRate'", TextView.class);
    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tvMoneyAll'", TextView.class);
    target.tvInvestStart = Utils.findRequiredViewAsType(source, R.id.tv_money_min, "field 'tvInvestStart'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTypeGet = Utils.findRequiredViewAsType(source, R.id.tv_type_get, "field 'tvTypeGet'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", StepView.class);
    // The quoted text names both the field and the handler so that a missing img_rate error tells
    // which ones failed.
    view = Utils.findRequiredView(source, R.id.img_rate, "field 'imgRate' and method 'showRateList'");
    target.imgRate = Utils.castView(view, R.id.img_rate, "field 'imgRate'", ImageView.class);
    imgRateView = view;
    // Debounced: a click is ignored until the previous click has been released. The gate is shared
    // across all debouncing listeners, so quick taps on two bound views trigger only the first
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRateList();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvRiskLevel = Utils.findRequiredViewAsType(source, R.id.tvRiskLevel, "field 'tvRiskLevel'", TextView.class);
    // The field tvContract is bound to the id tv_contract2, so a search for an id named
    // tv_contract finds nothing.
    view = Utils.findRequiredView(source, R.id.tv_contract2, "field 'tvContract' and method 'loadContract'");
    target.tvContract = Utils.castView(view, R.id.tv_contract2, "field 'tvContract'", TextView.class);
    tvContract2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadContract();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract3, "field 'tvContract3' and method 'loadContract3'");
    target.tvContract3 = Utils.castView(view, R.id.tv_contract3, "field 'tvContract3'", TextView.class);
    tvContract3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadContract3();
      }
    });
    // Cast to VpSwipeRefreshLayout, so the layout must declare that class here, not a plain
    // SwipeRefreshLayout.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_product_detail, "field 'swipeRefresh'", VpSwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.relayoutTouZi = Utils.findRequiredViewAsType(source, R.id.relayoutTouZi, "field 'relayoutTouZi'", RelativeLayout.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", ImageView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layoutCard, "field 'layoutCard'", LinearLayout.class);
    target.videoImageTag = Utils.findRequiredViewAsType(source, R.id.videoImageTag, "field 'videoImageTag'", VideoImageTabView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    // Typed as plain View, so any view class under gap_tj passes the cast.
    target.gap_tj = Utils.findRequiredViewAsType(source, R.id.gap_tj, "field 'gap_tj'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_product_tj, "field 'tv_product_tj' and method 'tjOnClick'");
    target.tv_product_tj = Utils.castView(view, R.id.tv_product_tj, "field 'tv_product_tj'", TextView.class);
    tvProductTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tjOnClick();
      }
    });
    target.layout_tag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layout_tag'", LinearLayout.class);
    target.tv_label1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tv_label1'", TextView.class);
    target.tv_label2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tv_label2'", TextView.class);
    target.tv_label3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tv_label3'", TextView.class);
    // tv_contract4 is required only for its click handler. The fragment has no field for it, so
    // unbind nulls nothing for it but still removes its listener.
    view = Utils.findRequiredView(source, R.id.tv_contract4, "method 'loadSingNeed'");
    tvContract4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadSingNeed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailFragment target = this.target;
    // A second unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer references the fragment.
    this.target = null;

    // Every fragment field bound above is nulled, so fragment code that reads them after unbind
    // gets null.
    target.tvFloatRate = null;
    target.tvLevelShow = null;
    target.level_cb = null;
    target.tvDesc = null;
    target.tvRate = null;
    target.tvMoneyAll = null;
    target.tvInvestStart = null;
    target.tvDate = null;
    target.tvTypeGet = null;
    target.tvProductType = null;
    target.tvEndDate = null;
    target.stepView = null;
    target.imgRate = null;
    target.tvCategory = null;
    target.tvRiskLevel = null;
    target.tvContract = null;
    target.tvContract3 = null;
    target.swipeRefresh = null;
    target.scrollView = null;
    target.relayoutTouZi = null;
    target.imgCard = null;
    target.layoutCard = null;
    target.videoImageTag = null;
    target.viewPage = null;
    target.gap_tj = null;
    target.tv_product_tj = null;
    target.layout_tag = null;
    target.tv_label1 = null;
    target.tv_label2 = null;
    target.tv_label3 = null;

    // Listeners are removed through the stored views, because each one captured the fragment.
    // Clearing them ends the hold those views had on it.
    imgRateView.setOnClickListener(null);
    imgRateView = null;
    tvContract2View.setOnClickListener(null);
    tvContract2View = null;
    tvContract3View.setOnClickListener(null);
    tvContract3View = null;
    tvContract4View.setOnClickListener(null);
    tvContract4View = null;
    tvProductTjView.setOnClickListener(null);
    tvProductTjView = null;
  }
}
