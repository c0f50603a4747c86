/*
 * ButterKnife binder for ProductDetailCashFragment. The constructor looks up every required view
 * in the inflated layout, assigns each one to its fragment field, and connects thirteen clickable
 * views to fragment methods through debouncing click listeners. Each clickable view is also kept
 * in a private field of this binder, because unbind needs it to remove its listener. unbind first
 * clears target, then sets every bound fragment field to null, then detaches all thirteen
 * listeners. Calling unbind a second time throws.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.kview.trade.view.fund.FundView;
import com.prireno.crtrust.ui.weight.StepView;
import com.prireno.crtrust.view.VideoImageTabView;

public class ProductDetailCashFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ProductDetailCashFragment target;

  /**
   * Each of the View fields below keeps one clickable view so unbind can remove its listener; this
   * one holds rlQrLv, whose taps call qRLvClick.
   */
  private View rlQrLvView;

  private View rlWfView;

  /**
   * The four time fields from tvTimeAllView to tvTime90View all lead to the same clickTimeKView
   * handler.
   */
  private View tvTimeAllView;

  private View tvTime360View;

  private View tvTime180View;

  private View tvTime90View;

  private View tvViewHistoryEarningsView;

  private View llBuyTitleView;

  private View rlRedemptionTitleView;

  /**
   * Holds the view with id tv_view_product_cailiao, so this field's name does not follow the id.
   */
  private View tvProductMaterialView;

  /**
   * Holds the view with id tv_contract4, the one assigned to the fragment's tvSignNeed field.
   */
  private View tvSignNeedView;

  /**
   * Holds the view with id tv_contract2, the one assigned to the fragment's tvContract field.
   */
  private View tvContractView;

  /**
   * tvViewRulesOut has no fragment field; this reference exists only so its listener can be
   * removed.
   */
  private View tvViewRulesOutView;

  /**
   * source must be the root of a layout that contains every id used below; a missing id or a view
   * of the wrong type makes the lookup throw, and the quoted text names the field or method for
   * that error.
   */
  @UiThread
  public ProductDetailCashFragment_ViewBinding(final ProductDetailCashFragment target,
      View source) {
    // Stored before any lookup so that unbind can reach the fragment later.
    this.target = target;

    // Views with no click handler are found and cast in one call and assigned straight to their
    // fields.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.tvCashTitle = Utils.findRequiredViewAsType(source, R.id.tvCashTitle, "field 'tvCashTitle'", TextView.class);
    target.tv_flag1 = Utils.findRequiredViewAsType(source, R.id.tv_flag1, "field 'tv_flag1'", TextView.class);
    target.tv_flag2 = Utils.findRequiredViewAsType(source, R.id.tv_flag2, "field 'tv_flag2'", TextView.class);
    target.tv_flag3 = Utils.findRequiredViewAsType(source, R.id.tv_flag3, "field 'tv_flag3'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
    target.tvRateName = Utils.findRequiredViewAsType(source, R.id.tvRateName, "field 'tvRateName'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tvCloseTime, "field 'tvCloseTime'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tvName3, "field 'tvName3'", TextView.class);
    target.tvStartCount = Utils.findRequiredViewAsType(source, R.id.tvStartCount, "field 'tvStartCount'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tvName4, "field 'tvName4'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tvOpenTime, "field 'tvOpenTime'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    // Scratch variable, reused for each clickable view in turn.
    View view;
    // Clickable views are found without a type first, so the plain View can be kept for listener
    // removal and then cast separately for the typed field.
    view = Utils.findRequiredView(source, R.id.rlQrLv, "field 'rlQrLv' and method 'qRLvClick'");
    target.rlQrLv = Utils.castView(view, R.id.rlQrLv, "field 'rlQrLv'", RelativeLayout.class);
    rlQrLvView = view;
    // The debouncing listener drops a quick repeat click, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // qRLvClick takes no arguments, so the tapped view is not passed on.
        target.qRLvClick();
      }
    });
    target.tvTitleIn1 = Utils.findRequiredViewAsType(source, R.id.tvTitleIn1, "field 'tvTitleIn1'", TextView.class);
    target.tvRateIn1 = Utils.findRequiredViewAsType(source, R.id.tvRateIn1, "field 'tvRateIn1'", TextView.class);
    target.rlTab1 = Utils.findRequiredViewAsType(source, R.id.rlTab1, "field 'rlTab1'", RelativeLayout.class);
    target.tvTitleIn2 = Utils.findRequiredViewAsType(source, R.id.tvTitleIn2, "field 'tvTitleIn2'", TextView.class);
    target.tvRateIn2 = Utils.findRequiredViewAsType(source, R.id.tvRateIn2, "field 'tvRateIn2'", TextView.class);
    target.rlTab2 = Utils.findRequiredViewAsType(source, R.id.rlTab2, "field 'rlTab2'", RelativeLayout.class);
    // A tap on rlWf calls tvTitleIn2Click; the tvTitleIn2 text view bound above has no listener of
    // its own.
    view = Utils.findRequiredView(source, R.id.rlWf, "field 'rlWf' and method 'tvTitleIn2Click'");
    target.rlWf = Utils.castView(view, R.id.rlWf, "field 'rlWf'", RelativeLayout.class);
    rlWfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTitleIn2Click();
      }
    });
    target.rlKView = Utils.findRequiredViewAsType(source, R.id.rlKView, "field 'rlKView'", RelativeLayout.class);
    // Cast to the custom FundView type; the layout must declare that class at this id.
    target.kViewFundView = Utils.findRequiredViewAsType(source, R.id.kViewFundView, "field 'kViewFundView'", FundView.class);
    target.tvViewTime = Utils.findRequiredViewAsType(source, R.id.tvViewTime, "field 'tvViewTime'", TextView.class);
    target.tvViewGap = Utils.findRequiredViewAsType(source, R.id.tvViewGap, "field 'tvViewGap'", TextView.class);
    target.tvViewRateName = Utils.findRequiredViewAsType(source, R.id.tvViewRateName, "field 'tvViewRateName'", TextView.class);
    target.tvViewRate = Utils.findRequiredViewAsType(source, R.id.tvViewRate, "field 'tvViewRate'", TextView.class);
    // All four time buttons call clickTimeKView and pass the tapped view, so the handler has to
    // tell them apart by that argument.
    view = Utils.findRequiredView(source, R.id.tvTimeAll, "field 'tvTimeAll' and method 'clickTimeKView'");
    target.tvTimeAll = Utils.castView(view, R.id.tvTimeAll, "field 'tvTimeAll'", TextView.class);
    tvTimeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, here tvTimeAll.
        target.clickTimeKView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime360, "field 'tvTime360' and method 'clickTimeKView'");
    target.tvTime360 = Utils.castView(view, R.id.tvTime360, "field 'tvTime360'", TextView.class);
    tvTime360View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTimeKView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime180, "field 'tvTime180' and method 'clickTimeKView'");
    target.tvTime180 = Utils.castView(view, R.id.tvTime180, "field 'tvTime180'", TextView.class);
    tvTime180View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTimeKView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime90, "field 'tvTime90' and method 'clickTimeKView'");
    target.tvTime90 = Utils.castView(view, R.id.tvTime90, "field 'tvTime90'", TextView.class);
    tvTime90View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTimeKView(p0);
      }
    });
    // Taps call clickHistoryEarning, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.tvViewHistoryEarnings, "field 'tvViewHistoryEarnings' and method 'clickHistoryEarning'");
    target.tvViewHistoryEarnings = Utils.castView(view, R.id.tvViewHistoryEarnings, "field 'tvViewHistoryEarnings'", TextView.class);
    tvViewHistoryEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHistoryEarning();
      }
    });
    target.rel_title = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'rel_title'", RelativeLayout.class);
    // Cast to RelativeLayout; castView throws if the layout uses some other type for llBuyTitle.
    view = Utils.findRequiredView(source, R.id.llBuyTitle, "field 'llBuyTitle' and method 'llBuyTitleClick'");
    target.llBuyTitle = Utils.castView(view, R.id.llBuyTitle, "field 'llBuyTitle'", RelativeLayout.class);
    llBuyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llBuyTitleClick();
      }
    });
    target.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tvBuyTitle, "field 'tvBuyTitle'", TextView.class);
    // Bound as a plain View with no cast, so any view type is accepted at this id.
    target.gapBuyTitle = Utils.findRequiredView(source, R.id.gapBuyTitle, "field 'gapBuyTitle'");
    // Taps call rlRedemptionTitleClick; the text and gap inside it are bound below without
    // listeners.
    view = Utils.findRequiredView(source, R.id.rlRedemptionTitle, "field 'rlRedemptionTitle' and method 'rlRedemptionTitleClick'");
    target.rlRedemptionTitle = Utils.castView(view, R.id.rlRedemptionTitle, "field 'rlRedemptionTitle'", RelativeLayout.class);
    rlRedemptionTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlRedemptionTitleClick();
      }
    });
    target.tvRedemptionTitle = Utils.findRequiredViewAsType(source, R.id.tvRedemptionTitle, "field 'tvRedemptionTitle'", TextView.class);
    // Another plain View bound without a cast, like gapBuyTitle.
    target.gapRedemptionTitle = Utils.findRequiredView(source, R.id.gapRedemptionTitle, "field 'gapRedemptionTitle'");
    target.tvTOut2 = Utils.findRequiredViewAsType(source, R.id.tvTOut2, "field 'tvTOut2'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", RelativeLayout.class);
    target.rlSHRulers = Utils.findRequiredViewAsType(source, R.id.rlSHRulers, "field 'rlSHRulers'", LinearLayout.class);
    target.llStepViewOut = Utils.findRequiredViewAsType(source, R.id.llStepViewOut, "field 'llStepViewOut'", LinearLayout.class);
    target.stepViewOut3 = Utils.findRequiredViewAsType(source, R.id.stepViewOut3, "field 'stepViewOut3'", StepView.class);
    target.stepViewOut4 = Utils.findRequiredViewAsType(source, R.id.stepViewOut4, "field 'stepViewOut4'", StepView.class);
    target.tvItem5 = Utils.findRequiredViewAsType(source, R.id.tvItem5, "field 'tvItem5'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    // Custom VideoImageTabView type; the declared class has to match, or the cast fails.
    target.videoImageTag = Utils.findRequiredViewAsType(source, R.id.videoImageTag, "field 'videoImageTag'", VideoImageTabView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.level_cb = Utils.findRequiredViewAsType(source, R.id.level_cb, "field 'level_cb'", ImageView.class);
    target.tvLevelShow = Utils.findRequiredViewAsType(source, R.id.tvLevelShow, "field 'tvLevelShow'", TextView.class);
    target.tvRiskLevel = Utils.findRequiredViewAsType(source, R.id.tvRiskLevel, "field 'tvRiskLevel'", TextView.class);
    // Taps call tjOnClick; the view is kept in tvProductMaterialView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_view_product_cailiao, "field 'tv_view_product_cailiao' and method 'tjOnClick'");
    target.tv_view_product_cailiao = Utils.castView(view, R.id.tv_view_product_cailiao, "field 'tv_view_product_cailiao'", TextView.class);
    tvProductMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tjOnClick();
      }
    });
    // Plain View, so no type check is made.
    target.gap22 = Utils.findRequiredView(source, R.id.gap22, "field 'gap22'");
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layoutCard, "field 'layoutCard'", LinearLayout.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", ImageView.class);
    target.tv_view_xt_file = Utils.findRequiredViewAsType(source, R.id.tv_view_xt_file, "field 'tv_view_xt_file'", TextView.class);
    // Id tv_contract4 fills the field tvSignNeed and calls loadSingNeed, so search by id when
    // changing the layout.
    view = Utils.findRequiredView(source, R.id.tv_contract4, "field 'tvSignNeed' and method 'loadSingNeed'");
    target.tvSignNeed = Utils.castView(view, R.id.tv_contract4, "field 'tvSignNeed'", TextView.class);
    tvSignNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadSingNeed();
      }
    });
    // Id tv_contract2 fills the field tvContract and calls loadContract.
    view = Utils.findRequiredView(source, R.id.tv_contract2, "field 'tvContract' and method 'loadContract'");
    target.tvContract = Utils.castView(view, R.id.tv_contract2, "field 'tvContract'", TextView.class);
    tvContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadContract();
      }
    });
    // The ids swipe_product_detail and scrollview do not match the field names swipeRefresh and
    // scrollView.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_product_detail, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.relayoutTouZi = Utils.findRequiredViewAsType(source, R.id.relayoutTouZi, "field 'relayoutTouZi'", RelativeLayout.class);
    target.tvFloatRate = Utils.findRequiredViewAsType(source, R.id.tvFloatRate, "field 'tvFloatRate'", TextView.class);
    // Only a listener is attached here and no field is assigned; the method name is the only label
    // in a lookup error.
    view = Utils.findRequiredView(source, R.id.tvViewRulesOut, "method 'clickTvViewRulesOut'");
    tvViewRulesOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTvViewRulesOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the views be released even while the fragment object
    // stays alive.
    target.llTitle = null;
    target.tvCashTitle = null;
    target.tv_flag1 = null;
    target.tv_flag2 = null;
    target.tv_flag3 = null;
    target.tvRate = null;
    target.tvRateName = null;
    target.tvName2 = null;
    target.tvCloseTime = null;
    target.tvName3 = null;
    target.tvStartCount = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.tvName4 = null;
    target.tvOpenTime = null;
    target.llTab = null;
    target.rlQrLv = null;
    target.tvTitleIn1 = null;
    target.tvRateIn1 = null;
    target.rlTab1 = null;
    target.tvTitleIn2 = null;
    target.tvRateIn2 = null;
    target.rlTab2 = null;
    target.rlWf = null;
    target.rlKView = null;
    target.kViewFundView = null;
    target.tvViewTime = null;
    target.tvViewGap = null;
    target.tvViewRateName = null;
    target.tvViewRate = null;
    target.tvTimeAll = null;
    target.tvTime360 = null;
    target.tvTime180 = null;
    target.tvTime90 = null;
    target.tvViewHistoryEarnings = null;
    target.rel_title = null;
    target.llBuyTitle = null;
    target.tvBuyTitle = null;
    target.gapBuyTitle = null;
    target.rlRedemptionTitle = null;
    target.tvRedemptionTitle = null;
    target.gapRedemptionTitle = null;
    target.tvTOut2 = null;
    target.llView = null;
    target.rlSHRulers = null;
    target.llStepViewOut = null;
    target.stepViewOut3 = null;
    target.stepViewOut4 = null;
    target.tvItem5 = null;
    target.rlNoData = null;
    target.videoImageTag = null;
    target.viewPage = null;
    target.level_cb = null;
    target.tvLevelShow = null;
    target.tvRiskLevel = null;
    target.tv_view_product_cailiao = null;
    target.gap22 = null;
    target.layoutCard = null;
    target.imgCard = null;
    target.tv_view_xt_file = null;
    target.tvSignNeed = null;
    target.tvContract = null;
    target.swipeRefresh = null;
    target.scrollView = null;
    target.relayoutTouZi = null;
    target.tvFloatRate = null;

    // Each anonymous listener holds the fragment, so removing it stops the view from keeping the
    // fragment reachable.
    rlQrLvView.setOnClickListener(null);
    rlQrLvView = null;
    rlWfView.setOnClickListener(null);
    rlWfView = null;
    tvTimeAllView.setOnClickListener(null);
    tvTimeAllView = null;
    tvTime360View.setOnClickListener(null);
    tvTime360View = null;
    tvTime180View.setOnClickListener(null);
    tvTime180View = null;
    tvTime90View.setOnClickListener(null);
    tvTime90View = null;
    tvViewHistoryEarningsView.setOnClickListener(null);
    tvViewHistoryEarningsView = null;
    llBuyTitleView.setOnClickListener(null);
    llBuyTitleView = null;
    rlRedemptionTitleView.setOnClickListener(null);
    rlRedemptionTitleView = null;
    tvProductMaterialView.setOnClickListener(null);
    tvProductMaterialView = null;
    tvSignNeedView.setOnClickListener(null);
    tvSignNeedView = null;
    tvContractView.setOnClickListener(null);
    tvContractView = null;
    tvViewRulesOutView.setOnClickListener(null);
    // After this line the binder holds neither views nor the fragment.
    tvViewRulesOutView = null;
  }
}
