/*
 * Shows one held contract and lets the user redeem from it or subscribe to its product.
 * initContent reads the intent extras, injects the presenter and asks it either for the history
 * contract detail or for the current holding plus recent trades. The presenter answers through the
 * TradeView callbacks. bindContractDetail fills the screen and then requests the product status,
 * and bindProductStatus styles the buy and redeem buttons by open type before asking whether the
 * user's risk level matches. The click handlers repeat the same status checks before opening
 * dialogs. A subscription runs amount validation, then the qualification check, then order
 * placement in showQualifiedStrong, and each result is routed to another screen.
 */
package com.prireno.crtrust.ui.personal.property;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.ContractPresenter4;
import app.presenter.TradeView;
import app.rx.EmptyObserver;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.adapter.HoldingDetailAdapter;
import com.prireno.crtrust.ui.loan.RealNameActivity;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.ui.weight.RatePopupWindow;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.ContractPropertyDetailBody;
import com.veltanix.module.core.data.api.model.CustProductRiskBody;
import com.veltanix.module.core.data.api.model.HoldingEntriesBody;
import com.veltanix.module.core.data.api.model.MakeStandardOrderBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.QualifiedStrongModel;
import com.veltanix.module.core.data.api.model.QueryBuyBackBody;
import com.veltanix.module.core.data.api.model.QueryProductStatusBody;
import com.veltanix.module.core.data.api.model.request.ContractPropertyDetailRequest;
import com.veltanix.module.core.data.api.model.request.CustProductRiskRequest;
import com.veltanix.module.core.data.api.model.request.HoldingEntriesRequest;
import com.veltanix.module.core.data.api.model.request.MakeStandardOrderRequest;
import com.veltanix.module.core.data.api.model.request.QueryBuyBackRequest;
import com.veltanix.module.core.data.api.model.request.QueryContractRequest;
import com.veltanix.module.core.data.api.model.request.QueryProductStatusRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements TradeView so the injected presenter can push every response back through the show
 * callbacks. The fields below carry state between those callbacks, so most handlers depend on an
 * earlier response having arrived.
 */
public class PropertyTypeDetailActivity extends BaseActivity implements TradeView {
    @BindView(R.id.rlxxpl)
    RelativeLayout rlxxpl;
    @BindView(R.id.btnBack)
    Button btnBack;
    /**
     * Intent extra keys read in initContent. Callers put the fund code, benefit code, contract
     * number and open type under these keys so the detail request can be built.
     */
    public static final String EXTRA_FUND_CODE = "property.type.detail.fund.code";
    public static final String EXTRA_BENEFIT_CODE = "property.type.detail.benefit.code";
    public static final String EXTRA_CONTRACT_NO = "property.type.detail.contract.no";
    public static final String EXTRA_OPEN_TYPE = "property.type.detail.open.type";
    public static final String EXTRA_HISTORY_TYPE = "property.type.detail.history.type";
    public static final String EXTRA_HISTORY_CUSTOMER_ID = "property.type.detail.history.customerId";
    /**
     * Request code passed to the PDF viewer in showResult. onActivityResult only forwards to the
     * superclass, so no result for this code is handled here.
     */
    public static final int REQUEST_CODE_CONTRACT_PDF = 100211;

    @Inject
    ContractPresenter4 presenter;

    /**
     * Set by bindContractDetail from each detail response and replaced on every reload. The button
     * handlers read it after their productStatus null check, and status is only requested once
     * this field is set.
     */
    private ContractPropertyDetailBody contractDetail;//持仓信息
    /**
     * Product id taken from the status response. It feeds product details, the risk query, the
     * qualification check and redemption routing, so all of these need a status response first.
     */
    private Long productId;
    /**
     * Null until the first status response. The buy and redeem handlers return early while it is
     * null, so they never act without freeze and open-status data.
     */
    private QueryProductStatusBody productStatus;//状态
    private String fundCode;
    private String benefitCode;
    private String contractNo;
    private ContractPropertyDetailRequest contractDetailRequest;
    private HoldingDetailAdapter holdingAdapter;
    private HoldingEntriesRequest holdingEntriesRequest;
    private QueryBuyBackRequest buyBackRequest;
    /**
     * Order limit copied from the status each time the subscribe dialog opens.
     * confirmSubscribeAmount multiplies it by 10000, the same scaling it applies to the typed
     * amount.
     */
    private double limitOrderAmount;
    /**
     * True when the screen is opened with EXTRA_HISTORY_TYPE. Loading then switches to the history
     * detail request, and the trade list and bottom bar are hidden.
     */
    private boolean historyMode;

    @BindView(R.id.swipe_order_detail)
    SwipeRefreshLayout swipe_order_detail;

    //投资信息
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tvNavCount)
    TextView tvNavCount;
    @BindView(R.id.tvCcCount)
    TextView tvCcCount;
    @BindView(R.id.tvCy)
    TextView tvCy;
    @BindView(R.id.tvCc)
    TextView tvCc;
    @BindView(R.id.llFenE)
    LinearLayout llFenE;
    @BindView(R.id.tvFenECount)
    TextView tvFenECount;
    @BindView(R.id.llNav)
    LinearLayout llNav;
    @BindView(R.id.tvNavTitle)
    TextView tvNavTitle;
    //底部按钮
    @BindView(R.id.rlBtn)
    LinearLayout rlBtn;
    @BindView(R.id.btnBuy)
    Button btnBuy;
    //产品性质
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.tvType1Value)
    TextView tvType1Value;
    @BindView(R.id.tvValueTag1)
    TextView tvValueTag1;
    @BindView(R.id.tvValueTag2)
    TextView tvValueTag2;
    @BindView(R.id.tvType3)
    TextView tvType3;
    @BindView(R.id.tvType3Value)
    TextView tvType3Value;
    @BindView(R.id.tvValueTag3)
    TextView tvValueTag3;
    @BindView(R.id.tvType4)
    TextView tvType4;
    @BindView(R.id.tvType4Value)
    TextView tvType4Value;
    @BindView(R.id.tvContractNo)
    TextView tvContractNo;
    @BindView(R.id.tvContractCount)
    TextView tvContractCount;
    @BindView(R.id.tvBuyTime)
    TextView tvBuyTime;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankNo)
    TextView tvBankNo;
    //最近交易明细
    @BindView(R.id.recycleViewHolding)
    RecyclerView recycleViewHolding;
    @BindView(R.id.imgCashHint)
    ImageView imgCashHint;
    @BindView(R.id.tvTitleTag3)
    TextView tvTitleTag3;
    @BindView(R.id.rlJyjl)
    RelativeLayout rlJyjl;
    @BindView(R.id.layoutRecycleHolding)
    LinearLayout layoutRecycleHolding;
    @BindView(R.id.tvMoreHolding)
    TextView tvMoreHolding;
    @BindView(R.id.rlShowContract)
    RelativeLayout rlShowContract;

    /**
     * Description from the cash hint response, shown in a popup when imgCashHint is tapped. The
     * icon only becomes visible once this text has been set.
     */
    private String cashHintText;

    @Inject
    RxSharedPreferences injectedHelper;

    /**
     * Has three states. It is null until showProductRisk answers and then holds the match flag.
     * While it is null, btnBuyClick sends the risk query again instead of opening a dialog.
     */
    private Boolean riskMatch = null;//风险是否匹配

    /**
     * Set when onDownClicked has to fetch status first. bindProductStatus clears it and loads
     * product details, so that refresh finishes once productId is known.
     */
    private boolean pendingStatusQuery = false;
    /**
     * The typed redeem share and the full position share. Both are saved when a redemption is
     * submitted and handed to the confirm screen in showBuyBack.
     */
    private String buyBackAmount = "";
    private String buyBackShare = "";
    /**
     * First holds the typed figure in units of ten thousand yuan, then is overwritten with the
     * amount in yuan. showQualifiedStrong sends that yuan value with the order.
     */
    private String subscribeAmount = "";

    /**
     * Optional customer id from the intent. It is added to the trade entries request only when
     * non-empty, and it is passed to the trade flow screen.
     */
    private String historyCustomerId = "";
    /**
     * Read from BTN_SHOW_KEY with a default of true. When false, the bottom bar stays hidden in
     * initContent and bindProductStatus whatever the product status allows.
     */
    private boolean showBuyBackButton = true;

    /**
     * Flag copied from the detail response. When it equals "1", both bind methods keep the bottom
     * bar hidden.
     */
    private String serverTrust = "";

    /**
     * Intent key for the boolean read into showBuyBackButton.
     */
    public static final String BTN_SHOW_KEY = "property.btn.show";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_property_type_detail;
    }

    /**
     * 脱敏显示客户姓名和银行账号
     *
     * @param customerName  客户姓名
     * @param bankAccountNo 银行账号
     */
    private void bindNameAndBankNo(String customerName, String bankAccountNo) {
        // Name and account number are displayed only in the masked form returned by the
        // StringUtils helpers.
        tvName.setText(StringUtils.maskName(customerName));
        tvBankNo.setText(StringUtils.maskAccount(bankAccountNo));
    }

    /**
     * 根据数据填充页面
     *
     * @param body              持仓信息
     * @param isGetFromContract 是否为历史合同详情
     */
    private void bindContractDetail(ContractPropertyDetailBody body, boolean isGetFromContract) {
        // The body is stored before anything else so the status request below, bindProductStatus
        // and the click handlers all read this same contract.
        contractDetail = body;
        tvTitleName.setText(body.benefitname);
        serverTrust = body.isServerTrust;
        // A server trust flag of "1" hides the bottom bar. Otherwise the base class bottom button
        // is labelled for product details, which onDownClicked then opens.
        if (serverTrust.equals("1")) {
            setBottomButtonVisible(false);
            //隐藏底部按钮
            rlBtn.setVisibility(View.GONE);
        } else {
            setBottomButtonText("产品详情");
        }
        // History contracts show cumulative purchase, income and income rate, and hide the share
        // row, the next clearing date and the trade list. Current holdings show position, share,
        // NAV, benchmark and next clearing date instead.
        if (isGetFromContract) {
            tvCc.setText("累计购买金额 (元)");
            // Empty text fields from the server are shown as "--" rather than left blank; the same
            // pattern repeats below.
            String confirmAmount = TextUtils.isEmpty(body.confirmedAmountOfApp) ? "--" : body.confirmedAmountOfApp;
            tvCcCount.setText(confirmAmount);
            llNav.setVisibility(View.VISIBLE);
            llFenE.setVisibility(View.GONE);
            tvNavTitle.setText("累计收益");
            String culaIncomeOfApp = TextUtils.isEmpty(body.culaIncomeOfApp) ? "--" : body.culaIncomeOfApp;
            tvNavCount.setText(culaIncomeOfApp);


            tvTitleTag3.setText("累计收益率");
            String culaIncomeRateOfApp = TextUtils.isEmpty(body.culaIncomeRateOfApp) ? "--" : body.culaIncomeRateOfApp;

            tvValueTag3.setText(culaIncomeRateOfApp);
            tvType4.setVisibility(View.GONE);
            tvType4Value.setVisibility(View.GONE);
            layoutRecycleHolding.setVisibility(View.GONE);
        } else {
            tvCc.setText("持仓总额 (元)");
            // Holding amount and share go through MoneyFormatter, and the share gets the
            // share-unit suffix appended.
            String positionamount = MoneyFormatter.format(body.positionamount);
            tvCcCount.setText(positionamount);
            llNav.setVisibility(View.VISIBLE);
            llFenE.setVisibility(View.VISIBLE);

            tvCy.setText("持有份额");
            tvNavTitle.setText("单位净值");
            String positionshare = MoneyFormatter.format(body.positionshare) + "份";
            tvFenECount.setText(positionshare);
            String navOfApp = TextUtils.isEmpty(body.navOfApp) ? "--" : body.navOfApp;
            tvNavCount.setText(navOfApp);

            tvTitleTag3.setText("业绩比较基准\n/业绩报酬计提基准");
            String achievementThresholdOfApp = TextUtils.isEmpty(body.achievementThresholdOfApp) ? "--" : body.achievementThresholdOfApp;
            tvValueTag3.setText(achievementThresholdOfApp);
            tvType4.setVisibility(View.VISIBLE);
            tvType4Value.setVisibility(View.VISIBLE);
            String valueTag4 = TextUtils.isEmpty(body.nextcleardate) ? "--" : body.nextcleardate;
            tvType4Value.setText(valueTag4);
            layoutRecycleHolding.setVisibility(View.VISIBLE);
        }


        String periodexplain = TextUtils.isEmpty(body.periodexplain) ? "--" : body.periodexplain;
        tvValueTag1.setText(periodexplain);
        // Open type "5" builds the term text from a Phrase template, filling productTerm into the
        // date slot and the unit from termType into date_type. For example, a term of 12 with its
        // unit gives the recommended-term sentence. Other types show the lifecycle text.
        if ("5".equals(body.fundopentype)) {
            com.squareup.phrase.Phrase messageFormatter = com.squareup.phrase.Phrase.from(getString(R.string.product_date_finance_recommend))
                    .put("date", "" + body.productTerm)
                    .put("date_type", getPeriodUnit(body.termType));
            String financeRecommend = messageFormatter.format().toString();
            tvValueTag2.setText(financeRecommend);
        } else {
            String valueTag2 = TextUtils.isEmpty(body.lifecycle) ? "--" : body.lifecycle;
            tvValueTag2.setText(valueTag2);
        }
        String valueType1 = "";
        // Fund type codes map to plan-kind labels, and a code not listed leaves the label empty.
        if ("011".equals(body.fundtype)) {
            valueType1 = "开放式计划";
        } else if ("021".equals(body.fundtype)) {
            valueType1 = "结构式计划";
        } else if ("061".equals(body.fundtype)) {
            valueType1 = "封闭式计划";
        } else if ("091".equals(body.fundtype)) {
            valueType1 = "标品固收类计划 ";
        } else if ("111".equals(body.fundtype)) {
            valueType1 = "标品固收类计划";
        }
        tvType1Value.setText(valueType1);
        tvType3Value.setText(StringUtils.formatDate(body.issuedate));
        tvContractNo.setText(body.contractno);
        tvContractCount.setText(MoneyFormatter.format(body.firstsubamount));
        tvBuyTime.setText(body.signdate);
        bindNameAndBankNo(body.investorname, body.benefitacctno);
        tvBankName.setText(body.benefitbankname);

        // Status is requested only after the detail is bound, because bindProductStatus parses
        // contractDetail.fundopentype. The open type and benefit code come from the body, while
        // the contract number comes from the intent.
        presenter.queryProductStatus(new QueryProductStatusRequest()
                .setOpenType(contractDetail.fundopentype)
                .setBenefitCode(contractDetail.benefitcode)
                .setContractNo(contractNo));
    }

    /**
     * Handles the status response. It stores the status, finishes a pending details refresh and
     * sets bottom bar visibility. It then styles the two buttons by open type and finally requests
     * the risk match.
     */
    private void bindProductStatus(QueryProductStatusBody body) {
        productId = body.getProductId();
        productStatus = body;
        // A refresh started before any status existed completes here, loading product details now
        // that productId has just been set.
        if (pendingStatusQuery) {
            pendingStatusQuery = false;
            runOnUiThread(this::reloadProductStatus);
        }

        // History mode hides the list and bottom bar. Otherwise the bar follows the server trust
        // flag, and showBuyBackButton is applied after that so a false value always wins.
        if (historyMode) {
            layoutRecycleHolding.setVisibility(View.GONE);
            rlBtn.setVisibility(View.GONE);
        } else {
            if (serverTrust.equals("1")) {
                rlBtn.setVisibility(View.GONE);
            } else {
                rlBtn.setVisibility(View.VISIBLE);
            }
            btnBack.setVisibility(View.VISIBLE);
            btnBuy.setVisibility(View.VISIBLE);
            if (!showBuyBackButton) {
                rlBtn.setVisibility(View.GONE);
            }
        }
        // This only styles the buttons: a grey buy background and disabled redeem text mark them
        // unavailable, and the click handlers repeat the checks to give the reason. A frozen
        // product gets both buttons disabled whatever its open type.
        boolean freeze = productStatus.isFreeze();
        int payProduct = productStatus.getPayProduct();
        // The open type string is parsed as an integer. Types not listed in the switch leave the
        // buttons styled as they already were.
        int fundopentype = Integer.parseInt(contractDetail.fundopentype);
        Integer openStatus = productStatus.getOpenStatus();
        if (freeze) {
            btnBuy.setBackground(null);
            btnBuy.setBackgroundColor(getResources().getColor(R.color.text_gray_d));
            btnBack.setTextColor(getResources().getColor(R.color.color_btn_disable));
        } else {
            switch (fundopentype) {
                // Type 0 ignores open status. Redeem is enabled, and buy is enabled only when
                // payProduct is 1.
                case 0:
                    btnBack.setTextColor(getResources().getColor(R.color.color_btn_able));
                    if (payProduct == 1) {
                        btnBuy.setBackground(getResources().getDrawable(R.drawable.btn_solid_theme5));
                    } else {
                        btnBuy.setBackground(null);
                        btnBuy.setBackgroundColor(getResources().getColor(R.color.text_gray_d));
                    }
                    break;
                // Type 1 follows the open status, which the inline comments mark as open at 21.
                // With no open status at all, neither button is restyled.
                case 1:
                    if (openStatus != null) {
                        if (openStatus == 21) {//开放
                            btnBack.setTextColor(getResources().getColor(R.color.color_btn_able));
                            if (payProduct == 1) {
                                //上架
                                btnBuy.setBackground(getResources().getDrawable(R.drawable.btn_solid_theme5));
                            } else {
                                //下架
                                btnBuy.setBackground(null);
                                btnBuy.setBackgroundColor(getResources().getColor(R.color.text_gray_d));
                            }
                        } else {//未开放
                            btnBuy.setBackground(null);
                            btnBuy.setBackgroundColor(getResources().getColor(R.color.text_gray_d));
                            btnBack.setTextColor(getResources().getColor(R.color.color_btn_disable));
                        }
                    }
                    break;
                // Type 2 hides the whole bottom bar.
                case 2:
                    rlBtn.setVisibility(View.GONE);
                    break;
                // Types 3 and 4 also need the redemption window flag before redeem is enabled.
                // While open, buy is greyed only when payProduct is 0.
                case 3:
                case 4:
                    if (openStatus != null) {
                        if (openStatus == 21) {//开放期
                            //是否处于赎回期：
                            if (productStatus.getIsInBuyBackDate()) {
                                btnBack.setTextColor(getResources().getColor(R.color.color_btn_able));
                            } else {
                                btnBack.setTextColor(getResources().getColor(R.color.color_btn_disable));
                            }
                            if (payProduct == 0) {//下架
                                btnBuy.setBackground(null);
                                btnBuy.setBackgroundColor(getResources().getColor(R.color.text_gray_d));
                            } else {//上架
                                btnBuy.setBackground(getResources().getDrawable(R.drawable.btn_solid_theme5));
                            }

                        } else {//未开放
                            btnBuy.setBackground(null);
                            btnBuy.setBackgroundColor(getResources().getColor(R.color.text_gray_d));
                            btnBack.setTextColor(getResources().getColor(R.color.color_btn_disable));
                        }
                    }
                    break;
                // Type 5 never offers redemption, so the redeem button is hidden. Buy is enabled
                // only when the product is open and payProduct is 1.
                case 5:
                    if (openStatus != null) {
                        if (openStatus == 21 && payProduct == 1) {//开放期
                            btnBuy.setBackground(getResources().getDrawable(R.drawable.btn_solid_theme5));
                        } else {
                            btnBuy.setBackground(null);
                            btnBuy.setBackgroundColor(getResources().getColor(R.color.text_gray_d));
                        }
                        btnBack.setVisibility(View.GONE);
                    }
                    break;
                // Type 9 enables redeem from the redemption window flag alone, and enables buy
                // from the open status and payProduct.
                case 9:
                    //是否处于赎回期：
                    if (productStatus.getIsInBuyBackDate()) {
                        btnBack.setTextColor(getResources().getColor(R.color.color_btn_able));
                    } else {
                        btnBack.setTextColor(getResources().getColor(R.color.color_btn_disable));
                    }
                    if (openStatus == 21) {//开放期
                        if (payProduct == 0) {//下架
                            btnBuy.setBackground(null);
                            btnBuy.setBackgroundColor(getResources().getColor(R.color.text_gray_d));
                        } else {//上架
                            btnBuy.setBackground(getResources().getDrawable(R.drawable.btn_solid_theme5));
                        }
                    } else {
                        btnBuy.setBackground(null);
                        btnBuy.setBackgroundColor(getResources().getColor(R.color.text_gray_d));
                    }
                    break;
            }
        }
        //查询风险等级是否达标
        presenter.queryProductRisk(new CustProductRiskRequest(productId.toString()));
    }

    @Override
    protected void onDownClicked() {
        super.onDownClicked();
        if (productStatus == null) {
            if (contractDetail != null) {
                pendingStatusQuery = true;
                presenter.queryProductStatus(new QueryProductStatusRequest()
                        .setBenefitCode(contractDetail.benefitcode)
                        .setContractNo(contractNo)
                        .setOpenType(contractDetail.fundopentype));
            }
        } else {
            pendingStatusQuery = false;
            runOnUiThread(this::reloadProductInfo);
        }
    }

    /**
     * The details response arrives in showProductDetails, which routes to the product detail
     * screen with productId.
     */
    private void reloadProductInfo() {
        presenter.loadProductDetails(productId);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Dagger injection must run before registerLifecycleCallbacks and every presenter call,
        // since presenter and the preferences field are unset until then.
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectPropertyTypeDetail(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleText("资产详情");
        Intent intent = getIntent();
        String openType = intent.getStringExtra(EXTRA_OPEN_TYPE);
        fundCode = intent.getStringExtra(EXTRA_FUND_CODE);
        contractNo = intent.getStringExtra(EXTRA_CONTRACT_NO);
        benefitCode = intent.getStringExtra(EXTRA_BENEFIT_CODE);
        historyCustomerId = intent.getStringExtra(EXTRA_HISTORY_CUSTOMER_ID);
        showBuyBackButton = intent.getBooleanExtra(BTN_SHOW_KEY, true);
        // Pull-to-refresh is disabled. The swipe view's refreshing state is still read and cleared
        // by showLoading and hideLoading.
        swipe_order_detail.setEnabled(false);
        historyMode = intent.getBooleanExtra(EXTRA_HISTORY_TYPE, false);
        // The same request object is reused by onRestart to reload the page.
        contractDetailRequest = new ContractPropertyDetailRequest(fundCode, benefitCode, contractNo, openType);
        // In history mode holdingEntriesRequest is never built. onRestart only uses it in the
        // non-history branch, so it is not read while null.
        if (historyMode) {
            layoutRecycleHolding.setVisibility(View.GONE);
            rlBtn.setVisibility(View.GONE);
            presenter.loadHistoryPropertyDetail(contractDetailRequest);
        } else {
            //获取持仓
            presenter.loadPropertyDetail(contractDetailRequest);

            //最近的交易明细
            holdingEntriesRequest = new HoldingEntriesRequest()
                    .setFundcode(fundCode)
                    .setContractNo(contractNo)
                    .setBenefitcode(benefitCode);

            // The customer id is added only when non-empty, so a normal holding request carries no
            // customer id.
            if (!StringUtils.isEmpty(historyCustomerId)) {
                holdingEntriesRequest.setCustomerID(historyCustomerId);
            }

            presenter.queryHoldingEntries(holdingEntriesRequest);
        }
        //获取现金产品提示
        presenter.loadCashHint();

        // Applied after both branches so a false BTN_SHOW_KEY hides the bar before any status
        // response arrives.
        if (!showBuyBackButton) {
            rlBtn.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.btnBack)
    public void btnBack() {
        if (productStatus == null) {
            return;
        }
        boolean freeze = productStatus.isFreeze();
        switch (contractDetail.fundopentype) {
            case "0":
                if (freeze) {
                    toaster.showText("当前产品暂时封闭.");
                    return;
                }
                break;
            // Type 1 is blocked at open status 22, or when frozen during status 21. Any other
            // status falls through to the dialog.
            case "1":
                int openStatus = productStatus.getOpenStatus();
                if (openStatus == 22) {
                    toaster.showText("当前产品暂时封闭.");
                    return;
                }

                if (openStatus == 21 && freeze) {
                    toaster.showText("当前产品暂时封闭.");
                    return;
                }
                break;
            // Types 2 and 5 never open the dialog; they hide the control instead.
            case "2":
                rlBtn.setVisibility(View.GONE);
                return;
            // Types 3 and 4 are blocked at status 22. During status 21 they are blocked when
            // frozen or outside the redemption window. Other statuses reach the dialog unchecked.
            case "3":
            case "4":
                int openStatuso = productStatus.getOpenStatus();
                if (openStatuso == 22) {
                    //封闭期
                    toaster.showText("当前时间不能赎回.");
                    return;
                }

                if (openStatuso == 21) {//开放期

                    if (freeze) {
                        toaster.showText("当前时间不能赎回.");
                        return;
                    }

                    //是否处于赎回期：
                    if (!productStatus.getIsInBuyBackDate()) {
                        toaster.showText("当前时间不能赎回.");
                        return;
                    }
                }
                break;
            case "5":
                btnBack.setVisibility(View.GONE);
                return;
            // Type 9 checks freeze and the redemption window only, not the open status.
            case "9":
                if (freeze) {
                    toaster.showText("当前产品暂未开放");
                    return;
                }

                //是否处于赎回期：
                if (!productStatus.getIsInBuyBackDate()) {
                    toaster.showText("当前持仓不在可赎回时间段");
                    return;
                }
                break;
        }

        ContractPropertyDetailBody contract = contractDetail;//合同详情
        // For type 9 the dialog text shows the server's redeemable share. Other types show the
        // whole position share, formatted to 2 decimals, e.g. 1234.5 becomes the two-decimal form.
        boolean isTof = "9".equals(contract.fundopentype);
        String positionshare = MoneyFormatter.formatDecimal(contract.positionshare, 2);
        String detailStr = isTof ? "可赎回份额" + contract.ableBuyBackShareOfApp : "全部份额" + positionshare;
        String perredemunitqtyStr = contract.perredemunitqtyStr;
        String indiMinRedeemUnitStr = contract.indiMinRedeemUnitStr;

        timber.log.Timber.i("btnBack()" + ",isTof:" + isTof + ",perredemunitqtyStr:" + perredemunitqtyStr + ",indiMinRedeemUnitStr:"
                + indiMinRedeemUnitStr);
        //赎回逻辑
        DialogHelper.showRedemptionDialog(this, isTof, detailStr, positionshare, contract.ableBuyBackShareOfApp,
                perredemunitqtyStr, indiMinRedeemUnitStr,
                view -> DialogHelper.redemptionDialog.dismiss(), this::applyBuyBack);
    }

    /**
     * Validates the typed share and submits the redemption query, whose answer arrives in
     * showBuyBack.
     */
    private void applyBuyBack(View view) {
        ContractPropertyDetailBody contract = contractDetail;
        // Type 9 needs the server's redeemable share, since it is parsed into a BigDecimal for the
        // request below.
        if ("9".equals(contract.fundopentype)) {
            //可赎回份额为空
            if (TextUtils.isEmpty(contract.ableBuyBackShareOfApp)) {
                toaster.showText("可赎回份额异常!");
                return;
            }
        }

        String strAmount = DialogHelper.redemptionEditText.getText().toString().trim();
        if (TextUtils.isEmpty(strAmount)) {
            toaster.showText("请输入赎回份额");
            return;
        }
        // Input is parsed as a BigDecimal. Zero or a negative value gets the same prompt as empty
        // input; for example "0.00" compares equal to 0 and is rejected.
        BigDecimal applyPortion = new BigDecimal(strAmount);
        if (applyPortion.compareTo(new BigDecimal("0")) <= 0) {
            toaster.showText("请输入赎回份额");
            return;
        }

        // The request carries the contract, benefit code, last NAV, whole position share and the
        // applied share. For type 9 it also carries the redeemable share.
        buyBackRequest = new QueryBuyBackRequest(contract.contractno, contract.benefitcode);
        buyBackRequest.setNav(contractDetail.lastnav);
        buyBackRequest.setApplyPortionAll(contractDetail.positionshare);

        if ("9".equals(contract.fundopentype)) {//可赎回份额
            buyBackRequest.setAbleBuyBackPortion(new BigDecimal(contract.ableBuyBackShareOfApp));
        }
        String amount = DialogHelper.redemptionEditText.getText().toString().trim();
        buyBackRequest.setApplyPortion(new BigDecimal(amount));
        // Saved here so showBuyBack can pass the typed share and the full position to the confirm
        // screen.
        buyBackAmount = DialogHelper.redemptionEditText.getText().toString().trim();
        buyBackShare = contract.positionshare.toPlainString();
        presenter.queryBuyBack(buyBackRequest);
    }

    @OnClick(R.id.btnBuy)
    public void btnBuyClick() {
        if (productStatus == null) {
            return;
        }
        boolean freeze = productStatus.isFreeze();
        Integer payProduct = productStatus.getPayProduct();
        // A missing payProduct becomes -1, matching neither the 0 nor the 1 checks. For type 5
        // this stops the purchase; for the other types it lets the purchase continue.
        if (payProduct == null) {
            payProduct = -1;
        } else {
            payProduct = productStatus.getPayProduct();
        }

        switch (contractDetail.fundopentype) {
            case "0":
                if (freeze) {
                    toaster.showText("当前产品暂时封闭.");
                    return;
                }

                if (payProduct == 0) {
                    toaster.showText("当前产品已下架.");
                    return;
                }
                break;
            // Types 1, 3, 4 and 9 share one rule. Status 22 blocks, and during 21 a frozen or
            // delisted product blocks. Other statuses pass.
            case "1":
            case "3":
            case "4":
            case "9":
                int openStatus = productStatus.getOpenStatus();
                if (openStatus == 22) {
                    toaster.showText("当前产品暂时封闭.");
                    return;
                }
                if (openStatus == 21) {//开放期
                    if (freeze) {
                        toaster.showText("当前产品暂时封闭.");
                        return;
                    }

                    if (payProduct == 0) {
                        toaster.showText("当前产品已下架.");
                        return;
                    }
                }

                break;
            // Type 5 continues only when open, not frozen and payProduct is 1. Otherwise it
            // returns without a message.
            case "5":
                if (productStatus.getOpenStatus() == 21 && !freeze && payProduct == 1) {
                    System.out.println("日志");
                    break;
                }
                return;
        }


        // While the match is unknown, a tap only sends the query. showProductRisk stores the
        // answer, and the user has to tap again.
        if (riskMatch == null) {
            presenter.queryProductRisk(new CustProductRiskRequest(productId.toString()));
        } else if (!riskMatch) {
            DialogHelper.showCashDialog(this, "提示",
                    getString(R.string.risklevel_noMatch),
                    "取消", "风险测评",
                    view -> DialogHelper.cashDialog.dismiss(), view -> openRiskAssessment(view));
        } else {
            showSubscribeDialog();
        }

    }

    private void showSubscribeDialog() {
        // Builds the amount dialog directly on its window. It is shown before the window is sized
        // and given content, and clearing FLAG_ALT_FOCUSABLE_IM lets the keyboard open for the
        // EditText inside the AlertDialog.
        final AlertDialog mDetailDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        // The limit is refreshed from the latest status every time the dialog opens.
        limitOrderAmount = productStatus.getLimitOrder();
        Window win = mDetailDialog.getWindow();
        // Without a window the dialog is never shown, and the tap has no visible effect.
        if (win == null) {
            return;
        }
        win.setBackgroundDrawable(new ColorDrawable(0));
        if (!mDetailDialog.isShowing()) {
            mDetailDialog.show();
        }
        win.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = mDetailDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        win.setContentView(R.layout.dialog_input_money);
        TextView tvDate = win.findViewById(R.id.tv_date_remit);
        TextView tvMoney = win.findViewById(R.id.tv_money_remit);
        TextView tvSign = win.findViewById(R.id.tv_money_sign);
        EditText etMoney = win.findViewById(R.id.et_money_remit);
        tvDate.setText("请输入预约的金额");

        // The hint fills the minimum amount and the increment unit from the status into the
        // remit_tips template.
        etMoney.setHint(com.squareup.phrase.Phrase.from(getString(R.string.remit_tips))
                .put("count", "" + productStatus.getPersonalStart())//起投金额
                .put("number", "" + productStatus.getIndiunitsubamount())//递增单位
                .format()
        );
        etMoney.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live preview that treats input as units of ten thousand yuan. For example, "5"
                // becomes 50000 formatted plus the yuan suffix, and empty input resets the preview
                // and hides the sign.
                if (!StringUtils.isEmpty(s.toString())) {
                    //输入单位为万元
                    String amount = StringUtils.formatAmount(Long.parseLong(s.toString()) * 10000) + "元";
                    tvMoney.setText(amount);
                    tvSign.setVisibility(View.VISIBLE);
                } else {
                    tvMoney.setText("零万元");
                    tvSign.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        win.findViewById(R.id.tv_cancel_remit).setOnClickListener(v -> mDetailDialog.dismiss());
        // Confirm validates the amount and, only if every check passes, closes the dialog.
        win.findViewById(R.id.tv_confirm_remit).setOnClickListener(v -> confirmSubscribeAmount(etMoney, mDetailDialog, v));
    }

    /**
     * 验证认购金额是否合理
     */
    private void confirmSubscribeAmount(EditText etMoney, AlertDialog mDetailDialog, View v) {
        subscribeAmount = etMoney.getText().toString();
        if (TextUtils.isEmpty(subscribeAmount)) {
            toaster.showText("请输入投资金额");
            return;
        }
        Double moneyLimit = productStatus.getLimitOrder();
        // This first limit check compares the typed figure, still in units of ten thousand,
        // against the raw limit, and it runs only when the limit is non-null.
        if (moneyLimit != null && Double.parseDouble(subscribeAmount) > moneyLimit) {
            toaster.showText("当前额度不足");
            return;
        }
        long longAmount = Long.parseLong(subscribeAmount) * 10000;
        subscribeAmount = String.valueOf(longAmount);
        double recommendAmount = productStatus.getIndiunitsubamount() * 10000;
        double personDiff = Double.parseDouble(subscribeAmount) - productStatus.getPersonalStart() * 10000;

        if (personDiff < 0) {//起投金额判断
            toaster.showText("购买金额不能小于起投金额");
            return;
        }

        // An increment of 0 skips this check. Typing "32" in the example gives 220000 % 50000 =
        // 20000, which is rejected.
        if (recommendAmount != 0 && personDiff % recommendAmount != 0) {//递增单位判断
            toaster.showText("请按照整" + productStatus.getIndiunitsubamount() + "万元递增");
            return;
        }

        // This second limit check compares yuan against the limit times 10000, and only when the
        // limit is above 1.
        if (limitOrderAmount > 1 && longAmount > limitOrderAmount * 10000) {
            toaster.showText("当前可预约额度不足");
            return;
        }

        // The dialog is dismissed only after the qualification request is sent. Any failed check
        // returns earlier and leaves it open for correction.
        presenter.checkQualified(String.valueOf(productId), subscribeAmount);
        mDetailDialog.dismiss();
    }

    @OnClick({R.id.imgCashHint, R.id.tvMoreHolding})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.imgCashHint:
                RatePopupWindow popup = new RatePopupWindow(this, cashHintText);
                popup.showAboveAnchor(this.imgCashHint);
                break;
            case R.id.tvMoreHolding:
                router.openHoldingDetail(this, fundCode, benefitCode, contractNo);
                break;
        }
    }

    @OnClick(R.id.rlJyjl)
    public void findTransactionFlow() {
        if (contractDetail != null) {
            router.openPropertyTradingWithCustomer(this, 2, contractDetail.contractno, historyCustomerId);
        }
    }

    @OnClick({R.id.rlShowContract})
    public void showContract() {
        if (contractDetail == null) {
            return;
        }
        //查询合同文件
        presenter.queryContractFileId(new QueryContractRequest(contractDetail.contractno));
    }

    @Override
    public void showResult(String fileId, String fileName) {
        if (fileId == null) {
            toaster.showText(getString(R.string.no_contract_pdf));
        } else {
            router.openVisionPdf(this, REQUEST_CODE_CONTRACT_PDF, fileName, fileId, true, contractDetail.benefitname);
        }
    }

    @Override
    public void showStatus(String tag, String status) {
        router.openWebViewPdf(this, tag, status, false, "");
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (historyMode) {
            presenter.loadHistoryPropertyDetail(contractDetailRequest);
        } else {
            presenter.loadPropertyDetail(contractDetailRequest);
            presenter.queryHoldingEntries(holdingEntriesRequest);
        }

        //获取现金产品提示
        presenter.loadCashHint();
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void hideLoading() {
        dismissLoading();
        swipe_order_detail.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        if (!(swipe_order_detail.isRefreshing())) {
            showDefaultLoading();
        }
    }

    private void reloadProductStatus() {
        //重新请求产品详情
        presenter.loadProductDetails(productId);
    }

    private void openRiskAssessment(View view) {
        // Opens the risk rating page on the admin base URL in a web screen with the session token.
        // The assessment result reaches this screen through the reload in onRestart.
        router.openRiskTest(activity, ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=3", userSession.getToken(), "");
    }

    private void openRealNameAuth(View view) {
        // Closes the shared dialog first, then opens ID card real-name verification.
        DialogHelper.cashDialog.dismiss();
        RealNameActivity.start(activity, RealNameActivity.ShowType.IdCard, null);
    }

    @Override
    public void showIdCardExpired() {
        if (userSession.getCertType().equals("0")) {
            DialogHelper.showCashDialog(this, "预约失败",
                    "您的身份证已过期，您可以更新身份证后再试",
                    "取消", "去更新",
                    view -> DialogHelper.cashDialog.dismiss(), view -> openRealNameAuth(view));
        } else {
            DialogHelper.showCashDialog(activity, "预约失败",
                    "您的证件已过期，请联系客户经理及时更新",
                    "取消", "确认",
                    view -> DialogHelper.cashDialog.dismiss(), view -> DialogHelper.cashDialog.dismiss());
        }
    }

    @Override
    public void showMessage(String message) {
        toaster.showText(message);
    }

    @Override
    public void showContractProperty(ContractPropertyDetailBody body) {
        bindContractDetail(body, false);

    }

    @Override
    public void showContractDetail(ContractPropertyDetailBody body) {
        bindContractDetail(body, true);
    }

    @Override
    public void showProductStatus(QueryProductStatusBody body) {
        bindProductStatus(body);
    }

    @Override
    public void showProductDetails(ProductDetailsThree three) {
        router.openProductDetail(this, productId, three);
    }

    @Override
    public void showHoldingEntries(List<HoldingEntriesBody> list) {
        if (StringUtils.isEmpty(list)) {
            return;
        }
        tvMoreHolding.setVisibility(list.size() > 2 ? View.VISIBLE : View.GONE);
        //最多显示两条
        List<HoldingEntriesBody> shownEntries = new ArrayList<>();
        if (list.size() > 2) {
            shownEntries.add(list.get(0));
            shownEntries.add(list.get(1));
        } else {
            shownEntries.addAll(list);
        }
        if (holdingAdapter == null) {
            holdingAdapter = new HoldingDetailAdapter(this);
            holdingAdapter.setEntries(shownEntries);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recycleViewHolding.setLayoutManager(layoutManager);
            recycleViewHolding.setAdapter(holdingAdapter);
        } else {
            holdingAdapter.setEntries(shownEntries);
        }
    }

    @Override
    public void showOrderResult(MakeStandardOrderBody body) {
        if (body == null || TextUtils.isEmpty(body.getOrderNo())) {
            return;
        }
        rx.Observable.timer(100L, TimeUnit.MILLISECONDS).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<Long>() {
                    @Override
                    public void onNext(Long value) {
                        router.openOrderSuccess(PropertyTypeDetailActivity.this, body.getOrderNo(),
                                body.getTransactionType(), body.getIssuedate(), body.getOpenDate());
                    }
                });
    }

    @Override
    public void showProductRisk(CustProductRiskBody body) {
        riskMatch = body.getMatch_level();
        if (riskMatch != null && riskMatch && DialogHelper.cashDialog != null && DialogHelper.cashDialog.isShowing()) {
            DialogHelper.cashDialog.dismiss();
        }
    }

    @Override
    public void showCashProductHint(CashProductHintBody body) {
        if (body == null || TextUtils.isEmpty(body.getDesc())) {
            imgCashHint.setVisibility(View.GONE);
        } else {
            cashHintText = body.getDesc();
            imgCashHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBuyBack(QueryBuyBackBody body) {
        if (DialogHelper.redemptionDialog != null) {
            DialogHelper.redemptionDialog.dismiss();
        }
        if (productId != null) {
            router.openRedemptionConfirm(PropertyTypeDetailActivity.this, contractDetail, body, buyBackAmount, buyBackShare, productId.toString());
        }
    }

    @OnClick(R.id.rlxxpl)
    public void contractClick() {
        if (contractDetail == null) {
            return;
        }
        router.openRiskTest(activity,
                ApiUrls.getAdminBaseUrl() + "/phone/assets/moreDetail?benefitcode=" + contractDetail.benefitcode + "&fundcode=" + contractDetail.fundcode + "&contractno=" + contractNo,
                userSession.getToken(), "");
    }

    @Override
    public void showQualifiedStrong(QualifiedStrongModel.Response response) {

        if (response == null) {
            return;
        }


        switch (response.status) {
            case 0:
            case 3:
            case 4:
                String errorMessage = "";
                switch (response.status) {
                    case 0:
                        errorMessage = "您的合格投资者资料未上传，请上传合格投资者资料";
                        break;
                    case 3:
                        errorMessage = "您的合格投资者资料审核失败，请重新上传";

                        break;
                    case 4:
                        errorMessage = "您的合格投资者资料已过期，请上传合格投资者资料";

                        break;
                }

                DialogHelper.showActionDialog(this, errorMessage,
                        "取消", "去上传", this::openUploadInvestorData, view -> {
                        });
                break;

            default:
                DialogHelper.showNoticeDialog(this, "合格投资者资料正在审核中，如有疑问请联系客户经理",
                        "我知道了", new ConfirmDialog.OkListener() {
                            @Override
                            public void onClick3(View view) {

                            }
                        });
                break;
            case 2:
                //已审核，直接认购
                MakeStandardOrderRequest request = new MakeStandardOrderRequest();
                request.setProductId(productStatus.getProductId() + "");
                request.setQualifiedIdList(new ArrayList<>());
                request.setAmount(subscribeAmount);
                request.setContractNo(contractDetail.contractno);
                request.setBenefitBankName(contractDetail.benefitbankname);
                request.setBenefitBankNo(contractDetail.benefitacctno);


                request.promiseLetter = response.promiseLetter;

                presenter.makeStandardOrder(request);
                break;
        }
    }

    private void openUploadInvestorData(View view) {
        // Opens the upload screen for qualified investor proof.
        router.openUploadProof(this, "");
    }
}
