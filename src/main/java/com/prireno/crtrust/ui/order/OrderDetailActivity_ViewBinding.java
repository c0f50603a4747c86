/*
 * Connects OrderDetailActivity's view fields to the views in its layout and routes clicks on ten
 * of those views to methods on the activity. The constructor walks the given view tree once, looks
 * up each resource id, checks its type and assigns it straight into the activity's field, so those
 * fields must be reachable from this package and the layout must contain every id. For each
 * clickable view it also keeps the raw view in a field of this binding and attaches a debouncing
 * listener that forwards to the activity. unbind() reverses everything and may run only once: it
 * nulls the activity's fields, detaches the listeners and drops this binding's own references.
 */
package com.prireno.crtrust.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.OrderStepView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding with a single unbind() call, typically when it is destroyed.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value is the only sign that unbinding
   * already happened, which unbind() checks before doing any work.
   */
  private OrderDetailActivity target;

  /**
   * Each of the ten View fields in this class holds a view that received a click listener, so
   * unbind() can detach it; views bound without a listener are reached through the target instead
   * and need no field here.
   */
  private View trustContractView;

  private View trustContractNoticeView;

  private View buttonView;

  private View productInfoView;

  private View cancelContractView;

  private View addContractView;

  private View buyBackContractView;

  /**
   * This view and the one below both forward to the same onClick(View) method on the activity.
   */
  private View familyTrustClientContractView;

  private View coOwnerContractView;

  private View trustContractTextView;

  /**
   * Uses the window's decor view as the search root, so the lookup covers the whole window.
   * setContentView must already have run, or the required lookups below fail.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is looked up under. The lookups and listener calls touch
   * views, hence the UI-thread requirement. Lookups run in the order written, and the first
   * missing or mistyped view stops the constructor with an exception.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because such a view is needed twice: cast into the
    // activity's typed field and kept uncast in this binding's field for unbind().
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step. The
    // quoted description is only used in the error raised when the id is absent or the view has
    // another type, so it should name the field it fills.
    target.tv_buyBack_info = Utils.findRequiredViewAsType(source, R.id.tv_buyBack_info, "field 'tv_buyBack_info'", TextView.class);
    // Field names and resource ids are independent: swipeRefresh is filled from
    // swipe_order_detail, so renaming either side means changing this line too.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_order_detail, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // OrderStepView is a custom view class; the cast fails if the layout declares a different
    // class for this id. The three step views are independent lookups, so their order here does
    // not matter.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", OrderStepView.class);
    target.stepView3 = Utils.findRequiredViewAsType(source, R.id.stepView3, "field 'stepView3'", OrderStepView.class);
    target.stepView2 = Utils.findRequiredViewAsType(source, R.id.stepView2, "field 'stepView2'", OrderStepView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    target.tv_subscribe_lv = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_lv, "field 'tv_subscribe_lv'", TextView.class);
    target.ll_subscribe_lv = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_lv, "field 'll_subscribe_lv'", LinearLayout.class);
    target.title_subscribe_lv = Utils.findRequiredViewAsType(source, R.id.title_subscribe_lv, "field 'title_subscribe_lv'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvNameProduct = Utils.findRequiredViewAsType(source, R.id.tv_name_product_main, "field 'tvNameProduct'", TextView.class);
    target.tvParcentSift = Utils.findRequiredViewAsType(source, R.id.tv_parcent_sift_main, "field 'tvParcentSift'", TextView.class);
    target.tvDatesMian = Utils.findRequiredViewAsType(source, R.id.tv_dates_mian, "field 'tvDatesMian'", TextView.class);
    target.tvMoneyMinMain = Utils.findRequiredViewAsType(source, R.id.tv_money_min_main, "field 'tvMoneyMinMain'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category_public, "field 'tvCategory'", TextView.class);
    target.tvSubscribeMoney = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_money, "field 'tvSubscribeMoney'", TextView.class);
    target.tvMoneyRate = Utils.findRequiredViewAsType(source, R.id.tv_money_rate, "field 'tvMoneyRate'", TextView.class);
    target.tvSubscribeDate = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_date, "field 'tvSubscribeDate'", TextView.class);
    target.tvAdminDate = Utils.findRequiredViewAsType(source, R.id.tv_admin_date, "field 'tvAdminDate'", TextView.class);
    target.tvAdminState = Utils.findRequiredViewAsType(source, R.id.tv_admin_state, "field 'tvAdminState'", TextView.class);
    // Two-step form for clickable views: findRequiredView returns an untyped View that the
    // listener and unbind() need, then castView checks it is a TextView for the activity's field.
    // The description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.tv_trust_contract, "field 'tvTrustContract' and method 'loadContract'");
    target.tvTrustContract = Utils.castView(view, R.id.tv_trust_contract, "field 'tvTrustContract'", TextView.class);
    // Kept so unbind() can clear this listener; the activity's field is nulled separately.
    trustContractView = view;
    // ButterKnife's debouncing listener calls doClick only while clicks are enabled, then disables
    // them until a post back to the main thread runs. Two taps landing before that post therefore
    // start loadContract once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the constructor's final target parameter captured by this anonymous class, not the
        // binding's target field. Nulling that field in unbind() does not stop these calls; only
        // removing the listener does.
        target.loadContract();
      }
    });
    // Same pattern as the contract view above; a click runs loadContractNotice on the activity.
    view = Utils.findRequiredView(source, R.id.tv_trust_contract_notice, "field 'tvTrustContractNotice' and method 'loadContractNotice'");
    target.tvTrustContractNotice = Utils.castView(view, R.id.tv_trust_contract_notice, "field 'tvTrustContractNotice'", TextView.class);
    trustContractNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadContractNotice();
      }
    });
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'layoutButton'", RelativeLayout.class);
    // Unlike most handlers here, btClick receives the clicked view, so the activity can read its
    // state from the argument.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'btClick'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btClick(v);
      }
    });
    target.layout_subscribe = Utils.findRequiredViewAsType(source, R.id.layout_subscribe, "field 'layout_subscribe'", LinearLayout.class);
    target.layoutDoubleAdmit = Utils.findRequiredViewAsType(source, R.id.layout_double_admit, "field 'layoutDoubleAdmit'", LinearLayout.class);
    target.layoutContractInfo = Utils.findRequiredViewAsType(source, R.id.layout_contract_info, "field 'layoutContractInfo'", LinearLayout.class);
    // Two similarly named views: layoutProductInfo comes from the layout_product_info id, while
    // the field layout_product_info is filled from the layout_product id on the next lines. Mixing
    // them up binds the wrong container.
    target.layoutProductInfo = Utils.findRequiredViewAsType(source, R.id.layout_product_info, "field 'layoutProductInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_product, "field 'layout_product_info' and method 'navigateToProductDetail'");
    // Assigned without a cast, so this field accepts any view class the layout uses for
    // layout_product.
    target.layout_product_info = view;
    productInfoView = view;
    // Tapping the product area calls navigateToProductDetail; that handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToProductDetail();
      }
    });
    target.tvBtnZz = Utils.findRequiredViewAsType(source, R.id.tv_btn_zz, "field 'tvBtnZz'", TextView.class);
    target.tvBtnRg = Utils.findRequiredViewAsType(source, R.id.tv_btn_rg, "field 'tvBtnRg'", TextView.class);
    target.layoutBottomBtn = Utils.findRequiredViewAsType(source, R.id.layout_bottom_btn, "field 'layoutBottomBtn'", LinearLayout.class);
    // The cancel-contract text view triggers loadContract2, which is separate from loadContract
    // bound to the trust contract view above.
    view = Utils.findRequiredView(source, R.id.tv_cancel_contract, "field 'tv_cancel_contract' and method 'loadContract2'");
    target.tv_cancel_contract = Utils.castView(view, R.id.tv_cancel_contract, "field 'tv_cancel_contract'", TextView.class);
    cancelContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadContract2();
      }
    });
    // Views in the order detail header: a time row with a countdown text and a bank row. Each row
    // is bound as both its container layout and its text view.
    target.layout_order_detail_header = Utils.findRequiredViewAsType(source, R.id.layout_order_detail_header, "field 'layout_order_detail_header'", RelativeLayout.class);
    target.layoutHeadTime = Utils.findRequiredViewAsType(source, R.id.layout_order_time, "field 'layoutHeadTime'", LinearLayout.class);
    target.tvHeadTime = Utils.findRequiredViewAsType(source, R.id.tv_income_time, "field 'tvHeadTime'", TextView.class);
    target.tvHeadTimeCout = Utils.findRequiredViewAsType(source, R.id.tv_income_cout_down, "field 'tvHeadTimeCout'", TextView.class);
    target.tvHeadBank = Utils.findRequiredViewAsType(source, R.id.tv_income_bank, "field 'tvHeadBank'", TextView.class);
    target.layoutHeadBank = Utils.findRequiredViewAsType(source, R.id.layout_income_bank, "field 'layoutHeadBank'", LinearLayout.class);
    // A click on the add-contract view runs loadAddContract.
    view = Utils.findRequiredView(source, R.id.tv_add_contract, "field 'tv_add_contract' and method 'loadAddContract'");
    target.tv_add_contract = Utils.castView(view, R.id.tv_add_contract, "field 'tv_add_contract'", TextView.class);
    addContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadAddContract();
      }
    });
    // Only the labels numbered 1 and 3 are bound; this class binds no field for a label 2.
    target.tvSubscribeLabel1 = Utils.findRequiredViewAsType(source, R.id.tvSubscribeLabel1, "field 'tvSubscribeLabel1'", TextView.class);
    target.tvSubscribeLabel3 = Utils.findRequiredViewAsType(source, R.id.tvSubscribeLabel3, "field 'tvSubscribeLabel3'", TextView.class);
    // Value views for product, account, customer, contact, payment and amount details. Every one
    // of them except tv_contract_no_code has a matching title view bound further down, in the same
    // order.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductTrustName = Utils.findRequiredViewAsType(source, R.id.tv_product_trust_name, "field 'tvProductTrustName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvTrustAccountName = Utils.findRequiredViewAsType(source, R.id.tv_trust_account_name, "field 'tvTrustAccountName'", TextView.class);
    target.tvTrustBankName = Utils.findRequiredViewAsType(source, R.id.tv_trust_bank_name, "field 'tvTrustBankName'", TextView.class);
    target.tvTrustAccount = Utils.findRequiredViewAsType(source, R.id.tv_trust_account, "field 'tvTrustAccount'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerIdType = Utils.findRequiredViewAsType(source, R.id.tv_customer_id_type, "field 'tvCustomerIdType'", TextView.class);
    target.tvIdCardNo = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tvIdCardNo'", TextView.class);
    target.tvIdCardValidate = Utils.findRequiredViewAsType(source, R.id.tv_id_card_validate, "field 'tvIdCardValidate'", TextView.class);
    target.tvIdAuth = Utils.findRequiredViewAsType(source, R.id.tv_id_auth, "field 'tvIdAuth'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tv_contract_no_code = Utils.findRequiredViewAsType(source, R.id.tv_contract_no_code, "field 'tv_contract_no_code'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPostCode = Utils.findRequiredViewAsType(source, R.id.tv_postcode, "field 'tvPostCode'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvLinkMobile = Utils.findRequiredViewAsType(source, R.id.tv_link_mobile, "field 'tvLinkMobile'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvFax = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tvFax'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvProfitBankName = Utils.findRequiredViewAsType(source, R.id.tv_profit_bank_name, "field 'tvProfitBankName'", TextView.class);
    target.tvProfitBankNo = Utils.findRequiredViewAsType(source, R.id.tv_profit_bank_no, "field 'tvProfitBankNo'", TextView.class);
    target.tvPayBankAccountName = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_account_name, "field 'tvPayBankAccountName'", TextView.class);
    target.tvPayBankBranchName = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_branch_name, "field 'tvPayBankBranchName'", TextView.class);
    // Field names here drop the word "account" found in the ids: tvPayBankNo comes from
    // tv_pay_bank_account_no, and the numbered 2 and 3 variants follow the same pattern.
    target.tvPayBankNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_account_no, "field 'tvPayBankNo'", TextView.class);
    target.tvPayBankBranchName2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_branch_name2, "field 'tvPayBankBranchName2'", TextView.class);
    target.tvPayBankNo2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_account_no2, "field 'tvPayBankNo2'", TextView.class);
    target.tvPayBankBranchName3 = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_branch_name3, "field 'tvPayBankBranchName3'", TextView.class);
    target.tvPayBankNo3 = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_account_no3, "field 'tvPayBankNo3'", TextView.class);
    target.tvTrustShare = Utils.findRequiredViewAsType(source, R.id.tv_trust_share, "field 'tvTrustShare'", TextView.class);
    target.tvTrustAmountNumber = Utils.findRequiredViewAsType(source, R.id.tv_trust_amount_number, "field 'tvTrustAmountNumber'", TextView.class);
    target.tvTrustAmount = Utils.findRequiredViewAsType(source, R.id.tv_trust_amount, "field 'tvTrustAmount'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvProductEndDate = Utils.findRequiredViewAsType(source, R.id.tv_product_end_date, "field 'tvProductEndDate'", TextView.class);
    target.tvSignContractDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_contract_date, "field 'tvSignContractDate'", TextView.class);
    // Title counterparts of the value views above, with ids formed by adding _title to the value
    // id. Binding them as separate fields lets the activity change a label independently of its
    // value.
    target.tvProductNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_name_title, "field 'tvProductNameTitle'", TextView.class);
    target.tvProductTrustNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_trust_name_title, "field 'tvProductTrustNameTitle'", TextView.class);
    target.tvProductCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_code_title, "field 'tvProductCodeTitle'", TextView.class);
    target.tvTrustAccountNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_trust_account_name_title, "field 'tvTrustAccountNameTitle'", TextView.class);
    target.tvTrustBankNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_trust_bank_name_title, "field 'tvTrustBankNameTitle'", TextView.class);
    target.tvTrustAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_trust_account_title, "field 'tvTrustAccountTitle'", TextView.class);
    target.tvCustomerNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_title, "field 'tvCustomerNameTitle'", TextView.class);
    target.tvCustomerIdTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_id_type_title, "field 'tvCustomerIdTypeTitle'", TextView.class);
    target.tvIdCardNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no_title, "field 'tvIdCardNoTitle'", TextView.class);
    target.tvIdCardValidateTitle = Utils.findRequiredViewAsType(source, R.id.tv_id_card_validate_title, "field 'tvIdCardValidateTitle'", TextView.class);
    target.tvIdAuthTitle = Utils.findRequiredViewAsType(source, R.id.tv_id_auth_title, "field 'tvIdAuthTitle'", TextView.class);
    target.tvNationTitle = Utils.findRequiredViewAsType(source, R.id.tv_nation_title, "field 'tvNationTitle'", TextView.class);
    target.tvSexTitle = Utils.findRequiredViewAsType(source, R.id.tv_sex_title, "field 'tvSexTitle'", TextView.class);
    target.tvProfessionTitle = Utils.findRequiredViewAsType(source, R.id.tv_profession_title, "field 'tvProfessionTitle'", TextView.class);
    target.tvPositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_position_title, "field 'tvPositionTitle'", TextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.tvPostCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_postcode_title, "field 'tvPostCodeTitle'", TextView.class);
    target.tvAddressNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_name_title, "field 'tvAddressNameTitle'", TextView.class);
    target.tvLinkMobileTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_mobile_title, "field 'tvLinkMobileTitle'", TextView.class);
    target.tvMobileTitle = Utils.findRequiredViewAsType(source, R.id.tv_mobile_title, "field 'tvMobileTitle'", TextView.class);
    target.tvFaxTitle = Utils.findRequiredViewAsType(source, R.id.tv_fax_title, "field 'tvFaxTitle'", TextView.class);
    target.tvEmailTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_title, "field 'tvEmailTitle'", TextView.class);
    target.tvPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_title, "field 'tvPayTypeTitle'", TextView.class);
    target.tvProfitBankNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_bank_name_title, "field 'tvProfitBankNameTitle'", TextView.class);
    target.tvProfitBankNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_bank_no_title, "field 'tvProfitBankNoTitle'", TextView.class);
    target.tvPayBankAccountNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_account_name_title, "field 'tvPayBankAccountNameTitle'", TextView.class);
    target.tvPayBankBranchNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_branch_name_title, "field 'tvPayBankBranchNameTitle'", TextView.class);
    target.tvPayBankNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_account_no_title, "field 'tvPayBankNoTitle'", TextView.class);
    target.tvPayBankBranchName2Title = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_branch_name2_title, "field 'tvPayBankBranchName2Title'", TextView.class);
    target.tvPayBankNo2Title = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_account_no2_title, "field 'tvPayBankNo2Title'", TextView.class);
    target.tvPayBankBranchName3Title = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_branch_name3_title, "field 'tvPayBankBranchName3Title'", TextView.class);
    target.tvPayBankNo3Title = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_account_no3_title, "field 'tvPayBankNo3Title'", TextView.class);
    target.tvTrustShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_trust_share_title, "field 'tvTrustShareTitle'", TextView.class);
    target.tvTrustAmountNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_trust_amount_number_title, "field 'tvTrustAmountNumberTitle'", TextView.class);
    target.tvTrustAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_trust_amount_title, "field 'tvTrustAmountTitle'", TextView.class);
    target.tvRateTitle = Utils.findRequiredViewAsType(source, R.id.tv_rate_title, "field 'tvRateTitle'", TextView.class);
    target.tvProductEndDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_end_date_title, "field 'tvProductEndDateTitle'", TextView.class);
    target.tvSignContractDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_contract_date_title, "field 'tvSignContractDateTitle'", TextView.class);
    // A redemption container plus five numbered tag views, each an independent lookup.
    target.llRedemption = Utils.findRequiredViewAsType(source, R.id.llRedemption, "field 'llRedemption'", LinearLayout.class);
    target.tvRedemptionTagNum1 = Utils.findRequiredViewAsType(source, R.id.tvRedemptionTagNum1, "field 'tvRedemptionTagNum1'", TextView.class);
    target.tvRedemptionTagNum2 = Utils.findRequiredViewAsType(source, R.id.tvRedemptionTagNum2, "field 'tvRedemptionTagNum2'", TextView.class);
    target.tvRedemptionTagNum3 = Utils.findRequiredViewAsType(source, R.id.tvRedemptionTagNum3, "field 'tvRedemptionTagNum3'", TextView.class);
    target.tvRedemptionTagNum4 = Utils.findRequiredViewAsType(source, R.id.tvRedemptionTagNum4, "field 'tvRedemptionTagNum4'", TextView.class);
    target.tvRedemptionTagNum5 = Utils.findRequiredViewAsType(source, R.id.tvRedemptionTagNum5, "field 'tvRedemptionTagNum5'", TextView.class);
    // The buy-back contract view triggers loadBuyBackContract.
    view = Utils.findRequiredView(source, R.id.tv_buy_back_contract, "field 'tv_buy_back_contract' and method 'loadBuyBackContract'");
    target.tv_buy_back_contract = Utils.castView(view, R.id.tv_buy_back_contract, "field 'tv_buy_back_contract'", TextView.class);
    buyBackContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadBuyBackContract();
      }
    });
    // Shares the onClick(View) handler with the co-owner contract view below. The clicked view
    // passed in is the only way that method can tell the two apart.
    view = Utils.findRequiredView(source, R.id.tv_family_trust_client_contract, "field 'tv_family_trust_client_contract' and method 'onClick'");
    target.tv_family_trust_client_contract = Utils.castView(view, R.id.tv_family_trust_client_contract, "field 'tv_family_trust_client_contract'", TextView.class);
    familyTrustClientContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_co_owner_contract, "field 'tv_co_owner_contract' and method 'onClick'");
    target.tv_co_owner_contract = Utils.castView(view, R.id.tv_co_owner_contract, "field 'tv_co_owner_contract'", TextView.class);
    coOwnerContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views for an additional-contract block: tag, type, count title, open day, its container
    // layout and the detail texts below it.
    target.tvAddTag1 = Utils.findRequiredViewAsType(source, R.id.tvAddTag1, "field 'tvAddTag1'", TextView.class);
    target.add_tv_type = Utils.findRequiredViewAsType(source, R.id.add_tv_type, "field 'add_tv_type'", TextView.class);
    target.add_tv_count_title = Utils.findRequiredViewAsType(source, R.id.add_tv_count_title, "field 'add_tv_count_title'", TextView.class);
    target.add_tv_open_day = Utils.findRequiredViewAsType(source, R.id.add_tv_open_day, "field 'add_tv_open_day'", TextView.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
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
    // Three numbered bank name and number pairs. Their container layouts follow in reverse order
    // (3, 2, 1), which is harmless because each lookup is independent.
    target.tvBankNameN01 = Utils.findRequiredViewAsType(source, R.id.tvBankNameN01, "field 'tvBankNameN01'", TextView.class);
    target.tvBankNumberN01 = Utils.findRequiredViewAsType(source, R.id.tvBankNumberN01, "field 'tvBankNumberN01'", TextView.class);
    target.tvBankNameN02 = Utils.findRequiredViewAsType(source, R.id.tvBankNameN02, "field 'tvBankNameN02'", TextView.class);
    target.tvBankNumberN02 = Utils.findRequiredViewAsType(source, R.id.tvBankNumberN02, "field 'tvBankNumberN02'", TextView.class);
    target.tvBankNameN03 = Utils.findRequiredViewAsType(source, R.id.tvBankNameN03, "field 'tvBankNameN03'", TextView.class);
    target.tvBankNumberN03 = Utils.findRequiredViewAsType(source, R.id.tvBankNumberN03, "field 'tvBankNumberN03'", TextView.class);
    target.layoutBankNo3 = Utils.findRequiredViewAsType(source, R.id.layoutBankNo3, "field 'layoutBankNo3'", LinearLayout.class);
    target.layoutBankNo2 = Utils.findRequiredViewAsType(source, R.id.layoutBankNo2, "field 'layoutBankNo2'", LinearLayout.class);
    target.layoutBankNo1 = Utils.findRequiredViewAsType(source, R.id.layoutBankNo1, "field 'layoutBankNo1'", LinearLayout.class);
    // The contract-text view triggers toContractText.
    view = Utils.findRequiredView(source, R.id.tv_trust_contract_text, "field 'tv_trust_contract_text' and method 'toContractText'");
    target.tv_trust_contract_text = Utils.castView(view, R.id.tv_trust_contract_text, "field 'tv_trust_contract_text'", TextView.class);
    trustContractTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toContractText();
      }
    });
    // Family signing block: a container plus time and status texts. These are the last lookups, so
    // a failure anywhere earlier means they never run.
    target.layout_family_sign = Utils.findRequiredViewAsType(source, R.id.layout_family_sign, "field 'layout_family_sign'", LinearLayout.class);
    target.tv_family_sign_time = Utils.findRequiredViewAsType(source, R.id.tv_family_sign_time, "field 'tv_family_sign_time'", TextView.class);
    target.tv_family_sign_status = Utils.findRequiredViewAsType(source, R.id.tv_family_sign_status, "field 'tv_family_sign_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the lines below can still reach the
    // activity.
    OrderDetailActivity target = this.target;
    // A second call finds the field already null and throws instead of doing nothing, so double
    // unbinding is reported rather than hidden.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor filled, so the activity no longer holds the
    // view tree. Code that reads these fields after unbind() gets null. Each new binding added to
    // the constructor needs a matching line here.
    target.tv_buyBack_info = null;
    target.swipeRefresh = null;
    target.stepView = null;
    target.stepView3 = null;
    target.stepView2 = null;
    target.tvOrderNumber = null;
    target.tvOrderDesc = null;
    target.tv_subscribe_lv = null;
    target.ll_subscribe_lv = null;
    target.title_subscribe_lv = null;
    target.tvOrderState = null;
    target.tvNameProduct = null;
    target.tvParcentSift = null;
    target.tvDatesMian = null;
    target.tvMoneyMinMain = null;
    target.tvCategory = null;
    target.tvSubscribeMoney = null;
    target.tvMoneyRate = null;
    target.tvSubscribeDate = null;
    target.tvAdminDate = null;
    target.tvAdminState = null;
    target.tvTrustContract = null;
    target.tvTrustContractNotice = null;
    target.layoutButton = null;
    target.tvButton = null;
    target.layout_subscribe = null;
    target.layoutDoubleAdmit = null;
    target.layoutContractInfo = null;
    target.layoutProductInfo = null;
    // This clears only the activity's reference to the product area; its click listener is removed
    // further down through productInfoView.
    target.layout_product_info = null;
    target.tvBtnZz = null;
    target.tvBtnRg = null;
    target.layoutBottomBtn = null;
    target.tv_cancel_contract = null;
    target.layout_order_detail_header = null;
    target.layoutHeadTime = null;
    target.tvHeadTime = null;
    target.tvHeadTimeCout = null;
    target.tvHeadBank = null;
    target.layoutHeadBank = null;
    target.tv_add_contract = null;
    target.tvSubscribeLabel1 = null;
    target.tvSubscribeLabel3 = null;
    target.tvProductName = null;
    target.tvProductTrustName = null;
    target.tvProductCode = null;
    target.tvTrustAccountName = null;
    target.tvTrustBankName = null;
    target.tvTrustAccount = null;
    target.tvCustomerName = null;
    target.tvCustomerIdType = null;
    target.tvIdCardNo = null;
    target.tvIdCardValidate = null;
    target.tvIdAuth = null;
    target.tvNation = null;
    target.tvSex = null;
    target.tvProfession = null;
    target.tv_contract_no_code = null;
    target.tvPosition = null;
    target.tvAddress = null;
    target.tvPostCode = null;
    target.tvAddressName = null;
    target.tvLinkMobile = null;
    target.tvMobile = null;
    target.tvFax = null;
    target.tvEmail = null;
    target.tvPayType = null;
    target.tvProfitBankName = null;
    target.tvProfitBankNo = null;
    target.tvPayBankAccountName = null;
    target.tvPayBankBranchName = null;
    target.tvPayBankNo = null;
    target.tvPayBankBranchName2 = null;
    target.tvPayBankNo2 = null;
    target.tvPayBankBranchName3 = null;
    target.tvPayBankNo3 = null;
    target.tvTrustShare = null;
    target.tvTrustAmountNumber = null;
    target.tvTrustAmount = null;
    target.tvRate = null;
    target.tvProductEndDate = null;
    target.tvSignContractDate = null;
    target.tvProductNameTitle = null;
    target.tvProductTrustNameTitle = null;
    target.tvProductCodeTitle = null;
    target.tvTrustAccountNameTitle = null;
    target.tvTrustBankNameTitle = null;
    target.tvTrustAccountTitle = null;
    target.tvCustomerNameTitle = null;
    target.tvCustomerIdTypeTitle = null;
    target.tvIdCardNoTitle = null;
    target.tvIdCardValidateTitle = null;
    target.tvIdAuthTitle = null;
    target.tvNationTitle = null;
    target.tvSexTitle = null;
    target.tvProfessionTitle = null;
    target.tvPositionTitle = null;
    target.tvAddressTitle = null;
    target.tvPostCodeTitle = null;
    target.tvAddressNameTitle = null;
    target.tvLinkMobileTitle = null;
    target.tvMobileTitle = null;
    target.tvFaxTitle = null;
    target.tvEmailTitle = null;
    target.tvPayTypeTitle = null;
    target.tvProfitBankNameTitle = null;
    target.tvProfitBankNoTitle = null;
    target.tvPayBankAccountNameTitle = null;
    target.tvPayBankBranchNameTitle = null;
    target.tvPayBankNoTitle = null;
    target.tvPayBankBranchName2Title = null;
    target.tvPayBankNo2Title = null;
    target.tvPayBankBranchName3Title = null;
    target.tvPayBankNo3Title = null;
    target.tvTrustShareTitle = null;
    target.tvTrustAmountNumberTitle = null;
    target.tvTrustAmountTitle = null;
    target.tvRateTitle = null;
    target.tvProductEndDateTitle = null;
    target.tvSignContractDateTitle = null;
    target.llRedemption = null;
    target.tvRedemptionTagNum1 = null;
    target.tvRedemptionTagNum2 = null;
    target.tvRedemptionTagNum3 = null;
    target.tvRedemptionTagNum4 = null;
    target.tvRedemptionTagNum5 = null;
    target.tv_buy_back_contract = null;
    target.tv_family_trust_client_contract = null;
    target.tv_co_owner_contract = null;
    target.tvAddTag1 = null;
    target.add_tv_type = null;
    target.add_tv_count_title = null;
    target.add_tv_open_day = null;
    target.addLayout = null;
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
    target.tvBankNameN01 = null;
    target.tvBankNumberN01 = null;
    target.tvBankNameN02 = null;
    target.tvBankNumberN02 = null;
    target.tvBankNameN03 = null;
    target.tvBankNumberN03 = null;
    target.layoutBankNo3 = null;
    target.layoutBankNo2 = null;
    target.layoutBankNo1 = null;
    target.tv_trust_contract_text = null;
    target.layout_family_sign = null;
    target.tv_family_sign_time = null;
    target.tv_family_sign_status = null;

    // The listeners still hold the activity through the captured constructor parameter, and the
    // views hold the listeners. Detaching them stops handler calls into an unbound activity; then
    // the binding's own references are dropped.
    trustContractView.setOnClickListener(null);
    trustContractView = null;
    trustContractNoticeView.setOnClickListener(null);
    trustContractNoticeView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    productInfoView.setOnClickListener(null);
    productInfoView = null;
    cancelContractView.setOnClickListener(null);
    cancelContractView = null;
    addContractView.setOnClickListener(null);
    addContractView = null;
    buyBackContractView.setOnClickListener(null);
    buyBackContractView = null;
    // Both views that share onClick are detached separately, since each carries its own listener
    // instance.
    familyTrustClientContractView.setOnClickListener(null);
    familyTrustClientContractView = null;
    coOwnerContractView.setOnClickListener(null);
    coOwnerContractView = null;
    trustContractTextView.setOnClickListener(null);
    trustContractTextView = null;
  }
}
