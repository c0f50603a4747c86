/*
 * Butterknife binding for AllServicesActivity. The constructor finds 36 views by id in the source
 * view, keeps each in a field and gives it a debouncing click listener that forwards to
 * target.onClick, so every entry named in that method's annotation reaches its single switch.
 * unbind reverses this once: it clears the target, detaches every listener and drops every view
 * reference, and a second call throws IllegalStateException. Binding must happen after the layout
 * is set, because each lookup requires its id to be present.
 */
package com.prireno.crtrust.ui.keytab;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class AllServicesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the marker that the bindings are
   * still live.
   */
  private AllServicesActivity target;

  /**
   * Each View field exists only so unbind can later detach that view's listener; nothing else
   * reads them.
   */
  private View tvSaleProduct;

  private View imgSaleProduct;

  private View tvHoldShares;

  private View imgHoldShares;

  private View imgOrderList;

  private View tvOrderList;

  private View imgDoubleVoice;

  private View tvDoubleVoice;

  private View imgAssetCertificate;

  private View tvAssetCertificate;

  private View imgContractDownload;

  private View tvContractDownload;

  private View imgInvestor;

  private View tvInvestor;

  private View imgRiskTesting;

  private View tvRiskTesting;

  private View imgBankCardList;

  private View tvBankCardList;

  private View llPersonalInfo;

  private View llContractCenter;

  private View imgPointsMall;

  private View tvPointsMall;

  private View imgFinancialManager;

  private View tvFinancialManager;

  private View imgCommonProblem;

  private View tvCommonProblem;

  private View imgCustomerService;

  private View tvCustomerService;

  private View imgFeedBack;

  private View tvFeedBack;

  private View tvFamilyTrust;

  private View imgFamilyTrust;

  private View llFamilyTrust;

  private View llInsuranceTrust;

  private View llEnterpriseManager;

  private View llPersonalManager;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content, provided setContentView has already run.
   */
  @UiThread
  public AllServicesActivity_ViewBinding(AllServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView fails when an id is missing from source, and the "method 'onClick'"
   * text names the binding in that failure, so a layout that drops any of these ids breaks binding
   * for the whole screen.
   */
  @UiThread
  public AllServicesActivity_ViewBinding(final AllServicesActivity target, View source) {
    this.target = target;

    // One local reused for every lookup; the field assignment right after each lookup is what
    // keeps the reference.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sale_product, "method 'onClick'");
    tvSaleProduct = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap cannot run onClick twice and open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The icon and the label of one entry are bound separately, each with its own listener; only
    // onClick's switch groups them into the same case.
    view = Utils.findRequiredView(source, R.id.img_sale_product, "method 'onClick'");
    imgSaleProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hold_shares, "method 'onClick'");
    tvHoldShares = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hold_shares, "method 'onClick'");
    imgHoldShares = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The order of lookups here does not have to follow the annotation or the switch; each id only
    // has to exist in the layout and reach onClick.
    view = Utils.findRequiredView(source, R.id.img_order_list, "method 'onClick'");
    imgOrderList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_list, "method 'onClick'");
    tvOrderList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_double_voice, "method 'onClick'");
    imgDoubleVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_double_voice, "method 'onClick'");
    tvDoubleVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_asset_certificate, "method 'onClick'");
    imgAssetCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asset_certificate, "method 'onClick'");
    tvAssetCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_contract_download, "method 'onClick'");
    imgContractDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_download, "method 'onClick'");
    tvContractDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_investor, "method 'onClick'");
    imgInvestor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_investor, "method 'onClick'");
    tvInvestor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both risk-testing views forward here, and onClick may only request the risk level instead of
    // navigating when it has not loaded yet.
    view = Utils.findRequiredView(source, R.id.img_risk_testing, "method 'onClick'");
    imgRiskTesting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_risk_testing, "method 'onClick'");
    tvRiskTesting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bank_card_list, "method 'onClick'");
    imgBankCardList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_card_list, "method 'onClick'");
    tvBankCardList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Container rows are bound the same way as icons and labels, so a tap anywhere on the row
    // reaches onClick with the row's own id.
    view = Utils.findRequiredView(source, R.id.llPersonalInfo, "method 'onClick'");
    llPersonalInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContractCenter, "method 'onClick'");
    llContractCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The points mall views lead to a presenter request; navigation happens later in
    // showPointsMall, not in the click itself.
    view = Utils.findRequiredView(source, R.id.img_points_mall, "method 'onClick'");
    imgPointsMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points_mall, "method 'onClick'");
    tvPointsMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_financial_manager, "method 'onClick'");
    imgFinancialManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_financial_manager, "method 'onClick'");
    tvFinancialManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_common_problem, "method 'onClick'");
    imgCommonProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_problem, "method 'onClick'");
    tvCommonProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_customer_service, "method 'onClick'");
    imgCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onClick'");
    tvCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_feed_back, "method 'onClick'");
    imgFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed_back, "method 'onClick'");
    tvFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The trust and column entries are bound last; their cases in onClick open web pages without
    // any login check.
    view = Utils.findRequiredView(source, R.id.tv_family_trust, "method 'onClick'");
    tvFamilyTrust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_family_trust, "method 'onClick'");
    imgFamilyTrust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFamilyTrust, "method 'onClick'");
    llFamilyTrust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInsuranceTrust, "method 'onClick'");
    llInsuranceTrust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEnterpriseManager, "method 'onClick'");
    llEnterpriseManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last binding; once the constructor returns, every one of the 36 ids forwards clicks to the
    // same target method.
    view = Utils.findRequiredView(source, R.id.llPersonalManager, "method 'onClick'");
    llPersonalManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllServicesActivity target = this.target;
    // A second unbind hits this check, because the line below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so this binding no longer holds the activity, even though the
    // view fields are still cleared one by one below.
    this.target = null;

    // Each listener is removed before its field is nulled, so after unbind no view calls back into
    // the activity, which matters if a view outlives the screen.
    tvSaleProduct.setOnClickListener(null);
    tvSaleProduct = null;
    imgSaleProduct.setOnClickListener(null);
    imgSaleProduct = null;
    tvHoldShares.setOnClickListener(null);
    tvHoldShares = null;
    imgHoldShares.setOnClickListener(null);
    imgHoldShares = null;
    imgOrderList.setOnClickListener(null);
    imgOrderList = null;
    tvOrderList.setOnClickListener(null);
    tvOrderList = null;
    imgDoubleVoice.setOnClickListener(null);
    imgDoubleVoice = null;
    tvDoubleVoice.setOnClickListener(null);
    tvDoubleVoice = null;
    imgAssetCertificate.setOnClickListener(null);
    imgAssetCertificate = null;
    tvAssetCertificate.setOnClickListener(null);
    tvAssetCertificate = null;
    imgContractDownload.setOnClickListener(null);
    imgContractDownload = null;
    tvContractDownload.setOnClickListener(null);
    tvContractDownload = null;
    imgInvestor.setOnClickListener(null);
    imgInvestor = null;
    tvInvestor.setOnClickListener(null);
    tvInvestor = null;
    imgRiskTesting.setOnClickListener(null);
    imgRiskTesting = null;
    tvRiskTesting.setOnClickListener(null);
    tvRiskTesting = null;
    imgBankCardList.setOnClickListener(null);
    imgBankCardList = null;
    tvBankCardList.setOnClickListener(null);
    tvBankCardList = null;
    // Container rows are released the same way as icons and labels: listener first, then
    // reference.
    llPersonalInfo.setOnClickListener(null);
    llPersonalInfo = null;
    llContractCenter.setOnClickListener(null);
    llContractCenter = null;
    imgPointsMall.setOnClickListener(null);
    imgPointsMall = null;
    tvPointsMall.setOnClickListener(null);
    tvPointsMall = null;
    imgFinancialManager.setOnClickListener(null);
    imgFinancialManager = null;
    tvFinancialManager.setOnClickListener(null);
    tvFinancialManager = null;
    imgCommonProblem.setOnClickListener(null);
    imgCommonProblem = null;
    tvCommonProblem.setOnClickListener(null);
    tvCommonProblem = null;
    imgCustomerService.setOnClickListener(null);
    imgCustomerService = null;
    tvCustomerService.setOnClickListener(null);
    tvCustomerService = null;
    imgFeedBack.setOnClickListener(null);
    imgFeedBack = null;
    tvFeedBack.setOnClickListener(null);
    tvFeedBack = null;
    // The trust and column views are released last, matching the order in which they were bound.
    tvFamilyTrust.setOnClickListener(null);
    tvFamilyTrust = null;
    imgFamilyTrust.setOnClickListener(null);
    imgFamilyTrust = null;
    llFamilyTrust.setOnClickListener(null);
    llFamilyTrust = null;
    llInsuranceTrust.setOnClickListener(null);
    llInsuranceTrust = null;
    llEnterpriseManager.setOnClickListener(null);
    llEnterpriseManager = null;
    // After this line every field is null, so any later use of a view field through this binding
    // would throw a NullPointerException.
    llPersonalManager.setOnClickListener(null);
    llPersonalManager = null;
  }
}
