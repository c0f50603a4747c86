/*
 * Shows a trust contract for review before signing, in one of two modes chosen by an int extra. In
 * add-contract mode the injected presenter loads the contract details by order number, and they
 * arrive in showAddContractElements. Every other mode value fills product headline fields from an
 * OrderDetail and two key/value lists from a PastdueBankResponse. The mode, ContractInfo2,
 * OrderDetail and product info are read in initContent from saved state or the intent, and are
 * saved again in onSaveInstanceState. Income bank cards are picked on a separate screen, and its
 * result fills up to three labels. Confirming the dialog behind the next button builds a request
 * from these fields, opens the signing screen and normally finishes this activity.
 */
package com.prireno.crtrust.ui.loan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ContractPresenter2;
import app.presenter.ContractView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.adapter.ContractInfoAdapter;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.prireno.crtrust.utils.ShowIndexTexts;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.AddContractElementBody;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.Contacts;
import com.veltanix.module.core.data.api.model.ContractInfo;
import com.veltanix.module.core.data.api.model.ContractInfo2;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.OrderDetailContractInfo;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.SelectedBankList;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.SignatureOfAddRequest;
import com.veltanix.module.core.data.api.model.request.SmsType;

import com.squareup.phrase.Phrase;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements ContractView so that the presenter can drive loading, errors, contract files, success
 * and the add-contract details on this screen.
 */
public class ContractConfirmActivity extends BaseActivity implements ContractView {

    /**
     * Each of these keys is used both as an intent extra key and as a saved-state key.
     */
    public static final String EXTRA_CONTRACT_INFO2 = "extra.contract.info2";
    public static final String EXTRA_PRODUCT_INFO = "extra_product_info";

    public static final String EXTRA_CONTRACT_TYPE = "extra.contract.type";//合同的种类
    public static final String EXTRA_CONTRACT_DATA_ADD = "extra.contract.data_add";//追加合同

    public static final String EXTRA_CONTRACT_SUBMIT = "extra.contract.submit";

    /**
     * Only TYPE_ADD_CONTRACT is tested anywhere in this class, so any other value, including the
     * default -1, takes the confirm branch.
     */
    public static final int TYPE_ADD_CONTRACT = 0x01;
    public static final int TYPE_CONFIRM_CONTRACT = 0x02;

    /**
     * Injected by the Dagger component built at the start of initContent; it is null until then,
     * so nothing may use it before that call.
     */
    @Inject
    ContractPresenter2 presenter;
    @BindView(R.id.llHead)
    LinearLayout llHead;
    @BindView(R.id.addLayout)
    LinearLayout addLayout;
    @BindView(R.id.tv_trust_contract)
    TextView tv_trust_contract;
    @BindView(R.id.tv_money_min_main)
    TextView tvMoneyMinMain;
    @BindView(R.id.tv_parcent_sift_main)
    TextView tvParcentSiftMain;
    @BindView(R.id.tv_dates_mian)
    TextView tvDatesMian;
    @BindView(R.id.tv_replenish_info)
    TextView tvReplenishInfo;
    @BindView(R.id.tv_name_product_main)
    TextView tvNameProductMain;
    @BindView(R.id.tv_logo_product_main)
    TextView tvLogoProductMain;
    @BindView(R.id.tv_select_backcard)
    TextView tv_select_backcard;
    @BindView(R.id.tv_select_backcard3)
    TextView tv_select_backcard3;
    @BindView(R.id.tv_select_backcard2)
    TextView tv_select_backcard2;
    @BindView(R.id.tvBindBankHint)
    TextView tvBindBankHint;

    @BindView(R.id.recycle_contract_info)
    RecyclerView recycleContractInfo;
    @BindView(R.id.recycle_product_info)
    RecyclerView recycleProductInfo;

    @BindView(R.id.bt_next_contract)
    Button btNextContract;
    @BindView(R.id.tv_category_public)
    TextView tvCategory;
    @BindView(R.id.tvFloatRate)
    TextView tvFloatRate;


    @BindView(R.id.tv_add_contract)
    TextView tv_add_contract;//追加合同button

    //追加合同需要展示的控件
    @BindView(R.id.layoutRoot)
    LinearLayout layoutRoot;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.tvAddCountName)
    TextView tvAddCountName;
    @BindView(R.id.tvAddAddress)
    TextView tvAddAddress;
    @BindView(R.id.tvAddPhone)
    TextView tvAddPhone;
    @BindView(R.id.tvAddIdCardNo)
    TextView tvAddIdCardNo;
    @BindView(R.id.tvAddIdCard)
    TextView tvAddIdCard;
    @BindView(R.id.tvAddIdCardTime)
    TextView tvAddIdCardTime;
    //理财信息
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

    //卖回信息
    @BindView(R.id.tvBuyBackName)
    TextView tvBuyBackName;
    @BindView(R.id.tvBuyBackCount)
    TextView tvBuyBackCount;

    @BindView(R.id.tv_confirm_contract)
    TextView tvConfirmContract;
    @BindView(R.id.layout_tag)
    LinearLayout layout_tag;
    @BindView(R.id.tvTag1)
    TextView tvTag1;
    @BindView(R.id.tvTag2)
    TextView tvTag2;
    @BindView(R.id.viewTag1)
    View viewTag1;
    @BindView(R.id.viewTag2)
    View viewTag2;
    @BindView(R.id.tv_sign_need)
    TextView tvSignNeed;
    @BindView(R.id.tv_label1)
    TextView tv_label1;
    @BindView(R.id.tv_label2)
    TextView tv_label2;
    @BindView(R.id.tv_label3)
    TextView tv_label3;
    @BindView(R.id.img_raise)
    ImageView img_raise;

    private static final int REQUEST_CODE_STORAGE = 0x5556;
    private String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Holds -1 until initContent reads the intent or the saved state.
     */
    private int contractType = -1;
    /**
     * Used only on confirm paths: the request body in submitContract and the order number in
     * showConfirmSuccess.
     */
    private ContractInfo2 contractInfo;
    /**
     * Taken from the contract row keyed "HTBH" in fillContractLists; stays null if no such row
     * exists.
     */
    private String contractNo;
    /**
     * Stays null until showAddContractElements runs; submitContract checks it before sending
     * anything in add mode.
     */
    private AddContractElementBody addContractElement;
    private OrderDetail orderDetail;
    private PastdueBankResponse productInfo;
    /**
     * Created here rather than at submit time because onActivityResult writes the chosen cards
     * into it before submitContract fills in the remaining fields.
     */
    private SignatureOfAddRequest signatureRequest = new SignatureOfAddRequest();

    /**
     * Static, so one value is shared by every instance of this activity; initContent sets it from
     * the order, and showConfirmDialog reads it to choose the dialog text.
     */
    private static boolean cashProduct;


    /**
     * Null until the first bank-card result arrives, and replaced as a whole on each later result.
     */
    private List<BankCard> bankCards;


    /**
     * Turns the product info's contract and product field lists into key/value rows, using
     * fieldDes as the key and fieldValue as the value, in two separate RecyclerViews. Either list
     * is skipped when StringUtils reports it empty, and the whole method does nothing when
     * productInfo is null.
     */
    private void fillContractLists() {
        if (productInfo == null) return;
        if (!StringUtils.isEmpty(productInfo.contract)) {
            // Nested scrolling is off, so this list does not take scroll events for itself.
            recycleContractInfo.setNestedScrollingEnabled(false);
            ContractInfoAdapter adapter = new ContractInfoAdapter(this);
            recycleContractInfo.setLayoutManager(new LinearLayoutManager(this));
            recycleContractInfo.setAdapter(adapter);
            List<com.veltanix.module.core.data.api.model.ContractInfo> contractInfoList = new ArrayList<>();
            for (int i = 0; productInfo.contract != null && i < productInfo.contract.size(); i++) {
                // The matching row still becomes a display row as well; if several rows carry this
                // key, the last one wins.
                if (productInfo.contract.get(i).fieldKey.equals("HTBH")) {
                    contractNo = productInfo.contract.get(i).fieldValue;
                }

                contractInfoList.add(
                        com.veltanix.module.core.data.api.model.ContractInfo.newBuilder()
                                .key(productInfo.contract.get(i).fieldDes)
                                .value(productInfo.contract.get(i).fieldValue)
                                .build());
            }
            adapter.setContractInfos(contractInfoList);
        }
        // Built like the contract list, but no field is captured from it.
        if (!StringUtils.isEmpty(productInfo.product)) {
            recycleProductInfo.setNestedScrollingEnabled(false);
            ContractInfoAdapter adapter = new ContractInfoAdapter(this);
            recycleProductInfo.setLayoutManager(new LinearLayoutManager(this));
            recycleProductInfo.setAdapter(adapter);
            List<com.veltanix.module.core.data.api.model.ContractInfo> contractInfoList = new ArrayList<>();
            for (int i = 0; i < productInfo.product.size(); i++) {
                contractInfoList.add(
                        com.veltanix.module.core.data.api.model.ContractInfo.newBuilder()
                                .key(productInfo.product.get(i).fieldDes)
                                .value(productInfo.product.get(i).fieldValue)
                                .build());
            }
            adapter.setContractInfos(contractInfoList);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_confirm;
    }

    /**
     * Order matters here: injection must run before registerLifecycleCallbacks hands the presenter
     * over, and the state must be read before the mode branch below uses orderDetail.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(this.getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectContractConfirm(this);
        setTitleRes(R.string.sign_contract);
        registerLifecycleCallbacks(presenter, this);


        tvReplenishInfo.setEnabled(true);
        // Disabled with its colour set explicitly; no code in this class enables it again.
        tvConfirmContract.setEnabled(false);
        tvConfirmContract.setTextColor(Color.parseColor("#0062b1"));

        tvLogoProductMain.setVisibility(View.GONE);


        // A restored state is read ahead of the intent. onSaveInstanceState writes the mode, the
        // contract info, the order detail and the product info read here.
        if (savedInstanceState != null) {
            contractType = savedInstanceState.getInt(EXTRA_CONTRACT_TYPE);
            contractInfo = (ContractInfo2) savedInstanceState.getSerializable(EXTRA_CONTRACT_INFO2);
            orderDetail = (OrderDetail) savedInstanceState.getSerializable("extra.order.detail");
            productInfo = savedInstanceState.getParcelable(EXTRA_PRODUCT_INFO);
        } else {
            contractType = getIntent().getIntExtra(EXTRA_CONTRACT_TYPE, -1);
            contractInfo = (ContractInfo2) getIntent().getSerializableExtra(EXTRA_CONTRACT_INFO2);
            orderDetail = (OrderDetail) getIntent().getSerializableExtra("extra.order.detail");
            productInfo = getIntent().getParcelableExtra(EXTRA_PRODUCT_INFO);
        }

        // Hidden in both modes, before the branch below.
        layout_tag.setVisibility(View.GONE);
        tvFloatRate.setVisibility(View.INVISIBLE);
        // Add mode hides the product header and tabs and shows the add layout. orderDetail is
        // dereferenced directly here, so this mode needs the order extra.
        if (contractType == TYPE_ADD_CONTRACT) {
            tvTag1.setVisibility(View.GONE);
            viewTag1.setVisibility(View.GONE);
            tvTag2.setVisibility(View.GONE);
            viewTag2.setVisibility(View.GONE);
            llHead.setVisibility(View.GONE);
            rlTitle.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);

            tvBuyBackName.setText(orderDetail.getProductName());
            tv_add_contract.setVisibility(View.VISIBLE);

            tvSignNeed.setVisibility(View.GONE);
            tv_trust_contract.setVisibility(View.GONE);
            //加载补充合同数据
            presenter.loadAddContractElements(orderDetail.getOrderNo());
        } else {
            // Confirm mode shows the product header, the tabs, the contract link and the
            // signing-notice link, and hides the add-contract parts.
            tvTag1.setVisibility(View.VISIBLE);
            viewTag1.setVisibility(View.VISIBLE);
            tvTag2.setVisibility(View.VISIBLE);
            viewTag2.setVisibility(View.VISIBLE);
            // 产品信息设置
            tvTag1.setText("产品信息");
            llHead.setVisibility(View.VISIBLE);
            rlTitle.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.GONE);
            tv_add_contract.setVisibility(View.GONE);
            tvSignNeed.setVisibility(View.VISIBLE);

            tv_trust_contract.setVisibility(View.VISIBLE);
            tvSignNeed.setVisibility(View.VISIBLE);

            //产品名字
            tvNameProductMain.setText(orderDetail.getProductName());
            //产品类别
            tvCategory.setText(orderDetail.getRateName());
            //金额范围样式
            tvMoneyMinMain.setVisibility(View.VISIBLE);
            // The start amount is shown as given, followed by a fixed suffix, so the field must
            // already be in the unit that suffix uses.
            tvMoneyMinMain.setText(orderDetail.getPersonalStart() + "万元起投");
            // Falls back to "--" when the term text is null or empty.
            tvDatesMian.setText(TextUtils.isEmpty(orderDetail.getTermText()) ? "--" : orderDetail.getTermText());
            // Non-cash products show the benefit-rate text as it is; cash products choose their
            // fields by open type in the switch below.
            if (!orderDetail.getCashproduct()) {
                tvParcentSiftMain.setText(orderDetail.getBenefitRate());

            } else {
                //收益率
                String parcent = "--";
                String dates;
                String moneys;
                // Open types not listed here leave the rate, term and amount fields as set above.
                // Cases 0, 3 and 4 format a fractional yearly rate the same way.
                switch (orderDetail.getOpentype()) {
                    case "0": {
                        // Example: 0.0425 × 100 = 4.2500, which stripTrailingZeros makes 4.25,
                        // giving "4.25%". For 0.1 the product 10.0 strips to 1E+1, and
                        // toPlainString turns it back into "10", giving "10%". A null rate keeps
                        // "--".
                        if (orderDetail.getYearbeneiftrate() != null)
                            parcent = orderDetail.getYearbeneiftrate().multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString() + "%";
                        tvParcentSiftMain.setText(parcent);
                    }
                    break;
                    case "1":
                    case "2": {
                        parcent = orderDetail.getBenefitRate();
                        tvParcentSiftMain.setText(parcent);
                    }
                    break;
                    case "3": {
                        if (orderDetail.getYearbeneiftrate() != null)
                            parcent = orderDetail.getYearbeneiftrate().multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString() + "%";
                        tvParcentSiftMain.setText(parcent);

                    }
                    break;
                    case "4": {
                        if (orderDetail.getYearbeneiftrate() != null)
                            parcent = orderDetail.getYearbeneiftrate().multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString() + "%";
                        tvParcentSiftMain.setText(parcent);
                    }
                    break;
                    // Type 5 fills the term from a string template, using the product term and the
                    // unit name from getPeriodUnit. It replaces the amount line with the open rule
                    // followed by a fixed suffix.
                    case "5": {
                        dates = Phrase.from(getString(R.string.product_date_finance_back))
                                .put("date", "" + orderDetail.getProductTerm())
                                .put("date_type", BaseActivity.getPeriodUnit(orderDetail.getTermType()))
                                .format().toString();
                        tvParcentSiftMain.setText(orderDetail.getBenefitRate());
                        tvDatesMian.setText(dates);
                        moneys = orderDetail.getOpen_rule() + "开放申购";
                        tvMoneyMinMain.setText(moneys);
                    }
                    break;
                    // Type 9 shows the performance index, or "--" when it is empty. It takes the
                    // term and amount texts from entries 0 and 1 of the other show indexes, and
                    // replaces the category with the index name.
                    case "9": {

                        if (!TextUtils.isEmpty(orderDetail.getPerformIndex())) {
                            parcent = orderDetail.getPerformIndex();
                        }
                        tvParcentSiftMain.setText(parcent);

                        dates = ShowIndexTexts.getIndexText(orderDetail.getOtherShowIndexs(), 0);
                        moneys = ShowIndexTexts.getIndexText(orderDetail.getOtherShowIndexs(), 1);
                        tvDatesMian.setText(dates);
                        tvMoneyMinMain.setText(moneys);

                        tvCategory.setText(orderDetail.getPerformIndexName());
                    }
                    break;
                }
            }
            // Runs after the header is filled; does nothing when the product info is absent.
            fillContractLists();
            if (orderDetail != null) {

                tv_label1.setVisibility(View.INVISIBLE);
                tv_label2.setVisibility(View.INVISIBLE);
                tv_label3.setVisibility(View.INVISIBLE);
                img_raise.setVisibility(View.INVISIBLE);
            }
        }
        if (null != orderDetail) {
            // Set in either mode from the current order, so the dialog text follows the most
            // recently opened order.
            cashProduct = orderDetail.getCashproduct();
            layoutRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs only from the confirm button of the dialog. Add mode needs at least one income card,
     * and cards reach signatureRequest only through onActivityResult in add mode.
     */
    void submitContract() {
        if (contractType == TYPE_ADD_CONTRACT) {

            if (signatureRequest == null || signatureRequest.getIncome() == null || signatureRequest.getIncome().size() == 0) {
                ToastUtils.showText("请选择打款银行卡");
                return;
            }
            // addContractElement is null until showAddContractElements has run, so nothing is
            // sent before the load completes. The message code is left empty because it is
            // collected on the SMS screen.
            if (addContractElement == null) {
                return;
            }
            // Every field except the message code comes from the loaded add-contract details or
            // the order. The amount is turned into a string by concatenation.
            signatureRequest.setContractNo(addContractElement.getContractNo()) //申变单号
                    .setIncomeBankCardNo(addContractElement.getBankCardNo())//卡号
                    .setIncomeBankName(addContractElement.getBankName())           //银行名称
                    .setOrderNo(orderDetail.getOrderNo())              //标的单号
                    .setMsgCode("")   //验证码
                    .setPortion(addContractElement.getAmount() + "")          //申购金额
                    .setOpenDate(addContractElement.getOpenDate())                //申购确认日
                    .setProductId(orderDetail.getProductId() + "");            //产品Id
            AuthResultNavigator.openVisionSign(this, SmsType.CONTRACT.type, signatureRequest, orderDetail);
        } else {
            // Confirm mode takes income card details from bankCard2 and the address and contact
            // fields from contacts, so contractInfo and both of those objects must be non-null.
            ConfirmContractBody body = new ConfirmContractBody();
            body.orderNo = contractInfo.orderNo;
            body.incomeBankCardNo = contractInfo.bankCard2.bankNo;
            body.incomeBankName = contractInfo.bankCard2.bankName;
            body.incomeBankBranch = contractInfo.bankCard2.branchName;
            body.orderReceiptsType = contractInfo.Trasfer;
            body.contractNo = contractNo;

            body.postalCode = contractInfo.contacts.postalCode;
            body.provinceName = contractInfo.contacts.provinceName;
            body.provinceCode = contractInfo.contacts.provinceCode;
            body.cityCode = contractInfo.contacts.cityCode;
            body.cityName = contractInfo.contacts.cityName;
            body.zoneCode = contractInfo.contacts.zoneCode;
            body.zoneName = contractInfo.contacts.zoneName;
            body.email = contractInfo.contacts.email;
            body.contactAddress = contractInfo.contacts.contactAddress;
            body.faxAddress = contractInfo.contacts.faxAddress;
            body.contactNumber = contractInfo.contacts.contactNumber;
            body.setIncomeBankCard(contractInfo.getBankCard1());

            // The order's contract number overwrites the HTBH value set a few lines above, so the
            // body carries the order's value.
            body.transType = orderDetail.getTransactionType();
            body.contractNo = orderDetail.getContractNo();


            // The postal address and post flag are set only when product info exists; otherwise
            // they keep ConfirmContractBody's defaults.
            if (productInfo != null) {
                ConfirmContractBody.PostAddress postAddress = new ConfirmContractBody.PostAddress();
                postAddress.province = productInfo.province;
                postAddress.city = productInfo.city;
                postAddress.county = productInfo.county;
                postAddress.address = productInfo.address;
                body.postAddress = postAddress;

                body.postFlag = productInfo.postFlag;
            }
            AuthResultNavigator.openVisionContractSubmit(this, SmsType.CONTRACT.type, body, null, orderDetail);
        }

        // Reached in both modes after navigation, so this screen leaves the back stack. The early
        // returns in add mode skip it and keep the screen open.
        finish();
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();

    }

    /**
     * Presenter errors appear only as a toast; no screen state is reset.
     */
    @Override
    public void showError(String error) {
        ToastUtils.showText(error);
    }

    @Override
    public void showContract(String contractNo, String contract) {
    }

    /**
     * Opens the given contract file and title in the PDF web view; the last two arguments are
     * fixed at false and an empty string.
     */
    @Override
    public void showContractFile(String file, String title) {

        AuthResultNavigator.openWebViewPdf(this, file, title, false, "");
    }

    /**
     * Reads contractInfo.orderNo, so it relies on data that only the confirm mode is shown with.
     */
    @Override
    public void showConfirmSuccess() {
        AuthResultNavigator.openOrderDetail(this, contractInfo.orderNo);

        finish();
    }

    /**
     * Storing the body is what lets submitContract send in add mode. The name, phone, ID number
     * and card number are masked through StringUtils before display, and the amount is formatted
     * twice, once for the purchase block and once for the sell-back block.
     */
    @Override
    public void showAddContractElements(AddContractElementBody body) {
        addContractElement = body;
        tvAddCountName.setText(StringUtils.maskName(addContractElement.getCustomerName()));
        tvAddAddress.setText(addContractElement.getAddress());
        tvAddPhone.setText(StringUtils.maskPhone(addContractElement.getContactNumber()));
        tvAddIdCard.setText(addContractElement.getCertificateType());
        tvAddIdCardTime.setText(addContractElement.getValidity());
        tvAddIdCardNo.setText(StringUtils.maskAccount(addContractElement.getCertificateNo()));

        tvAddCountTitle.setText(addContractElement.getBenefitName());
        tvAddContractNo.setText(addContractElement.getContractNo());
        tvAddMoney.setText(MoneyFormatter.format(addContractElement.getAmount()));
        tvAddOpenTime.setText(addContractElement.getOpenDate());
        tvAddBackName.setText(addContractElement.getBankName());

        tvBuyBackCount.setText(MoneyFormatter.format(addContractElement.getAmount()));
        tvAddBackNo.setText(StringUtils.maskAccount(addContractElement.getBankCardNo()));

        layoutRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * The dialog body depends on the static cashProduct flag: a multi-paragraph declaration for
     * cash products, and a short read-and-accept notice otherwise.
     */
    @OnClick(R.id.bt_next_contract)
    void showConfirmDialog() {

        DialogHelper.showCashDialog(this, "合同信息确认",
                cashProduct ? "受托人已按本人/本机构的要求对信托文件中免除或限制受托人责任的内容予以充分的解释和说明。\n" +
                        "本人/本机构确认符合信托文件规定的委托人资格，具备相应的风险识别、风险评估和风险承受能力；并承诺是以自己合法可支配的资金认购/申购信托单位，未非法汇集他人资金认购/申购信托单位。\n" +
                        "本人/本机构已详阅信托文件及其备查文件，同意并授权受托人按照信托文件及其备查文件的规定管理、运用、处分信托财产。\n" +
                        "本人/本机构自愿认购/申购本信托计划的信托单位，信托单位的具体认购/申购资金等相关认购/申购信息，由本人/本机构在《信托单位认购/申购协议》中另行填写。\n" +
                        "本人/本机构作为委托人已详阅并充分理解本风险申明书及信托文件，本人/本机构自愿承担本信托计划的投资风险。\n"
                        : "请确认 已阅读信托合同附则和官网公示的合同正文，知悉并认可信托文件所述的包括不限于信托计划主要内容、委托人授权、风险揭示、信息披露查询等全部内容条款。",
                "取消", "我已阅读且悉知", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both buttons close the dialog through the dialog instance that
                        // DialogHelper keeps in a static field.
                        DialogHelper.cashDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // submitContract runs before the dismiss. If it returns early in add mode,
                        // the dialog still closes and the screen stays open for another try.
                        submitContract();

                        DialogHelper.cashDialog.dismiss();
                    }
                });

    }

    /**
     * Asks the presenter for this product's add-confirmation contract, using the all-templates
     * type and a fixed title.
     */
    @OnClick(R.id.tv_add_contract)
    void loadAddContract() {

        ContractFiledId contractFiledId = new ContractFiledId();
        contractFiledId.setTempType(ContractFiledId.TypeAll);
        contractFiledId.setProductId(orderDetail.getProductId() + "");
        presenter.loadBuyBackContract(contractFiledId, this, "追加确认书");

    }

    /**
     * With both storage permissions granted, this loads the trust contract for the order's product
     * with an empty first argument. Otherwise it shows a toast and an explanation dialog whose
     * confirm button starts the system request with REQUEST_CODE_STORAGE; cancel does nothing.
     */
    @OnClick(R.id.tv_trust_contract)
    @AfterPermissionGranted(REQUEST_CODE_STORAGE)
    void loadContract() {
        if (hasPermissions(storagePermissions)) {
            presenter.loadContract("", ContractFiledId.TypeAll, orderDetail.getProductId() + "",this,getString(R.string.trust_contract));
        } else {
            ToastUtils.showText("请打开内存权限");

            DialogHelper.showActionDialog(this, "嘉禾金服想访问你的“存储权限”，用于您办理业务时文件获取，是否允许？"
                    , "取消", "确定", new ConfirmDialog.OkListener() {
                        @Override
                        public void onClick3(View view) {
                            EasyPermissions.requestPermissions(ContractConfirmActivity.this,
                                    Phrase.from(ContractConfirmActivity.this, R.string.storage_please_permission_description).put("app_name", getString(R.string.app_name)).format().toString(),
                                    REQUEST_CODE_STORAGE,
                                    storagePermissions);
                        }
                    }, new ConfirmDialog.CancelListener() {
                        @Override
                        public void onClick2(View view) {

                        }
                    });
        }
    }

    @OnClick(R.id.tv_sign_need)
    @AfterPermissionGranted(REQUEST_CODE_STORAGE)
    void loadTrustNeed() {
        // Opens the signing-notice page under the admin base URL in HtmlActivity with a confirm
        // button; no permission is checked here.
        HtmlActivity.startWithConfirmButton(activity, ApiUrls.getAdminBaseUrl() + "/phone/investorExplain?title=签署须知");
    }

    /**
     * Passes the card numbers already chosen so that the list screen can show them. Request code 3
     * is the one onActivityResult matches.
     */
    @OnClick(R.id.tv_select_backcard)
    void clickSelectBack() {
        ArrayList<String> lists = new ArrayList<>();
        if (bankCards != null) {
            for (BankCard bankCard : bankCards) {
                lists.add(bankCard.bankNo);
            }
        }
        AuthResultNavigator.openBankCardListForResult(this, 3, lists);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result for request 3 with data is handled; a cancel keeps the earlier
        // selection and labels.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {//选择返回
            if (data != null) {
                SelectedBankList selectedBankList = (SelectedBankList) data.getSerializableExtra("extra_back");
                // The returned list replaces any earlier selection as a whole.
                bankCards = selectedBankList.getBankCardList();
                // Only add mode copies the cards into signatureRequest. The confirm body takes its
                // cards from contractInfo instead of this list.
                if (contractType == ContractConfirmActivity.TYPE_ADD_CONTRACT) {
                    signatureRequest.setIncomeBankCard(bankCards);
                }

                for (int i = 0; i < bankCards.size(); i++) {
                    BankCard bankCard = bankCards.get(i);
                    // Each label comes from a template with the bank name, or an empty string, and
                    // the card's last four digits. For "6222020200012345678" the substring from
                    // length-4 to length gives "5678", so each bankNo needs at least four
                    // characters.
                    CharSequence random = Phrase.from(getString(R.string.select_bankcard))
                            .put("bank_name", StringUtils.isEmpty(bankCard.bankName) ? "" : bankCard.bankName)
                            .put("bank_number", bankCard.bankNo.substring(bankCard.bankNo.length() - 4, bankCard.bankNo.length()))
                            .format();
                    tvBindBankHint.setVisibility(View.VISIBLE);
                    // Only the first three cards get a label; any further cards stay in the list
                    // and are not shown.
                    if (i == 0) {
                        tv_select_backcard.setText(random);
                    } else if (i == 1) {
                        tv_select_backcard2.setText(random);
                        tv_select_backcard2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        tv_select_backcard3.setText(random);
                        tv_select_backcard3.setVisibility(View.VISIBLE);
                    }
                }

                // Clears and hides the labels the new list does not reach. For example, two cards
                // leave only the third label cleared; an empty list restores the default prompt
                // and hides the hint.
                if (bankCards.size() == 0) {//展示默认文字
                    tv_select_backcard.setText("去选择");
                    tv_select_backcard2.setText("");
                    tv_select_backcard3.setText("");
                    tv_select_backcard2.setVisibility(View.GONE);
                    tv_select_backcard3.setVisibility(View.GONE);
                    tvBindBankHint.setVisibility(View.GONE);
                } else if (bankCards.size() == 1) {
                    tv_select_backcard2.setText("");
                    tv_select_backcard3.setText("");
                    tv_select_backcard2.setVisibility(View.GONE);
                    tv_select_backcard3.setVisibility(View.GONE);
                } else if (bankCards.size() == 2) {
                    tv_select_backcard3.setText("");
                    tv_select_backcard3.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The mode, contract info, order detail and product info are kept across recreation and
        // read back in initContent.
        outState.putInt(EXTRA_CONTRACT_TYPE, contractType);
        outState.putSerializable(EXTRA_CONTRACT_INFO2, contractInfo);
        outState.putSerializable("extra.order.detail", orderDetail);
        outState.putParcelable(EXTRA_PRODUCT_INFO, productInfo);
        super.onSaveInstanceState(outState);
    }
}
