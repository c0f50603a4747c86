/*
 * Shows one order, identified by an order number taken from the saved state or the launching
 * intent, and drives its next step. initContent injects the presenter and requests the detail and
 * the customer manager. The presenter answers through the BusinessView callbacks: showOrderDetail
 * fills every section and calls showState, which sets buttonAction and bottomAction for the
 * current audit status. The click handlers then act on those two fields. Shared state (orderNo,
 * orderDetail, customManager, the two actions and timerStarted) lives in fields, and almost every
 * return path (restart, upload result, new intent, most presenter success callbacks) leads back to
 * loadOrder, so the screen is rebuilt from a fresh detail.
 */
package com.prireno.crtrust.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.BusinessView;
import app.presenter.OrderRecordPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.data.AuditStatus;
import com.prireno.crtrust.ui.loan.IncomeDetailActivity;
import com.prireno.crtrust.ui.loan.ReplenishInfoActivity;
import com.prireno.crtrust.ui.weight.OrderStepView;
import com.prireno.crtrust.utils.DateUtils;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.prireno.crtrust.utils.ShowIndexTexts;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.AddContractElementBody;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FamilyDoubleRecordBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.OrderDoubleRecordInfo;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.SelectRecord;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.SmsType;
import com.veltanix.module.core.data.api.model.state.OrderState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Order detail: the hub of an order's steps. Shows the status with its step bar, the time left and the
 * account to pay into, the product, subscription, redemption/add-on and contract information, and
 * offers the next step: recording, signing, uploading the payment receipt, cancelling or asking
 * for a refund, and the contract files.
 */
public class OrderDetailActivity extends BaseActivity implements BusinessView {

    /**
     * Used both as the intent extra and as the key in the saved-instance bundle, so a recreated
     * screen reads the order number back under the same name.
     */
    public static final String EXTRA_ORDER_NO = "order_no";
    /**
     * A boolean extra checked in onNewIntent; when it is true, the remote recording is saved
     * before the detail is reloaded.
     */
    public static final String EXTRA_REMOTE_RECORD_OK = "is_remote_record_ok";
    /**
     * Result of the receipt upload (openUploadCredentials) and of the qualified-investor upload
     * (openUploadProof); both only mean the order changed.
     */
    private static final int REQUEST_UPLOAD = 52;

    // Actions of the main button (tv_button)
    private static final int ACTION_NONE = 0;
    /**
     * buttonAction holds one of these values; setButton sets it in showUnderway and btClick
     * switches on it. ACTION_CLIENT_SIGN behaves like ACTION_SIGN, except that showCustomLevel
     * passes the family-order origin type for it.
     */
    private static final int ACTION_RECORD = 1;
    private static final int ACTION_SIGN = 2;
    private static final int ACTION_CLIENT_SIGN = 3;
    private static final int ACTION_CO_OWNER_SIGN = 4;
    /**
     * ACTION_PAY and ACTION_RECEIPT take the same branch in btClick (the receipt upload screen)
     * and differ only in the button text and in the status that sets them.
     */
    private static final int ACTION_PAY = 5;
    private static final int ACTION_RECEIPT = 6;

    // Actions of the bottom button
    private static final int BOTTOM_NONE = 0;
    /**
     * bottomAction holds one of these values; showState chooses the bottom button text from it,
     * and onDownClicked either opens the cancel dialog or opens the refund screen.
     */
    private static final int BOTTOM_CANCEL = 1;
    private static final int BOTTOM_REFUND = 2;

    // Buttons of layout_bottom_btn, told apart in showCount
    private static final int COUNT_ADD = 1;
    /**
     * Passed to presenter.checkOrder by the two buttons in layout_bottom_btn and expected back in
     * showCount; any value other than COUNT_ADD leads to the product detail.
     */
    private static final int COUNT_BUY = 2;

    /**
     * Compared with getTransactionType(); null or any other value is treated as an ordinary
     * subscription.
     */
    private static final int TRANSACTION_REDEEM = 1;
    private static final int TRANSACTION_ADD = 2;

    /**
     * Null until initContent runs the component, so nothing may touch it before that point.
     */
    @Inject
    OrderRecordPresenter presenter;

    @BindView(R.id.tv_buyBack_info)
    TextView tv_buyBack_info;
    /**
     * Pull-to-refresh runs loadOrder; showOrderDetail, showError and hideLoading stop the spinner,
     * and so does the empty-order-number guard.
     */
    @BindView(R.id.swipe_order_detail)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.stepView)
    OrderStepView stepView;
    @BindView(R.id.stepView3)
    OrderStepView stepView3;
    @BindView(R.id.stepView2)
    OrderStepView stepView2;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.tv_subscribe_lv)
    TextView tv_subscribe_lv;
    @BindView(R.id.ll_subscribe_lv)
    LinearLayout ll_subscribe_lv;
    @BindView(R.id.title_subscribe_lv)
    TextView title_subscribe_lv;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_name_product_main)
    TextView tvNameProduct;
    @BindView(R.id.tv_parcent_sift_main)
    TextView tvParcentSift;
    @BindView(R.id.tv_dates_mian)
    TextView tvDatesMian;
    @BindView(R.id.tv_money_min_main)
    TextView tvMoneyMinMain;
    @BindView(R.id.tv_category_public)
    TextView tvCategory;
    @BindView(R.id.tv_subscribe_money)
    TextView tvSubscribeMoney;
    @BindView(R.id.tv_money_rate)
    TextView tvMoneyRate;
    @BindView(R.id.tv_subscribe_date)
    TextView tvSubscribeDate;
    @BindView(R.id.tv_admin_date)
    TextView tvAdminDate;
    @BindView(R.id.tv_admin_state)
    TextView tvAdminState;
    @BindView(R.id.tv_trust_contract)
    TextView tvTrustContract;
    @BindView(R.id.tv_trust_contract_notice)
    TextView tvTrustContractNotice;
    @BindView(R.id.layout_button)
    RelativeLayout layoutButton;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.layout_subscribe)
    LinearLayout layout_subscribe;
    @BindView(R.id.layout_double_admit)
    LinearLayout layoutDoubleAdmit;
    @BindView(R.id.layout_contract_info)
    LinearLayout layoutContractInfo;
    @BindView(R.id.layout_product_info)
    LinearLayout layoutProductInfo;
    @BindView(R.id.tv_btn_zz)
    TextView tvBtnZz;
    @BindView(R.id.tv_btn_rg)
    TextView tvBtnRg;
    @BindView(R.id.layout_bottom_btn)
    LinearLayout layoutBottomBtn;
    @BindView(R.id.tv_cancel_contract)
    TextView tv_cancel_contract;
    @BindView(R.id.layout_order_detail_header)
    RelativeLayout layout_order_detail_header;
    @BindView(R.id.layout_order_time)
    LinearLayout layoutHeadTime;
    @BindView(R.id.tv_income_time)
    TextView tvHeadTime;
    @BindView(R.id.tv_income_cout_down)
    TextView tvHeadTimeCout;
    @BindView(R.id.tv_income_bank)
    TextView tvHeadBank;
    @BindView(R.id.layout_income_bank)
    LinearLayout layoutHeadBank;
    @BindView(R.id.tv_add_contract)
    TextView tv_add_contract;
    @BindView(R.id.tvSubscribeLabel1)
    TextView tvSubscribeLabel1;
    @BindView(R.id.tvSubscribeLabel3)
    TextView tvSubscribeLabel3;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_trust_name)
    TextView tvProductTrustName;
    @BindView(R.id.tv_product_code)
    TextView tvProductCode;
    @BindView(R.id.tv_trust_account_name)
    TextView tvTrustAccountName;
    @BindView(R.id.tv_trust_bank_name)
    TextView tvTrustBankName;
    @BindView(R.id.tv_trust_account)
    TextView tvTrustAccount;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_id_type)
    TextView tvCustomerIdType;
    @BindView(R.id.tv_id_card_no)
    TextView tvIdCardNo;
    @BindView(R.id.tv_id_card_validate)
    TextView tvIdCardValidate;
    @BindView(R.id.tv_id_auth)
    TextView tvIdAuth;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_contract_no_code)
    TextView tv_contract_no_code;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_postcode)
    TextView tvPostCode;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_link_mobile)
    TextView tvLinkMobile;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_fax)
    TextView tvFax;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_profit_bank_name)
    TextView tvProfitBankName;
    @BindView(R.id.tv_profit_bank_no)
    TextView tvProfitBankNo;
    @BindView(R.id.tv_pay_bank_account_name)
    TextView tvPayBankAccountName;
    @BindView(R.id.tv_pay_bank_branch_name)
    TextView tvPayBankBranchName;
    @BindView(R.id.tv_pay_bank_account_no)
    TextView tvPayBankNo;
    @BindView(R.id.tv_pay_bank_branch_name2)
    TextView tvPayBankBranchName2;
    @BindView(R.id.tv_pay_bank_account_no2)
    TextView tvPayBankNo2;
    @BindView(R.id.tv_pay_bank_branch_name3)
    TextView tvPayBankBranchName3;
    @BindView(R.id.tv_pay_bank_account_no3)
    TextView tvPayBankNo3;
    @BindView(R.id.tv_trust_share)
    TextView tvTrustShare;
    @BindView(R.id.tv_trust_amount_number)
    TextView tvTrustAmountNumber;
    @BindView(R.id.tv_trust_amount)
    TextView tvTrustAmount;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_product_end_date)
    TextView tvProductEndDate;
    @BindView(R.id.tv_sign_contract_date)
    TextView tvSignContractDate;
    @BindView(R.id.tv_product_name_title)
    TextView tvProductNameTitle;
    @BindView(R.id.tv_product_trust_name_title)
    TextView tvProductTrustNameTitle;
    @BindView(R.id.tv_product_code_title)
    TextView tvProductCodeTitle;
    @BindView(R.id.tv_trust_account_name_title)
    TextView tvTrustAccountNameTitle;
    @BindView(R.id.tv_trust_bank_name_title)
    TextView tvTrustBankNameTitle;
    @BindView(R.id.tv_trust_account_title)
    TextView tvTrustAccountTitle;
    @BindView(R.id.tv_customer_name_title)
    TextView tvCustomerNameTitle;
    @BindView(R.id.tv_customer_id_type_title)
    TextView tvCustomerIdTypeTitle;
    @BindView(R.id.tv_id_card_no_title)
    TextView tvIdCardNoTitle;
    @BindView(R.id.tv_id_card_validate_title)
    TextView tvIdCardValidateTitle;
    @BindView(R.id.tv_id_auth_title)
    TextView tvIdAuthTitle;
    @BindView(R.id.tv_nation_title)
    TextView tvNationTitle;
    @BindView(R.id.tv_sex_title)
    TextView tvSexTitle;
    @BindView(R.id.tv_profession_title)
    TextView tvProfessionTitle;
    @BindView(R.id.tv_position_title)
    TextView tvPositionTitle;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_postcode_title)
    TextView tvPostCodeTitle;
    @BindView(R.id.tv_address_name_title)
    TextView tvAddressNameTitle;
    @BindView(R.id.tv_link_mobile_title)
    TextView tvLinkMobileTitle;
    @BindView(R.id.tv_mobile_title)
    TextView tvMobileTitle;
    @BindView(R.id.tv_fax_title)
    TextView tvFaxTitle;
    @BindView(R.id.tv_email_title)
    TextView tvEmailTitle;
    @BindView(R.id.tv_pay_type_title)
    TextView tvPayTypeTitle;
    @BindView(R.id.tv_profit_bank_name_title)
    TextView tvProfitBankNameTitle;
    @BindView(R.id.tv_profit_bank_no_title)
    TextView tvProfitBankNoTitle;
    @BindView(R.id.tv_pay_bank_account_name_title)
    TextView tvPayBankAccountNameTitle;
    @BindView(R.id.tv_pay_bank_branch_name_title)
    TextView tvPayBankBranchNameTitle;
    @BindView(R.id.tv_pay_bank_account_no_title)
    TextView tvPayBankNoTitle;
    @BindView(R.id.tv_pay_bank_branch_name2_title)
    TextView tvPayBankBranchName2Title;
    @BindView(R.id.tv_pay_bank_account_no2_title)
    TextView tvPayBankNo2Title;
    @BindView(R.id.tv_pay_bank_branch_name3_title)
    TextView tvPayBankBranchName3Title;
    @BindView(R.id.tv_pay_bank_account_no3_title)
    TextView tvPayBankNo3Title;
    @BindView(R.id.tv_trust_share_title)
    TextView tvTrustShareTitle;
    @BindView(R.id.tv_trust_amount_number_title)
    TextView tvTrustAmountNumberTitle;
    @BindView(R.id.tv_trust_amount_title)
    TextView tvTrustAmountTitle;
    @BindView(R.id.tv_rate_title)
    TextView tvRateTitle;
    @BindView(R.id.tv_product_end_date_title)
    TextView tvProductEndDateTitle;
    @BindView(R.id.tv_sign_contract_date_title)
    TextView tvSignContractDateTitle;
    @BindView(R.id.llRedemption)
    LinearLayout llRedemption;
    @BindView(R.id.tvRedemptionTagNum1)
    TextView tvRedemptionTagNum1;
    @BindView(R.id.tvRedemptionTagNum2)
    TextView tvRedemptionTagNum2;
    @BindView(R.id.tvRedemptionTagNum3)
    TextView tvRedemptionTagNum3;
    @BindView(R.id.tvRedemptionTagNum4)
    TextView tvRedemptionTagNum4;
    @BindView(R.id.tvRedemptionTagNum5)
    TextView tvRedemptionTagNum5;
    @BindView(R.id.tv_buy_back_contract)
    TextView tv_buy_back_contract;
    @BindView(R.id.tv_family_trust_client_contract)
    TextView tv_family_trust_client_contract;
    @BindView(R.id.tv_co_owner_contract)
    TextView tv_co_owner_contract;
    @BindView(R.id.tvAddTag1)
    TextView tvAddTag1;
    @BindView(R.id.add_tv_type)
    TextView add_tv_type;
    @BindView(R.id.add_tv_count_title)
    TextView add_tv_count_title;
    @BindView(R.id.add_tv_open_day)
    TextView add_tv_open_day;
    @BindView(R.id.addLayout)
    LinearLayout addLayout;
    @BindView(R.id.tvAddCountName)
    TextView tvAddCountName;
    @BindView(R.id.tvAddAddress)
    TextView tvAddAddress;
    @BindView(R.id.tvAddPhone)
    TextView tvAddPhone;
    @BindView(R.id.tvAddIdCard)
    TextView tvAddIdCard;
    @BindView(R.id.tvAddIdCardTime)
    TextView tvAddIdCardTime;
    @BindView(R.id.tvAddIdCardNo)
    TextView tvAddIdCardNo;
    @BindView(R.id.tvAddCountTitle)
    TextView tvAddCountTitle;
    @BindView(R.id.tvAddContractNo)
    TextView tvAddContractNo;
    @BindView(R.id.tvAddMoney)
    TextView tvAddMoney;
    @BindView(R.id.tvAddOpenTime)
    TextView tvAddOpenTime;
    @BindView(R.id.tvAddBackName)
    TextView tvAddBackName;
    @BindView(R.id.tvAddBackNo)
    TextView tvAddBackNo;
    @BindView(R.id.tvBankNameN01)
    TextView tvBankNameN01;
    @BindView(R.id.tvBankNumberN01)
    TextView tvBankNumberN01;
    @BindView(R.id.tvBankNameN02)
    TextView tvBankNameN02;
    @BindView(R.id.tvBankNumberN02)
    TextView tvBankNumberN02;
    @BindView(R.id.tvBankNameN03)
    TextView tvBankNameN03;
    @BindView(R.id.tvBankNumberN03)
    TextView tvBankNumberN03;
    @BindView(R.id.layoutBankNo3)
    LinearLayout layoutBankNo3;
    @BindView(R.id.layoutBankNo2)
    LinearLayout layoutBankNo2;
    @BindView(R.id.layoutBankNo1)
    LinearLayout layoutBankNo1;
    @BindView(R.id.tv_trust_contract_text)
    TextView tv_trust_contract_text;
    @BindView(R.id.layout_family_sign)
    LinearLayout layout_family_sign;
    @BindView(R.id.tv_family_sign_time)
    TextView tv_family_sign_time;
    @BindView(R.id.tv_family_sign_status)
    TextView tv_family_sign_status;
    /**
     * The whole product block is clickable and opens the product detail through
     * navigateToProductDetail.
     */
    @BindView(R.id.layout_product)
    View layout_product_info;

    /**
     * Starts from the saved state or the intent, is replaced by the detail's own number or by
     * showPair, and is the key for every presenter request and router call on this screen.
     */
    private String orderNo;
    /**
     * Null until the first successful showOrderDetail, so every click handler and dialog path
     * returns early until then.
     */
    private OrderDetail orderDetail;
    /**
     * May arrive before or after the detail; it is read only when showUnderway builds the
     * in-review hint, so the manager's name appears only if it was loaded before the latest
     * showState.
     */
    private CustomManager customManager;
    /**
     * Reset to ACTION_NONE at the start of every showState, so a button can never outlive the
     * status it belonged to.
     */
    private int buttonAction = ACTION_NONE;
    private int bottomAction = BOTTOM_NONE;
    /**
     * showDeadline runs on every reload, but this flag lets presenter.startTimer run only once per
     * activity instance; later reloads keep the first countdown.
     */
    private boolean timerStarted;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The component is built per screen and injects this activity; this has to come before
        // registerLifecycleCallbacks and any presenter call, because the field is null until then.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build()
                .injectOrderDetail(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleText("订单详情");

        // The saved state is checked first, because after the screen is recreated orderNo may
        // differ from the launching extra once showOrderDetail or showPair has replaced it.
        if (savedInstanceState != null) {
            orderNo = savedInstanceState.getString(EXTRA_ORDER_NO);
        } else {
            orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        }
        swipeRefresh.setColorSchemeResources(R.color.primary_color_dark);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrder();
            }
        });
        // These lambdas read orderDetail without a null check; they are safe to reach only because
        // layoutBottomBtn is made visible solely in showState's FINISH branch, after a detail has
        // been stored.
        tvBtnZz.setOnClickListener(v -> presenter.checkOrder(orderDetail.getProductId(), COUNT_ADD));
        tvBtnRg.setOnClickListener(v -> presenter.checkOrder(orderDetail.getProductId(), COUNT_BUY));
        // Hides the status-dependent parts so that nothing from the layout defaults appears before
        // the first detail arrives.
        hideAll();
        loadOrder();
        // Runs alongside the detail request; the manager is used only for the in-review hint.
        presenter.loadCustomManager();
    }

    private void loadOrder() {
        // With no order number there will be no presenter callback to stop a pull-to-refresh, so
        // the spinner is stopped here.
        if (TextUtils.isEmpty(orderNo)) {
            toaster.showText("订单号为空");
            swipeRefresh.setRefreshing(false);
            return;
        }
        presenter.loadOrderDetail(orderNo);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // An extra that is missing or empty keeps the current order number, so an intent that only
        // signals a finished recording still refers to this order.
        if (!TextUtils.isEmpty(intent.getStringExtra(EXTRA_ORDER_NO))) {
            orderNo = intent.getStringExtra(EXTRA_ORDER_NO);
        }
        // Back here after a remote recording ends
        if (intent.getBooleanExtra(EXTRA_REMOTE_RECORD_OK, false)) {
            // The save result comes back in showResponse, which reloads the order, so no loadOrder
            // is needed on this branch.
            presenter.saveRemoteRecord(orderNo);
        } else {
            loadOrder();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The order status may have changed on the signing, recording or cancel screens
        loadOrder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful REQUEST_UPLOAD result reloads; cancelled uploads and other request
        // codes leave the screen as it is.
        if (requestCode == REQUEST_UPLOAD && resultCode == RESULT_OK) {
            loadOrder();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the current number, which may be the one received from the server rather than the
        // launching extra, so that initContent can restore it.
        outState.putString(EXTRA_ORDER_NO, orderNo);
        super.onSaveInstanceState(outState);
    }

    /**
     * Before the first detail arrives only the header is shown.
     */
    private void hideAll() {
        stepView.setVisibility(View.GONE);
        stepView2.setVisibility(View.GONE);
        stepView3.setVisibility(View.GONE);
        layoutHeadTime.setVisibility(View.GONE);
        layoutHeadBank.setVisibility(View.GONE);
        layoutButton.setVisibility(View.GONE);
        layoutBottomBtn.setVisibility(View.GONE);
        layoutDoubleAdmit.setVisibility(View.GONE);
        llRedemption.setVisibility(View.GONE);
        addLayout.setVisibility(View.GONE);
        layout_family_sign.setVisibility(View.GONE);
        // Also hides the base screen's bottom button, whose clicks arrive in onDownClicked.
        setBottomButtonVisible(false);
    }

    @Override
    public void showOrderDetail(OrderDetail detail) {
        swipeRefresh.setRefreshing(false);
        // A null detail only stops the spinner; the previous content and actions stay as they
        // were.
        if (detail == null) {
            return;
        }
        orderDetail = detail;
        // An empty number in the response keeps the one used for the request.
        if (!TextUtils.isEmpty(detail.getOrderNo())) {
            orderNo = detail.getOrderNo();
        }
        tvOrderNumber.setText("订单编号：" + orderNo);
        // The sections are filled before showState, and showState runs last so that it can
        // override the shared views (layoutBottomBtn, step bars, header hints) for the current
        // status.
        showProductHeader(detail);
        showSubscribeInfo(detail);
        showProductInfo(detail);
        showCustomerInfo(detail);
        showPayBanks(detail);
        showContracts(detail);
        showState(detail);
        // Asked on every load; the answer arrives in showSelectRecord, which reads the orderDetail
        // stored above.
        presenter.selectRecord(orderNo);
        // The null check comes first because comparing the Integer with == TRANSACTION_ADD unboxes
        // it and would throw on null.
        if (detail.getTransactionType() != null && detail.getTransactionType() == TRANSACTION_ADD) {
            presenter.loadAddContractElements(orderNo);
        }
    }

    @Override
    public void showOrderRecord(OrderDoubleRecordInfo record, OrderDetail detail) {
        // The recording script is used on the recording list screen
    }

    /**
     * Status text, step bar, time and account hints, and the buttons for the next step.
     */
    private void showState(OrderDetail detail) {
        // status is null when the audit code matches no AuditStatus, and the code below is written
        // for that case.
        AuditStatus status = AuditStatus.matchStatus(detail.getAuditStatus());
        OrderState state = OrderState.from(detail.getOrderStatus());
        // A cancelled or failed audit overrides whatever the order status says, so such orders
        // always take the CANCLE branch.
        if (status == AuditStatus.ORDER_CANCEL || status == AuditStatus.FAIL) {
            state = OrderState.CANCLE;
        }
        // The audit hint is preferred; the order state's own text is used only when there is no
        // audit status.
        tvOrderState.setText(status != null ? status.hintStr : state.desc);

        // Everything that depends on the status is reset here because showState runs on every
        // reload; a status change would otherwise leave the old step bar, countdown or buttons on
        // screen.
        stepView.setVisibility(View.GONE);
        stepView2.setVisibility(View.GONE);
        stepView3.setVisibility(View.GONE);
        layoutHeadTime.setVisibility(View.GONE);
        layoutHeadBank.setVisibility(View.GONE);
        layoutBottomBtn.setVisibility(View.GONE);
        buttonAction = ACTION_NONE;
        bottomAction = BOTTOM_NONE;
        String desc = "";

        // States other than these three leave the description empty and set no action, so only the
        // status text is shown.
        switch (state) {
            case UNDERWAY:
                showSteps(detail, status);
                desc = showUnderway(detail, status);
                break;
            case FINISH:
                desc = "订单已完成";
                // The subscribe-again and top-up buttons are for finished open-ended (cash)
                // products, and never for redemption orders.
                if (detail.getCashproduct() && !isRedeem(detail)) {
                    // Open-ended products allow another subscription or a top-up
                    layoutBottomBtn.setVisibility(View.VISIBLE);
                }
                // A finished order with an unknown audit status shows no step bar; with
                // ORDER_SUCCESS, showSteps marks every step as done.
                if (status != null) {
                    showSteps(detail, status);
                }
                break;
            case CANCLE:
                // A FAIL audit gets the contact-your-manager text, while a plain cancellation or a
                // cancelled order state gets the cancelled text.
                desc = status == AuditStatus.FAIL ? "订单未能成立，如有疑问请联系客户经理" : "订单已取消";
                break;
        }
        tvOrderDesc.setText(desc);
        tvOrderDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);

        // The main button appears only when showUnderway set an action; FINISH, CANCLE and
        // statuses without an action hide it.
        layoutButton.setVisibility(buttonAction == ACTION_NONE ? View.GONE : View.VISIBLE);
        // Re-enabled on each reload because an earlier setEnabled(false) from the cut-off check
        // would otherwise stay; the checkOrderCutOff call made in showUnderway can disable it
        // again.
        tvButton.setEnabled(true);
        switch (bottomAction) {
            case BOTTOM_CANCEL:
                setBottomButtonText("取消订单");
                break;
            case BOTTOM_REFUND:
                setBottomButtonText("申请退款");
                break;
            default:
                setBottomButtonVisible(false);
                break;
        }
    }

    /**
     * The next step of an order in progress; returns the hint under the status.
     */
    private String showUnderway(OrderDetail detail, AuditStatus status) {
        // With no recognised audit status there is no hint and no action, and the main button
        // stays hidden.
        if (status == null) {
            return "";
        }
        String desc;
        switch (status) {
            // Family trust after the settlor has signed: the main button leads to co-owner
            // signing, the order can still be cancelled, and the deadline is shown.
            case WAIT_CO_OWNER_SIGN_CONTRACT:
                desc = "委托人已签署合同，请财产共有人签署同意书";
                setButton(ACTION_CO_OWNER_SIGN, "财产共有人签署");
                bottomAction = BOTTOM_CANCEL;
                showDeadline(detail);
                break;
            case WAIT_EXAMINE:
            // Both review stages show the same hint and a button for viewing the receipt again;
            // the contact details are appended only when customManager has a name.
            case WAIT_AGAIN_EXAMINE:
                desc = "打款凭证已提交，订单审核中，请耐心等待";
                if (customManager != null && !TextUtils.isEmpty(customManager.name)) {
                    desc += "。如有疑问请联系客户经理" + customManager.name + " " + StringUtils.orEmpty(customManager.phone);
                }
                setButton(ACTION_RECEIPT, "查看打款凭证");
                // A refund may be requested only when the server sets this flag; otherwise there
                // is no bottom action while the order is in review.
                if (detail.getShowPayBackBook()) {
                    bottomAction = BOTTOM_REFUND;
                }
                break;
            case EXAMINE_SUCCESS:
            // Approved orders need no further step from the user, so no button and no bottom
            // action are set.
            case ORDER_SUCCESS:
                desc = "审核通过，订单即将成立";
                break;
            case WAIT_DOUBLE_RECORD:
                desc = "请在认购截止前完成双录";
                setButton(ACTION_RECORD, "去双录");
                bottomAction = BOTTOM_CANCEL;
                showDeadline(detail);
                // Asks whether the subscription deadline has passed; the answer comes through
                // setEnabled, which may disable the button set just above.
                presenter.checkOrderCutOff(orderNo);
                break;
            case WAIT_SIGN_CONTRACT:
                desc = "请在认购截止前签署合同";
                setButton(ACTION_SIGN, "去签约");
                bottomAction = BOTTOM_CANCEL;
                showDeadline(detail);
                presenter.checkOrderCutOff(orderNo);
                break;
            case WAIT_CLIENT_SIGN_CONTRACT:
                desc = "请委托人在认购截止前签署合同";
                setButton(ACTION_CLIENT_SIGN, "去签约");
                bottomAction = BOTTOM_CANCEL;
                showDeadline(detail);
                presenter.checkOrderCutOff(orderNo);
                break;
            // The only status that shows the trust account to pay into, next to the deadline.
            case WAIT_CONFIRM_AMOUNT_MONEY:
                desc = "请在截止时间前将认购款转入信托财产专户，并上传打款凭证";
                setButton(ACTION_PAY, "去缴款");
                bottomAction = BOTTOM_CANCEL;
                showDeadline(detail);
                showPayAccount(detail);
                break;
            default:
                desc = "";
                break;
        }
        return desc;
    }

    private void setButton(int action, String text) {
        buttonAction = action;
        tvButton.setText(text);
    }

    /**
     * Subscription deadline and countdown
     */
    private void showDeadline(OrderDetail detail) {
        // A deadline of zero or less means there is none: no deadline row and no countdown.
        if (detail.getEndDate() <= 0) {
            return;
        }
        layoutHeadTime.setVisibility(View.VISIBLE);
        tvHeadTime.setText("截止时间：" + DateUtils.format(detail.getEndDate(), "yyyy-MM-dd HH:mm"));
        // The countdown is started once; its ticks come back through showWarning.
        if (!timerStarted) {
            timerStarted = true;
            presenter.startTimer(detail.getEndDate());
        }
    }

    /**
     * Payment account: the trust account the money goes to.
     */
    private void showPayAccount(OrderDetail detail) {
        layoutHeadBank.setVisibility(View.VISIBLE);
        // Each part goes through StringUtils.orEmpty, so a missing account name, bank or number
        // leaves only its label.
        tvHeadBank.setText("户名：" + StringUtils.orEmpty(detail.getTrustAccountName())
                + "\n开户行：" + StringUtils.orEmpty(detail.getTrustBankName())
                + "\n账号：" + StringUtils.orEmpty(detail.getTrustBankAccount()));
    }

    /**
     * Step bars: stepView with double recording, stepView2 for a family trust (client and
     * co-owner sign), stepView3 without recording (cash products, add-ons). Redemptions have none.
     */
    private void showSteps(OrderDetail detail, AuditStatus status) {
        // Because showState hides all three bars first, a redemption order or an unknown status
        // ends up with no step bar.
        if (status == null || isRedeem(detail)) {
            return;
        }
        // An order counts as a family trust either by its current status or by having a co-sign
        // contract number, so it keeps the five-step family bar after both signatures, during
        // payment and review.
        boolean family = status == AuditStatus.WAIT_CLIENT_SIGN_CONTRACT || status == AuditStatus.WAIT_CO_OWNER_SIGN_CONTRACT
                || !TextUtils.isEmpty(detail.getCoSignContractNo());
        // Only ORDER_SUCCESS marks the last step as done; EXAMINE_SUCCESS also lands on the last
        // step (the default branch) but leaves it not done.
        boolean finished = status == AuditStatus.ORDER_SUCCESS;
        // Example: a family order in WAIT_CONFIRM_AMOUNT_MONEY gets step 2, so setSteps marks
        // settlor signing and co-owner signing done and the payment step not done.
        if (family) {
            int step;
            switch (status) {
                case WAIT_CLIENT_SIGN_CONTRACT:
                case WAIT_SIGN_CONTRACT:
                    step = 0;
                    break;
                case WAIT_CO_OWNER_SIGN_CONTRACT:
                    step = 1;
                    break;
                case WAIT_CONFIRM_AMOUNT_MONEY:
                    step = 2;
                    break;
                case WAIT_EXAMINE:
                case WAIT_AGAIN_EXAMINE:
                    step = 3;
                    break;
                default:
                    step = 4;
                    break;
            }
            setSteps(stepView2, Arrays.asList("委托人签约", "共有人签署", "缴款", "审核", "成立"), step, finished);
        } else if (detail.getCashproduct() || (detail.getTransactionType() != null && detail.getTransactionType() == TRANSACTION_ADD)) {
            int step;
            switch (status) {
                case WAIT_DOUBLE_RECORD:
                case WAIT_SIGN_CONTRACT:
                    step = 0;
                    break;
                case WAIT_CONFIRM_AMOUNT_MONEY:
                    step = 1;
                    break;
                case WAIT_EXAMINE:
                case WAIT_AGAIN_EXAMINE:
                    step = 2;
                    break;
                default:
                    step = 3;
                    break;
            }
            setSteps(stepView3, Arrays.asList("签约", "缴款", "审核", "成立"), step, finished);
        } else {
            // The standard five-step bar with recording first; WAIT_DOUBLE_RECORD is step 0 and
            // any later audit status past review falls to step 4.
            int step;
            switch (status) {
                case WAIT_DOUBLE_RECORD:
                    step = 0;
                    break;
                case WAIT_SIGN_CONTRACT:
                    step = 1;
                    break;
                case WAIT_CONFIRM_AMOUNT_MONEY:
                    step = 2;
                    break;
                case WAIT_EXAMINE:
                case WAIT_AGAIN_EXAMINE:
                    step = 3;
                    break;
                default:
                    step = 4;
                    break;
            }
            setSteps(stepView, Arrays.asList("双录", "签约", "缴款", "审核", "成立"), step, finished);
        }
    }

    /**
     * Steps before the current one are done; the current one is done only when the order is.
     */
    private void setSteps(OrderStepView view, List<String> labels, int current, boolean finished) {
        // setSteps receives the current index and the labels; the map then covers only indices 0
        // to current, so later steps get no entry.
        view.setVisibility(View.VISIBLE);
        view.setSteps(current, labels);
        Map<Integer, Boolean> states = new HashMap<>();
        // Example: current 3 and finished false gives {0:true, 1:true, 2:true, 3:false}; current 4
        // with finished true marks all five steps true.
        for (int i = 0; i <= current; i++) {
            states.put(i, i < current || finished);
        }
        view.setStep(states);
    }

    private boolean isRedeem(OrderDetail detail) {
        // The null check avoids unboxing a missing transaction type; null counts as not a
        // redemption.
        return detail.getTransactionType() != null && detail.getTransactionType() == TRANSACTION_REDEEM;
    }

    /**
     * Product header
     */
    private void showProductHeader(OrderDetail detail) {
        tvNameProduct.setText(detail.getProductName());
        tvCategory.setText(detail.getRateName());
        // An empty term or minimum amount shows a dash instead of a blank.
        tvDatesMian.setText(TextUtils.isEmpty(detail.getTermText()) ? "--" : detail.getTermText());
        tvMoneyMinMain.setText(TextUtils.isEmpty(detail.getPersonalStart()) ? "--" : detail.getPersonalStart() + "万元起投");
        // Non-cash products always show the benefit rate and skip the opentype switch.
        if (!detail.getCashproduct()) {
            tvParcentSift.setText(detail.getBenefitRate());
            return;
        }
        // Expects a non-null opentype for cash products, since switching on a null String throws
        // NullPointerException.
        switch (detail.getOpentype()) {
            case "1":
            case "2":
            case "5":
                tvParcentSift.setText(detail.getBenefitRate());
                break;
            // For index products, the rate, category, term and minimum slots are all relabelled:
            // the benchmark value and name, then the first and second entries of
            // getOtherShowIndexs.
            case "9":
                // Show the performance benchmark as an index
                tvParcentSift.setText(TextUtils.isEmpty(detail.getPerformIndex()) ? "--" : detail.getPerformIndex());
                tvCategory.setText(detail.getPerformIndexName());
                tvDatesMian.setText(ShowIndexTexts.getIndexText(detail.getOtherShowIndexs(), 0));
                tvMoneyMinMain.setText(ShowIndexTexts.getIndexText(detail.getOtherShowIndexs(), 1));
                break;
            default:
                // Any other open type shows the yearly rate, converted to a percentage by
                // percent().
                tvParcentSift.setText(percent(detail.getYearbeneiftrate()));
                break;
        }
    }

    private String percent(BigDecimal rate) {
        if (rate == null) {
            return "--";
        }
        // Example: 0.0525 becomes 5.2500, then 5.25%. With 0.1, the product 10.0 is stripped to
        // 1E+1, and toPlainString turns it back into 10, giving 10%.
        return rate.multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString() + "%";
    }

    /**
     * Subscription, redemption and recording info
     */
    private void showSubscribeInfo(OrderDetail detail) {
        // Redemption orders reuse the subscription rows with different labels and show shares
        // instead of an amount; every missing share or amount is shown as a dash.
        if (isRedeem(detail)) {
            tvSubscribeLabel1.setText("赎回份额");
            tvSubscribeLabel3.setText("申请时间");
            tvSubscribeMoney.setText(detail.getApplyPortion() == null ? "--" : MoneyFormatter.format(detail.getApplyPortion()) + "份");
            llRedemption.setVisibility(View.VISIBLE);
            tvRedemptionTagNum1.setText("申请份额：" + (detail.getApplyPortion() == null ? "--" : MoneyFormatter.format(detail.getApplyPortion())));
            tvRedemptionTagNum2.setText("确认份额：" + (detail.getConfirmPortion() == null ? "--" : MoneyFormatter.format(detail.getConfirmPortion())));
            tvRedemptionTagNum3.setText("确认金额：" + (detail.getConfirmAmount() == null ? "--" : MoneyFormatter.format(detail.getConfirmAmount()) + "元"));
            tvRedemptionTagNum4.setText("单位净值：" + StringUtils.toDisplayText(detail.getUnitShare()));
            tvRedemptionTagNum5.setText("开放日：" + StringUtils.toDisplayText(detail.getOpenDate()));
        } else {
            tvSubscribeLabel1.setText("认购金额");
            tvSubscribeLabel3.setText("认购时间");
            tvSubscribeMoney.setText(StringUtils.formatAmount(detail.getSubscribeAmount()) + "元");
            llRedemption.setVisibility(View.GONE);
        }
        tvMoneyRate.setText(StringUtils.toDisplayText(detail.getBenefitRate()));
        tvSubscribeDate.setText(StringUtils.toDisplayText(detail.getSubscribeTime()));
        if (TextUtils.isEmpty(detail.getFeeText())) {
            ll_subscribe_lv.setVisibility(View.GONE);
        } else {
            ll_subscribe_lv.setVisibility(View.VISIBLE);
            // The same fee row serves both cases, titled as a redemption fee or a subscription
            // fee, and it is hidden when the server gives no fee text.
            title_subscribe_lv.setText(isRedeem(detail) ? "赎回费率" : "认购费率");
            tv_subscribe_lv.setText(detail.getFeeText());
        }
        if (TextUtils.isEmpty(detail.getBuyBackInfo())) {
            tv_buyBack_info.setVisibility(View.GONE);
        } else {
            tv_buyBack_info.setVisibility(View.VISIBLE);
            tv_buyBack_info.setText(detail.getBuyBackInfo());
        }
        // The recording row appears here only when a recording time exists; showSelectRecord may
        // also show it while the order is still waiting for a recording.
        if (detail.getRecordedTime() > 0) {
            layoutDoubleAdmit.setVisibility(View.VISIBLE);
            tvAdminDate.setText(DateUtils.format(detail.getRecordedTime(), "yyyy-MM-dd HH:mm"));
        }
        if (!TextUtils.isEmpty(detail.getCoSignContractNo())) {
            layout_family_sign.setVisibility(View.VISIBLE);
            // A null or zero time means the co-owner has not signed, which decides both the time
            // text and the status text.
            Long time = detail.getCoSignContractTime();
            tv_family_sign_time.setText(time == null || time == 0 ? "--" : DateUtils.format(time, "yyyy-MM-dd HH:mm"));
            tv_family_sign_status.setText(time == null || time == 0 ? "财产共有人未签署" : "财产共有人已签署");
        } else {
            layout_family_sign.setVisibility(View.GONE);
        }
    }

    /**
     * Product and trust property account
     */
    private void showProductInfo(OrderDetail detail) {
        // Every row goes through setRow, so an empty value hides its title as well.
        setRow(tvProductNameTitle, tvProductName, detail.getProductName());
        setRow(tvProductTrustNameTitle, tvProductTrustName, detail.getTrustPlanName());
        setRow(tvProductCodeTitle, tvProductCode, detail.getProductCode());
        setRow(tvTrustAccountNameTitle, tvTrustAccountName, detail.getTrustAccountName());
        setRow(tvTrustBankNameTitle, tvTrustBankName, detail.getTrustBankName());
        setRow(tvTrustAccountTitle, tvTrustAccount, detail.getTrustBankAccount());
        // Example: a confirmed portion of 0 and an applied portion of 1000 shows the 1000; a
        // positive confirmed portion always wins.
        BigDecimal share = detail.getConfirmPortion() != null && detail.getConfirmPortion().signum() > 0
                ? detail.getConfirmPortion() : detail.getApplyPortion();
        setRow(tvTrustShareTitle, tvTrustShare, share == null ? null : MoneyFormatter.format(share) + "份");
        setRow(tvTrustAmountNumberTitle, tvTrustAmountNumber, detail.getUpperAmount());
        setRow(tvTrustAmountTitle, tvTrustAmount, TextUtils.isEmpty(detail.getSubscribeAmount()) ? null
                : StringUtils.formatAmount(detail.getSubscribeAmount()) + "元");
        setRow(tvRateTitle, tvRate, detail.getBenefitRate());
        // Zero or negative dates count as missing, so their rows are hidden.
        setRow(tvProductEndDateTitle, tvProductEndDate, detail.getProductEndDate() > 0
                ? DateUtils.format(detail.getProductEndDate(), "yyyy-MM-dd") : null);
        setRow(tvSignContractDateTitle, tvSignContractDate, detail.getSignContractTime() > 0
                ? DateUtils.format(detail.getSignContractTime(), "yyyy-MM-dd") : null);
    }

    /**
     * Settlor info, contact details, benefit and payment accounts
     */
    private void showCustomerInfo(OrderDetail detail) {
        setRow(tvCustomerNameTitle, tvCustomerName, detail.getCustomerName());
        setRow(tvCustomerIdTypeTitle, tvCustomerIdType, detail.getCardType());
        // Identity, phone and bank numbers are passed through the StringUtils formatting helpers
        // before display; empty values become null so that the row hides.
        setRow(tvIdCardNoTitle, tvIdCardNo, TextUtils.isEmpty(detail.getCardNo()) ? null : StringUtils.formatIdCard(detail.getCardNo(), true));
        setRow(tvIdCardValidateTitle, tvIdCardValidate, detail.getIdCardTerm());
        setRow(tvIdAuthTitle, tvIdAuth, detail.getCertificationAuthority());
        setRow(tvNationTitle, tvNation, detail.getNationality());
        setRow(tvSexTitle, tvSex, detail.getSex());
        setRow(tvProfessionTitle, tvProfession, detail.getOccupationJobValue());
        setRow(tvPositionTitle, tvPosition, detail.getVocationCodeValue());
        setRow(tvAddressTitle, tvAddress, detail.getAddress());
        setRow(tvPostCodeTitle, tvPostCode, detail.getPostCode());
        setRow(tvAddressNameTitle, tvAddressName, detail.getLinkUser());
        setRow(tvLinkMobileTitle, tvLinkMobile, TextUtils.isEmpty(detail.getLinkMobile()) ? null : StringUtils.maskPhone(detail.getLinkMobile()));
        setRow(tvMobileTitle, tvMobile, TextUtils.isEmpty(detail.getMobile()) ? null : StringUtils.maskPhone(detail.getMobile()));
        setRow(tvFaxTitle, tvFax, detail.getFax());
        setRow(tvEmailTitle, tvEmail, detail.getEmail());
        setRow(tvPayTypeTitle, tvPayType, detail.getPayTypeValue());
        setRow(tvProfitBankNameTitle, tvProfitBankName, detail.getBenefitAccountName());
        setRow(tvProfitBankNoTitle, tvProfitBankNo, TextUtils.isEmpty(detail.getBenefitBankAccount()) ? null
                : StringUtils.maskAccount(detail.getBenefitBankAccount()));
        setRow(tvPayBankAccountNameTitle, tvPayBankAccountName, detail.getPayAccountName());
    }

    /**
     * Up to three payment accounts, in the contract rows and in the short list.
     */
    private void showPayBanks(OrderDetail detail) {
        // A null list is treated as empty, and all three slots are processed every time, so a
        // reload with fewer accounts hides the rows left over from the previous load.
        List<OrderDetail.BankInfo> banks = detail.getPayBankInfoList() == null ? new ArrayList<>() : detail.getPayBankInfoList();
        TextView[][] rows = {
                {tvPayBankBranchNameTitle, tvPayBankBranchName, tvPayBankNoTitle, tvPayBankNo, tvBankNameN01, tvBankNumberN01},
                {tvPayBankBranchName2Title, tvPayBankBranchName2, tvPayBankNo2Title, tvPayBankNo2, tvBankNameN02, tvBankNumberN02},
                {tvPayBankBranchName3Title, tvPayBankBranchName3, tvPayBankNo3Title, tvPayBankNo3, tvBankNameN03, tvBankNumberN03}};
        LinearLayout[] layouts = {layoutBankNo1, layoutBankNo2, layoutBankNo3};
        for (int i = 0; i < rows.length; i++) {
            OrderDetail.BankInfo bank = i < banks.size() ? banks.get(i) : null;
            // With no branch name, only the bank name is shown; otherwise the bank name (empty if
            // missing) and the branch name are joined directly.
            String branch = bank == null ? null : TextUtils.isEmpty(bank.getBranchName()) ? bank.getPayBankName()
                    : StringUtils.orEmpty(bank.getPayBankName()) + bank.getBranchName();
            String account = bank == null || TextUtils.isEmpty(bank.getPayBankAccount()) ? null : StringUtils.maskAccount(bank.getPayBankAccount());
            setRow(rows[i][0], rows[i][1], branch);
            setRow(rows[i][2], rows[i][3], account);
            // The short-list row follows the presence of the bank, even when its name and account
            // are empty.
            layouts[i].setVisibility(bank == null ? View.GONE : View.VISIBLE);
            if (bank != null) {
                rows[i][4].setText(bank.getPayBankName());
                rows[i][5].setText(account);
            }
        }
    }

    private void setRow(TextView title, TextView value, String text) {
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        title.setVisibility(visibility);
        value.setVisibility(visibility);
        value.setText(text);
    }

    /**
     * Which contract files the order has.
     */
    private void showContracts(OrderDetail detail) {
        // signed means a contract file number exists, family means either co-sign number exists,
        // and these decide which links below are shown.
        boolean signed = !TextUtils.isEmpty(detail.getContractImageNo());
        boolean family = !TextUtils.isEmpty(detail.getCoSignContractNo()) || !TextUtils.isEmpty(detail.getCoContractImageNo());
        boolean redeem = isRedeem(detail);
        boolean add = detail.getTransactionType() != null && detail.getTransactionType() == TRANSACTION_ADD;
        // The contract number line is hidden when there is no number, rather than showing an empty
        // label.
        if (TextUtils.isEmpty(detail.getContractNo())) {
            tv_contract_no_code.setVisibility(View.GONE);
        } else {
            tv_contract_no_code.setVisibility(View.VISIBLE);
            tv_contract_no_code.setText("合同编号：" + detail.getContractNo());
        }
        // The main trust contract link is for plain subscriptions only; top-ups, redemptions and
        // family trusts use their own links.
        tvTrustContract.setVisibility(!redeem && !add && !family ? View.VISIBLE : View.GONE);
        tvTrustContractNotice.setVisibility(!redeem && !add && !signed ? View.VISIBLE : View.GONE);
        tv_trust_contract_text.setVisibility(TextUtils.isEmpty(detail.getContractTextId()) ? View.GONE : View.VISIBLE);
        tv_cancel_contract.setVisibility(TextUtils.isEmpty(detail.getCancelContractImageNo()) ? View.GONE : View.VISIBLE);
        // Each of these links needs a signed contract file, since it opens getContractImageNo.
        tv_add_contract.setVisibility(add && signed ? View.VISIBLE : View.GONE);
        tv_buy_back_contract.setVisibility(redeem && signed ? View.VISIBLE : View.GONE);
        tv_family_trust_client_contract.setVisibility(family && signed ? View.VISIBLE : View.GONE);
        // The co-owner consent link depends only on its own file number, whatever the transaction
        // type.
        tv_co_owner_contract.setVisibility(TextUtils.isEmpty(detail.getCoContractImageNo()) ? View.GONE : View.VISIBLE);
    }

    // ---- Contract files ----

    /**
     * Trust contract: the signed contract once there is one, the product's template before.
     */
    @OnClick(R.id.tv_trust_contract)
    void loadContract() {
        if (orderDetail == null) {
            return;
        }
        // Before signing, the order number is sent with TypeAll in place of the contract file
        // number; the download result arrives in showContract.
        String fileId = TextUtils.isEmpty(orderDetail.getContractImageNo()) ? orderNo : orderDetail.getContractImageNo();
        presenter.downloadContract(fileId, ContractFiledId.TypeAll, orderDetail.getProductId() + "", this, getString(R.string.trust_contract));
    }

    /**
     * Signing notice
     */
    @OnClick(R.id.tv_trust_contract_notice)
    void loadContractNotice() {
        // Opens a fixed page under the admin base URL and needs no order data, so there is no null
        // check here.
        router.openHtml(this, ApiUrls.getAdminBaseUrl() + "/phone/investorExplain?assessmentChannel=1&title=签署须知");
    }

    /**
     * Cancellation agreement
     */
    @OnClick(R.id.tv_cancel_contract)
    void loadContract2() {
        if (orderDetail == null) {
            return;
        }
        // The link is visible only when this file number is non-empty, so the request always
        // carries a number.
        presenter.downloadContract(orderDetail.getCancelContractImageNo(), ContractFiledId.TypeFiLe, orderDetail.getProductId() + "", this, "撤销协议");
    }

    /**
     * Top-up agreement
     */
    @OnClick(R.id.tv_add_contract)
    void loadAddContract() {
        if (orderDetail == null) {
            return;
        }
        // The top-up and redemption agreements share getContractImageNo, because only one of those
        // transaction types applies to an order.
        presenter.downloadContract(orderDetail.getContractImageNo(), ContractFiledId.TypeFiLe, orderDetail.getProductId() + "", this, "追加认购协议");
    }

    /**
     * Redemption agreement
     */
    @OnClick(R.id.tv_buy_back_contract)
    void loadBuyBackContract() {
        if (orderDetail == null) {
            return;
        }
        presenter.downloadContract(orderDetail.getContractImageNo(), ContractFiledId.TypeFiLe, orderDetail.getProductId() + "", this, "赎回协议");
    }

    /**
     * Contract text
     */
    @OnClick(R.id.tv_trust_contract_text)
    void toContractText() {
        // Checks the id again, because the click can happen while a reload is still pending.
        if (orderDetail == null || TextUtils.isEmpty(orderDetail.getContractTextId())) {
            return;
        }
        presenter.downloadContract(orderDetail.getContractTextId(), ContractFiledId.TypeFiLe, orderDetail.getProductId() + "", this, "合同文本");
    }

    /**
     * Family trust: the settlor agreement and the co-owner consent
     */
    @OnClick({R.id.tv_family_trust_client_contract, R.id.tv_co_owner_contract})
    void onClick(View view) {
        if (orderDetail == null) {
            return;
        }
        // Both links share this handler; the view id decides between the co-owner file and the
        // settlor's contract file.
        if (view.getId() == R.id.tv_co_owner_contract) {
            presenter.downloadContract(orderDetail.getCoContractImageNo(), ContractFiledId.TypeFiLe, orderDetail.getProductId() + "", this, "共有人同意书");
        } else {
            presenter.downloadContract(orderDetail.getContractImageNo(), ContractFiledId.TypeFiLe, orderDetail.getProductId() + "", this, "家庭信托委托人协议");
        }
    }

    @Override
    public void showContract(String path, String title) {
        // Opens the file returned by downloadContract in the PDF web view, titled with the name
        // passed when it was requested.
        router.openWebViewPdf(this, path, title, false, "");
    }

    // ---- Next step ----

    @OnClick(R.id.tv_button)
    void btClick(View view) {
        if (orderDetail == null) {
            return;
        }
        // Acts on the buttonAction set by the latest showState; ACTION_NONE does nothing, though
        // the button is hidden in that case.
        switch (buttonAction) {
            case ACTION_RECORD:
                // Recording (self-service or with a remote agent) is done from the recording list
                router.openDoubleVoiceList(this);
                break;
            case ACTION_SIGN:
            case ACTION_CLIENT_SIGN:
                // Before signing, check the qualified investor documents and the risk test
                presenter.loadDoubleRecordCount();
                break;
            case ACTION_CO_OWNER_SIGN:
                // The identity screen receives the order detail; the three null arguments mean no
                // other data is passed from this screen.
                router.openIdentityAuthFamilySign(this, null, null, null, orderDetail);
                break;
            case ACTION_PAY:
            case ACTION_RECEIPT:
                // The receipt screen is opened for both paying and viewing the receipt, and is
                // keyed by the order number.
                router.openUploadCredentials(this, orderNo);
                break;
            default:
                break;
        }
    }

    /**
     * Qualified investor status: 0 not uploaded, 1 in review, 2 passed, 3 rejected, 4 expired
     */
    @Override
    public void showStatus(Integer status) {
        // A null status stops the signing chain with no message.
        if (status == null) {
            return;
        }
        switch (status) {
            // Only approved documents move on to the risk-test check; every other value ends here
            // with a dialog.
            case 2:
                presenter.checkCustomLevel();
                break;
            case 1:
                DialogHelper.showNoticeDialog(this, "合格投资者资料正在审核中，如有疑问请联系客户经理", "我知道了", view -> {
                });
                break;
            default:
                // 3 and 4 get their own text, and every other value (0 or anything unexpected)
                // gets the not-uploaded text; the confirm button opens the upload for this order.
                String text = status == 3 ? "您的合格投资者资料审核失败，请重新上传"
                        : status == 4 ? "您的合格投资者资料已过期，请上传合格投资者资料"
                        : "您的合格投资者资料未上传，请上传合格投资者资料";
                DialogHelper.showActionDialog(this, text, "取消", "去上传",
                        view -> router.openUploadProof(this, orderNo),
                        view -> {
                        });
                break;
        }
    }

    /**
     * Signing needs a valid risk test
     */
    @Override
    public void showCustomLevel(CustomeLevel level) {
        if (level == null || orderDetail == null) {
            return;
        }
        // Only the value 1 lets signing go on; "1".equals keeps a null value from throwing and
        // sends it to the rating dialog like any other value.
        if ("1".equals(level.fxcpzt)) {
            // buttonAction still holds the action that started the chain, which tells settlor
            // signing in a family trust apart from ordinary signing.
            router.openReplenishInfo(this, orderDetail, buttonAction == ACTION_CLIENT_SIGN
                    ? ReplenishInfoActivity.EXTRA_ORDER_FROM_TYPE_FAMILY_ORDER : ReplenishInfoActivity.EXTRA_ORDER_FROM_TYPE_ORDER);
        } else {
            showRatingDialog(this, level.fxcpzt, "1");
        }
    }

    /**
     * Recording and signing only before the subscription deadline
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Disabling forces the past-deadline hint into the description, even if showState had
        // hidden it; enabling leaves the current description as it is.
        tvButton.setEnabled(enabled);
        if (!enabled) {
            tvOrderDesc.setVisibility(View.VISIBLE);
            tvOrderDesc.setText("已过认购截止时间，无法继续办理");
        }
    }

    @Override
    public void showWarning(String msg) {
        // The presenter's countdown text is shown after a fixed prefix on each tick of the timer
        // started in showDeadline.
        tvHeadTimeCout.setText("剩余" + msg);
    }

    @Override
    protected void onDownClicked() {
        if (orderDetail == null) {
            return;
        }
        // Uses the bottomAction from the latest showState; BOTTOM_NONE does nothing.
        if (bottomAction == BOTTOM_CANCEL) {
            // The dialog is dismissed through DialogHelper's static cashDialog field, so these
            // handlers expect that field to refer to the dialog shown here.
            DialogHelper.showCashDialog(this, "取消订单", "确定要取消该订单吗？", "再想想", "确定",
                    v -> DialogHelper.cashDialog.dismiss(),
                    v -> {
                        DialogHelper.cashDialog.dismiss();
                        cancelOrder();
                    });
        } else if (bottomAction == BOTTOM_REFUND) {
            // The refund screen receives the order number and the contract number under
            // IncomeDetailActivity's extra keys.
            Intent intent = new Intent(this, IncomeDetailActivity.class);
            intent.putExtra(IncomeDetailActivity.EXTRA_ORDER_ID, orderNo);
            intent.putExtra(IncomeDetailActivity.EXTRA_FILE_ID, orderDetail.getContractNo());
            startActivity(intent);
        }
    }

    /**
     * A signed order is withdrawn with its contract (SMS type 3), an unsigned one simply cancelled (4).
     */
    private void cancelOrder() {
        // Either a signing time or a contract file counts as signed, which decides whether the
        // withdrawal goes through the contract SMS flow or the no-contract one.
        boolean signed = orderDetail.getSignContractTime() > 0 || !TextUtils.isEmpty(orderDetail.getContractImageNo());
        router.openOrderSmsContract(this, signed ? SmsType.CANCEL.type : SmsType.CANCELNOCONTRACT.type, orderNo, false, orderDetail);
    }

    // ---- Product, subscribe again ----

    @OnClick(R.id.layout_product)
    void navigateToProductDetail() {
        if (orderDetail == null) {
            return;
        }
        // The product is looked up by id and code; the answer arrives in showProductDetails.
        presenter.loadProductDetails(orderDetail.getProductId(), orderDetail.getProductCode());
    }

    @Override
    public void showProductDetails(ProductDetailsThree body) {
        // A response with no product id opens nothing.
        if (body == null || body.productId == null) {
            return;
        }
        router.openProductDetail(this, body.productId, body);
    }

    /**
     * The level check of layout_bottom_btn passed: a top-up goes to the holdings, a subscription to the product.
     */
    @Override
    public void showCount(int i) {
        // Only COUNT_ADD goes to the holdings list; COUNT_BUY and any other value request the
        // product details again and go on to the product screen.
        if (i == COUNT_ADD) {
            router.openPropertyList(this, null, null);
        } else {
            navigateToProductDetail();
        }
    }

    @Override
    public void showContractElement(AddContractElementBody element) {
        // Requested only for top-up orders in showOrderDetail; a null body leaves the top-up
        // section hidden.
        if (element == null) {
            return;
        }
        addLayout.setVisibility(View.VISIBLE);
        add_tv_type.setText("追加认购");
        add_tv_count_title.setText("追加金额");
        add_tv_open_day.setText("开放日");
        // Name, phone, ID number and bank card number go through the StringUtils masking helpers
        // before display.
        tvAddCountName.setText(StringUtils.maskName(element.getCustomerName()));
        tvAddAddress.setText(element.getAddress());
        tvAddPhone.setText(StringUtils.maskPhone(element.getContactNumber()));
        tvAddIdCard.setText(element.getCertificateType());
        tvAddIdCardTime.setText(element.getValidity());
        tvAddIdCardNo.setText(StringUtils.maskAccount(element.getCertificateNo()));
        tvAddCountTitle.setText(element.getBenefitName());
        tvAddContractNo.setText(element.getContractNo());
        tvAddMoney.setText(MoneyFormatter.format(element.getAmount()));
        tvAddOpenTime.setText(element.getOpenDate());
        tvAddBackName.setText(element.getBankName());
        tvAddBackNo.setText(StringUtils.maskAccount(element.getBankCardNo()));
    }

    /**
     * Recording status
     */
    @Override
    public void showSelectRecord(SelectRecord record) {
        if (record == null) {
            return;
        }
        // Video status 1 or 3 counts as recorded, and 2 gets the redo text; other values are
        // treated as still pending.
        boolean recorded = record.getVideoStatus() == 1 || record.getVideoStatus() == 3;
        // A status that is not recorded is shown only while the order waits for recording, so
        // orders that never needed a recording do not get the row.
        if (!recorded && AuditStatus.matchStatus(orderDetail == null ? null : orderDetail.getAuditStatus()) != AuditStatus.WAIT_DOUBLE_RECORD) {
            return;
        }
        layoutDoubleAdmit.setVisibility(View.VISIBLE);
        tvAdminState.setText(recorded ? "已完成双录" : record.getVideoStatus() == 2 ? "双录未通过，请重新双录" : "待双录");
        // The recording time from the order detail wins; the record's subscribe time is used only
        // when the detail has none, and only when the video counts as recorded.
        if (orderDetail == null || orderDetail.getRecordedTime() <= 0) {
            tvAdminDate.setText(StringUtils.toDisplayText(recorded ? record.getSubscribeTime() : null));
        }
    }

    @Override
    public void showCustomManager(CustomManager manager) {
        // Only stored, with no redraw; the name appears in the in-review hint after the next
        // showState.
        customManager = manager;
    }

    /**
     * Remote recording saved
     */
    @Override
    public void showResponse(HttpResponse response) {
        // The toast confirms the save started in onNewIntent, and the reload then brings in the
        // status that follows the recording.
        toaster.showText("双录完成");
        loadOrder();
    }

    /**
     * This callback and the four after it only reload the detail, so after any presenter action
     * the screen is rebuilt from the server's current state.
     */
    @Override
    public void showHttpResult(HttpResponse result) {
        loadOrder();
    }

    @Override
    public void showSuccess() {
        loadOrder();
    }

    @Override
    public void refresh() {
        loadOrder();
    }

    @Override
    public void showEmpty() {
        loadOrder();
    }

    @Override
    public void showMessage(String message) {
        toaster.showText(message);
    }

    @Override
    public void showText(String result) {
        toaster.showText(result);
    }

    @Override
    public void showError() {
        // The current content stays as it is; only the spinner stops and a retry hint is shown.
        swipeRefresh.setRefreshing(false);
        toaster.showText("加载失败，请下拉刷新");
    }

    @Override
    public void showTitle(String title) {
        setTitleText(title);
    }

    @Override
    public void showPair(String orderId, String mKqOrderNo) {
        // Later requests use orderId, while the header shows the second number until the next
        // showOrderDetail writes orderNo there again.
        orderNo = orderId;
        tvOrderNumber.setText("订单编号：" + mKqOrderNo);
    }

    @Override
    public void showLoading() {
        // While a pull-to-refresh is running, its spinner already shows progress, so the default
        // loading dialog is skipped.
        if (!swipeRefresh.isRefreshing()) {
            showDefaultLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Stops both kinds of indicator, because either one may be showing.
        swipeRefresh.setRefreshing(false);
        dismissLoading();
    }

    // The recording upload states (the upload itself runs from the recording list).

    @Override
    public void showUploading() {
        showLoading("双录视频上传中，请稍候");
    }

    @Override
    public void showReconnecting() {
        showLoading("网络异常，正在重新上传");
    }

    @Override
    public void showDialog() {
        // Only closes the loading indicator left by the upload states above.
        dismissLoading();
    }

    @Override
    public void hideLoading2() {
        dismissLoading();
    }

    @Override
    public void reloadOrder() {
        // Another presenter callback that ends in a full reload.
        loadOrder();
    }

    // Not used on this screen.

    @Override
    public void showPropertyList(PropertyListResponse response) {
    }

    @Override
    public void showImage(NoIdentyImage image) {
    }

    @Override
    public void showImageAndRecord(NoIdentyImage image, OrderDoubleRecordInfo orderDoubleRecordInfo) {
    }

    @Override
    public void showFamilyRecords(List<FamilyDoubleRecordBody> body) {
    }
}
