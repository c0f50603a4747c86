/*
 * Wires ContractConfirmActivity's view fields and click handlers to the views of a content tree,
 * and undoes that wiring on unbind. The one-argument constructor looks up every view under the
 * activity window's decor view. The two-argument one accepts any root, so the layout must already
 * be inflated when either runs. Each lookup throws an exception naming the field or method when
 * the id is absent or the view has the wrong class. Six views get click listeners that call
 * activity methods; unbind clears the activity fields, detaches those listeners, and can succeed
 * only once.
 */
package com.prireno.crtrust.ui.loan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class ContractConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ContractConfirmActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove each listener. viewSelectBackcard
   * is the only reference to its view, since no activity field holds ll_select_backcard.
   */
  private View viewReplenishInfo;

  private View viewNextContract;

  private View viewSignNeed;

  private View viewAddContract;

  private View viewTrustContract;

  private View viewSelectBackcard;

  @UiThread
  public ContractConfirmActivity_ViewBinding(ContractConfirmActivity target) {
    // Delegates with the decor view as root, so the activity's layout must already be attached to
    // its window for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractConfirmActivity_ViewBinding(final ContractConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped first so the same instance can be cast into the field and also
    // given a listener. The description string appears in the exception if tv_replenish_info is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_replenish_info, "field 'tvReplenishInfo' and method 'back'");
    target.tvReplenishInfo = Utils.castView(view, R.id.tv_replenish_info, "field 'tvReplenishInfo'", TextView.class);
    viewReplenishInfo = view;
    // A click on this text view calls target.back(). DebouncingOnClickListener ignores clicks
    // until a re-enable it posts to the main thread has run, so a quick double tap calls back()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    // Plain fields use findRequiredViewAsType, which finds and casts in one step. It throws if the
    // id is missing or the view is not the declared class, for example a TextView where a
    // RecyclerView is expected.
    target.tvConfirmContract = Utils.findRequiredViewAsType(source, R.id.tv_confirm_contract, "field 'tvConfirmContract'", TextView.class);
    target.tvLogoProductMain = Utils.findRequiredViewAsType(source, R.id.tv_logo_product_main, "field 'tvLogoProductMain'", TextView.class);
    target.tvNameProductMain = Utils.findRequiredViewAsType(source, R.id.tv_name_product_main, "field 'tvNameProductMain'", TextView.class);
    target.tvParcentSiftMain = Utils.findRequiredViewAsType(source, R.id.tv_parcent_sift_main, "field 'tvParcentSiftMain'", TextView.class);
    // The field tvCategory is bound to the id tv_category_public. The field name and the id name
    // differ, so renaming either one means this line must change.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category_public, "field 'tvCategory'", TextView.class);
    target.tvDatesMian = Utils.findRequiredViewAsType(source, R.id.tv_dates_mian, "field 'tvDatesMian'", TextView.class);
    target.tvMoneyMinMain = Utils.findRequiredViewAsType(source, R.id.tv_money_min_main, "field 'tvMoneyMinMain'", TextView.class);
    target.recycleContractInfo = Utils.findRequiredViewAsType(source, R.id.recycle_contract_info, "field 'recycleContractInfo'", RecyclerView.class);
    target.recycleProductInfo = Utils.findRequiredViewAsType(source, R.id.recycle_product_info, "field 'recycleProductInfo'", RecyclerView.class);
    // The next-contract button is both a Button field and the trigger for showConfirmDialog().
    view = Utils.findRequiredView(source, R.id.bt_next_contract, "field 'btNextContract' and method 'showConfirmDialog'");
    target.btNextContract = Utils.castView(view, R.id.bt_next_contract, "field 'btNextContract'", Button.class);
    viewNextContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showConfirmDialog();
      }
    });
    // Tapping tvSignNeed calls loadTrustNeed().
    view = Utils.findRequiredView(source, R.id.tv_sign_need, "field 'tvSignNeed' and method 'loadTrustNeed'");
    target.tvSignNeed = Utils.castView(view, R.id.tv_sign_need, "field 'tvSignNeed'", TextView.class);
    viewSignNeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.loadTrustNeed();
      }
    });
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    // viewTag1 and viewTag2 are bound as plain View with no cast, so any view class in the layout
    // satisfies them.
    target.viewTag1 = Utils.findRequiredView(source, R.id.viewTag1, "field 'viewTag1'");
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    target.viewTag2 = Utils.findRequiredView(source, R.id.viewTag2, "field 'viewTag2'");
    target.llHead = Utils.findRequiredViewAsType(source, R.id.llHead, "field 'llHead'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    // tv_add_contract and tv_trust_contract follow the same find, cast and listen pattern, calling
    // loadAddContract() and loadContract() respectively.
    view = Utils.findRequiredView(source, R.id.tv_add_contract, "field 'tv_add_contract' and method 'loadAddContract'");
    target.tv_add_contract = Utils.castView(view, R.id.tv_add_contract, "field 'tv_add_contract'", TextView.class);
    viewAddContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.loadAddContract();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trust_contract, "field 'tv_trust_contract' and method 'loadContract'");
    target.tv_trust_contract = Utils.castView(view, R.id.tv_trust_contract, "field 'tv_trust_contract'", TextView.class);
    viewTrustContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.loadContract();
      }
    });
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
    target.tvBuyBackName = Utils.findRequiredViewAsType(source, R.id.tvBuyBackName, "field 'tvBuyBackName'", TextView.class);
    target.tvBuyBackCount = Utils.findRequiredViewAsType(source, R.id.tvBuyBackCount, "field 'tvBuyBackCount'", TextView.class);
    target.tvAddCountName = Utils.findRequiredViewAsType(source, R.id.tvAddCountName, "field 'tvAddCountName'", TextView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tvAddAddress, "field 'tvAddAddress'", TextView.class);
    target.tvAddPhone = Utils.findRequiredViewAsType(source, R.id.tvAddPhone, "field 'tvAddPhone'", TextView.class);
    target.tvAddIdCard = Utils.findRequiredViewAsType(source, R.id.tvAddIdCard, "field 'tvAddIdCard'", TextView.class);
    target.tvAddIdCardTime = Utils.findRequiredViewAsType(source, R.id.tvAddIdCardTime, "field 'tvAddIdCardTime'", TextView.class);
    target.tvAddIdCardNo = Utils.findRequiredViewAsType(source, R.id.tvAddIdCardNo, "field 'tvAddIdCardNo'", TextView.class);
    target.tvAddCountTitle = Utils.findRequiredViewAsType(source, R.id.tvAddCountTitle, "field 'tvAddCountTitle'", TextView.class);
    target.tvAddContractNo = Utils.findRequiredViewAsType(source, R.id.tvAddContractNo, "field 'tvAddContractNo'", TextView.class);
    target.tvAddMoney = Utils.findRequiredViewAsType(source, R.id.tvAddMoney, "field 'tvAddMoney'", TextView.class);
    target.tvAddOpenTime = Utils.findRequiredViewAsType(source, R.id.tvAddOpenTime, "field 'tvAddOpenTime'", TextView.class);
    target.tvAddBackName = Utils.findRequiredViewAsType(source, R.id.tvAddBackName, "field 'tvAddBackName'", TextView.class);
    target.tvAddBackNo = Utils.findRequiredViewAsType(source, R.id.tvAddBackNo, "field 'tvAddBackNo'", TextView.class);
    target.tv_label1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tv_label1'", TextView.class);
    target.tv_label2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tv_label2'", TextView.class);
    target.tv_label3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tv_label3'", TextView.class);
    target.img_raise = Utils.findRequiredViewAsType(source, R.id.img_raise, "field 'img_raise'", ImageView.class);
    target.layout_tag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layout_tag'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", LinearLayout.class);
    target.tv_select_backcard = Utils.findRequiredViewAsType(source, R.id.tv_select_backcard, "field 'tv_select_backcard'", TextView.class);
    target.tv_select_backcard2 = Utils.findRequiredViewAsType(source, R.id.tv_select_backcard2, "field 'tv_select_backcard2'", TextView.class);
    target.tv_select_backcard3 = Utils.findRequiredViewAsType(source, R.id.tv_select_backcard3, "field 'tv_select_backcard3'", TextView.class);
    target.tvBindBankHint = Utils.findRequiredViewAsType(source, R.id.tvBindBankHint, "field 'tvBindBankHint'", TextView.class);
    target.tvFloatRate = Utils.findRequiredViewAsType(source, R.id.tvFloatRate, "field 'tvFloatRate'", TextView.class);
    // This view is only a click target and no activity field is assigned. Its reference lives
    // solely in viewSelectBackcard, and the method-only description is what a missing-view error
    // reports.
    view = Utils.findRequiredView(source, R.id.ll_select_backcard, "method 'clickSelectBack'");
    viewSelectBackcard = view;
    // Debounced clicks anywhere in the ll_select_backcard view call clickSelectBack().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickSelectBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before this.target is cleared. The rest of unbind still
    // reaches the activity, while a repeated call sees null and throws.
    ContractConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity holding views after they are torn down. Any
    // field left out here would keep its view reachable from the activity.
    target.tvReplenishInfo = null;
    target.tvConfirmContract = null;
    target.tvLogoProductMain = null;
    target.tvNameProductMain = null;
    target.tvParcentSiftMain = null;
    target.tvCategory = null;
    target.tvDatesMian = null;
    target.tvMoneyMinMain = null;
    target.recycleContractInfo = null;
    target.recycleProductInfo = null;
    target.btNextContract = null;
    target.tvSignNeed = null;
    target.tvTag1 = null;
    target.viewTag1 = null;
    target.tvTag2 = null;
    target.viewTag2 = null;
    target.llHead = null;
    target.rlTitle = null;
    target.tv_add_contract = null;
    target.tv_trust_contract = null;
    target.addLayout = null;
    target.tvBuyBackName = null;
    target.tvBuyBackCount = null;
    target.tvAddCountName = null;
    target.tvAddAddress = null;
    target.tvAddPhone = null;
    target.tvAddIdCard = null;
    target.tvAddIdCardTime = null;
    target.tvAddIdCardNo = null;
    target.tvAddCountTitle = null;
    target.tvAddContractNo = null;
    target.tvAddMoney = null;
    target.tvAddOpenTime = null;
    target.tvAddBackName = null;
    target.tvAddBackNo = null;
    target.tv_label1 = null;
    target.tv_label2 = null;
    target.tv_label3 = null;
    target.img_raise = null;
    target.layout_tag = null;
    target.layoutRoot = null;
    target.tv_select_backcard = null;
    target.tv_select_backcard2 = null;
    target.tv_select_backcard3 = null;
    target.tvBindBankHint = null;
    target.tvFloatRate = null;

    // The anonymous listeners capture target, so removing them drops each view's reference back to
    // the activity. The binding's own view fields are then nulled one by one.
    viewReplenishInfo.setOnClickListener(null);
    viewReplenishInfo = null;
    viewNextContract.setOnClickListener(null);
    viewNextContract = null;
    viewSignNeed.setOnClickListener(null);
    viewSignNeed = null;
    viewAddContract.setOnClickListener(null);
    viewAddContract = null;
    viewTrustContract.setOnClickListener(null);
    viewTrustContract = null;
    viewSelectBackcard.setOnClickListener(null);
    viewSelectBackcard = null;
  }
}
