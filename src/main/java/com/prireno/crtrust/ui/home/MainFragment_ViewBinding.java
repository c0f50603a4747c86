/*
 * Binds about thirty of MainFragment's view fields from the fragment's root view and sends clicks
 * on five views to MainFragment.click. Three of the clickable views are also stored in fields. The
 * "more" link and the call-manager icon are bound only for their clicks. unbind may be called
 * once. It sets every field back to null and detaches the five listeners, using the views kept in
 * this object.
 */
package com.prireno.crtrust.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.CustomAdLoopView;
import com.prireno.crtrust.view.FullGridView;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Each of the five views that got a click listener is kept here so unbind can detach it. This
   * includes the two that have no field on the target.
   */
  private View recommendClickView;
  private View jxClickView;
  private View baoYingClickView;
  private View moreClickView;
  private View callManagerClickView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // This local variable is reused for each clickable view. It is separate from the target's own
    // field named view, bound just below.
    View view;
    // Each lookup that names a class also checks the view's type. A missing id or a wrong type
    // throws an exception whose message uses the quoted field description.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.loopView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'loopView'", CustomAdLoopView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name_main, "field 'tvProductName'", TextView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc_main, "field 'tvProductDesc'", TextView.class);
    target.tvProductRate = Utils.findRequiredViewAsType(source, R.id.tv_product_rate_main, "field 'tvProductRate'", TextView.class);
    target.tvLabelLeftValue = Utils.findRequiredViewAsType(source, R.id.tvLabelLeftValue, "field 'tvLabelLeftValue'", TextView.class);
    target.tvLabelRightValue = Utils.findRequiredViewAsType(source, R.id.tvLabelRightValue, "field 'tvLabelRightValue'", TextView.class);
    target.recommendProdLabelTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_prod_label, "field 'recommendProdLabelTv'", TextView.class);
    target.recycleSift = Utils.findRequiredViewAsType(source, R.id.recycle_sift_mian, "field 'recycleSift'", RecyclerView.class);
    // This stores a TextView into MainFragment's field view. That field is separate from the local
    // variable of the same name.
    target.view = Utils.findRequiredViewAsType(source, R.id.view_product, "field 'view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_recommand, "field 'recommendProductView' and method 'click'");
    // Stored as a plain View with no cast, so the layout may use any view type for this id.
    target.recommendProductView = view;
    recommendClickView = view;
    // Like every listener in this class, it ignores clicks that come in rapid succession and
    // passes the clicked view to click, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvLabelLeft = Utils.findRequiredViewAsType(source, R.id.tvLabelLeft, "field 'tvLabelLeft'", TextView.class);
    target.tvLabelRight = Utils.findRequiredViewAsType(source, R.id.tvLabelRight, "field 'tvLabelRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
    target.tvShowManagerTel = Utils.findRequiredViewAsType(source, R.id.tvShowManagerTel, "field 'tvShowManagerTel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // divider, tvTagJx and tvTagBaoYing are looked up without a type check, so their fields accept
    // any View.
    target.divider = Utils.findRequiredView(source, R.id.divider_main, "field 'divider'");
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner_main, "field 'imgBanner'", ImageView.class);
    target.tvJx = Utils.findRequiredViewAsType(source, R.id.tvJx, "field 'tvJx'", TextView.class);
    target.tvTagJx = Utils.findRequiredView(source, R.id.tvTagJx, "field 'tvTagJx'");
    target.tvBaoYing = Utils.findRequiredViewAsType(source, R.id.tvBaoYing, "field 'tvBaoYing'", TextView.class);
    target.tvTagBaoYing = Utils.findRequiredView(source, R.id.tvTagBaoYing, "field 'tvTagBaoYing'");
    // rlJx both stores a field and forwards clicks. castView checks the RelativeLayout type after
    // the view has been found.
    view = Utils.findRequiredView(source, R.id.rlJx, "field 'rlJx' and method 'click'");
    target.rlJx = Utils.castView(view, R.id.rlJx, "field 'rlJx'", RelativeLayout.class);
    jxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBaoYing, "field 'rlBaoYing' and method 'click'");
    target.rlBaoYing = Utils.castView(view, R.id.rlBaoYing, "field 'rlBaoYing'", RelativeLayout.class);
    baoYingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.imgProgress = Utils.findRequiredViewAsType(source, R.id.img_programe, "field 'imgProgress'", ImageView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", FullGridView.class);
    target.tvFloatRate = Utils.findRequiredViewAsType(source, R.id.tvFloatRate, "field 'tvFloatRate'", TextView.class);
    target.ImgFloatRate = Utils.findRequiredViewAsType(source, R.id.ImgFloatRate, "field 'ImgFloatRate'", ImageView.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.llbg, "field 'llbg'", LinearLayout.class);
    // Bound only for its click. The description names no field, so a missing id is reported as the
    // click method's view.
    view = Utils.findRequiredView(source, R.id.tv_product_more, "method 'click'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCallManagerTel, "method 'click'");
    callManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same set as they were bound, including the click-only parent views
    // rlJx and rlBaoYing.
    target.swipeRefresh = null;
    target.loopView = null;
    target.tvProductName = null;
    target.tvProductDesc = null;
    target.tvProductRate = null;
    target.tvLabelLeftValue = null;
    target.tvLabelRightValue = null;
    target.recommendProdLabelTv = null;
    target.recycleSift = null;
    target.view = null;
    target.recommendProductView = null;
    target.tvLabelLeft = null;
    target.tvLabelRight = null;
    target.toolbar = null;
    target.tvShowManagerTel = null;
    target.tvTitle = null;
    target.divider = null;
    target.imgBanner = null;
    target.tvJx = null;
    target.tvTagJx = null;
    target.tvBaoYing = null;
    target.tvTagBaoYing = null;
    target.rlJx = null;
    target.rlBaoYing = null;
    target.scrollView = null;
    target.imgProgress = null;
    target.gridView = null;
    target.tvFloatRate = null;
    target.ImgFloatRate = null;
    target.llbg = null;

    // The click-only views exist only in these fields, so listener removal has to go through them
    // rather than through the target.
    recommendClickView.setOnClickListener(null);
    recommendClickView = null;
    jxClickView.setOnClickListener(null);
    jxClickView = null;
    baoYingClickView.setOnClickListener(null);
    baoYingClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    callManagerClickView.setOnClickListener(null);
    callManagerClickView = null;
  }
}
