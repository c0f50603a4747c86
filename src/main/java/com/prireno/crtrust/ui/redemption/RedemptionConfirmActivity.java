/*
 * Shows a redemption (buy-back) confirmation screen and forwards the confirmed request.
 * initContent injects the presenter, reads the contract detail, query body, share amounts and
 * product id from the launching intent, and fills the views through showBuyBackQuery. The submit
 * button opens a confirmation dialog. Its confirm button builds a BuyBackRequest from the stored
 * query, contract detail and shares and hands it to the navigator. The contract row asks the
 * presenter for the confirmation document, which comes back through showQueryResult as a PDF page,
 * and any EventHolder posted on rxBus closes the screen.
 */
package com.prireno.crtrust.ui.redemption;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.event.model.EventHolder;
import app.presenter.BuyBackQueryView;
import app.presenter.ContractPresenter5;
import app.rx.EmptyObserver;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.ContractPropertyDetailBody;
import com.veltanix.module.core.data.api.model.QueryBuyBackBody;
import com.veltanix.module.core.data.api.model.request.BuyBackRequest;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;

import java.math.BigDecimal;

import javax.inject.Inject;

public class RedemptionConfirmActivity extends BaseActivity implements BuyBackQueryView {

    /**
     * Intent extra keys: EXTRA_DATA carries a ContractPropertyDetailBody, EXTRA_QUERY_DATA a
     * QueryBuyBackBody, and the two share keys and the product id carry strings.
     */
    public static final String EXTRA_DATA = "redemptionConfirmActivity.data";
    public static final String EXTRA_QUERY_DATA = "redemptionConfirmActivity.query.data";
    public static final String EXTRA_BUY_BACK_SHARE = "redemptionConfirmActivity.query.buy_back_share";
    public static final String EXTRA_BUY_BACK_ALL_SHARE = "redemptionConfirmActivity.query.buy.back.all.share";
    public static final String EXTRA_PRODUCT_ID = "redemptionConfirmActivity.data.productId";
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvShareNum)
    TextView tvShareNum;
    @BindView(R.id.tvBackType)
    TextView tvBackType;
    @BindView(R.id.tvAccountName)
    TextView tvAccountName;
    @BindView(R.id.tvEntrustType)
    TextView tvEntrustType;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.idCardType)
    TextView idCardType;
    @BindView(R.id.tvIdCardTime)
    TextView tvIdCardTime;
    @BindView(R.id.tvIdCardNo)
    TextView tvIdCardNo;
    @BindView(R.id.tvBusinessType)
    TextView tvBusinessType;
    @BindView(R.id.tvEarnNum)
    TextView tvEarnNum;
    @BindView(R.id.tvContractNo)
    TextView tvContractNo;
    @BindView(R.id.tvBackCount)
    TextView tvBackCount;
    @BindView(R.id.tvBackOpenDate)
    TextView tvBackOpenDate;
    @BindView(R.id.tvOpenBank)
    TextView tvOpenBank;
    @BindView(R.id.tvBankNo)
    TextView tvBankNo;
    @BindView(R.id.rlShowContract)
    RelativeLayout rlShowContract;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @Inject
    ContractPresenter5 presenter;
    private ContractPropertyDetailBody contractDetail;
    private QueryBuyBackBody buyBackQuery;
    private String productId;
    /**
     * Both share fields are replaced by intent extras in initContent and later parsed with new
     * BigDecimal, so they must hold decimal text such as "1000.50"; an empty or non-numeric string
     * makes BigDecimal throw NumberFormatException.
     */
    private String buyBackShare = "";
    private String buyBackAllShare = "";

    /**
     * Precondition: showBuyBackQuery has stored buyBackQuery, and EXTRA_DATA supplied
     * contractDetail; both are dereferenced here without checks. The request takes the contract
     * number and open day from the query and the bank, nav, benefit code and next clear date from
     * the contract detail, and adds both share amounts as BigDecimal.
     */
    private void submitBuyBack(View view) {
        BuyBackRequest request = new BuyBackRequest();
        request.setContractNo(buyBackQuery.getContractNo())
                .setApplyPortion(new BigDecimal(buyBackShare))
                .setBenefitBankName(contractDetail.benefitbankname)
                .setOpenDate(buyBackQuery.getOpenDay())
                .setNav(contractDetail.lastnav)
                .setBenefitcode(contractDetail.benefitcode)
                .setBenefitBankNo(contractDetail.benefitacctno)
                .setProductId(productId)
                .setApplyPortionAll(new BigDecimal(buyBackAllShare))
                .setNextOpenDate(contractDetail.nextcleardate);
        // The request is not sent from here; the navigator receives it together with this activity
        // and the value 1002.
        navigator.openVisionRedemption(this, 1002, request);

    }

    private void showConfirmDialog() {
        View.OnClickListener listener = v -> submitBuyBack(v);
        DialogHelper.showCashDialog(this, "赎回信息确认",
                "本人承诺已仔细核对上述赎回单内容，确认信息准确无误。",
                "取消", "我已确认且悉知", v -> DialogHelper.cashDialog.dismiss(), listener);
    }

    private void openContract() {
        ContractFiledId id = new ContractFiledId();
        // Requests the TypeAll template for this product's redemption confirmation document; this
        // activity is passed as the view, so the result arrives in showQueryResult.
        id.setTempType(ContractFiledId.TypeAll);
        id.setProductId(productId);
        presenter.downloadContractBuyBackOrAdd(id, this, "赎回确认书");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_redemption_confirm;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection must come first, because the next line registers presenter with the lifecycle
        // and would otherwise get null.
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication())).repositoryModule(new RepositoryModule()).build().injectRedemptionConfirm(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleText("赎回确认");
        contractDetail = (ContractPropertyDetailBody) getIntent().getSerializableExtra(EXTRA_DATA);
        QueryBuyBackBody body = (QueryBuyBackBody) getIntent().getSerializableExtra(EXTRA_QUERY_DATA);
        buyBackShare = getIntent().getStringExtra(EXTRA_BUY_BACK_SHARE);
        buyBackAllShare = getIntent().getStringExtra(EXTRA_BUY_BACK_ALL_SHARE);
        productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        // contractDetail and buyBackShare are read above because showBuyBackQuery uses both;
        // buyBackQuery stays null until showBuyBackQuery runs.
        if (body != null) {
            showBuyBackQuery(body);
        }

        // Close this page once the redemption has been completed
        rxBus.toObservable(EventHolder.class).subscribe(new EmptyObserver<EventHolder>(){

            @Override
            public void onNext(EventHolder eventHolder) {
                RedemptionConfirmActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.rlShowContract)
    public void clickShowContract() {
        openContract();
    }

    @OnClick(R.id.btnSubmit)
    public void clickSubmit() {
        showConfirmDialog();
    }

    @Override
    public void showBuyBackQuery(QueryBuyBackBody body) {
        // Stored for submitBuyBack, which reads the contract number and open day from it.
        this.buyBackQuery = body;
        tvTitle.setText(body.getProductName());
        // Name, phone, certificate number and bank account are shown masked through StringUtils;
        // the other fields are shown as received.
        tvAccountName.setText(StringUtils.maskName(body.getRealName()));
        tvEntrustType.setText(body.getType());
        tvAddress.setText(body.getContactAddress());
        tvPhone.setText(StringUtils.maskPhone(body.getTelephone()));
        idCardType.setText(body.getCertificateType());
        tvIdCardNo.setText(StringUtils.maskAccount(body.getCertificateNo()));
        tvIdCardTime.setText(body.getIccardTerm());
        tvEarnNum.setText(body.getBenefitname());
        tvContractNo.setText(body.getContractNo());
        // tvShareNum and tvBackCount both show the requested share from the intent, formatted by
        // MoneyFormatter, not a value from body.
        tvShareNum.setText(MoneyFormatter.format(new BigDecimal(buyBackShare)));
        tvBackOpenDate.setText(StringUtils.formatDate(body.getOpenDay()));
        tvOpenBank.setText(contractDetail.benefitbankname);
        tvBankNo.setText(StringUtils.maskAccount(contractDetail.benefitacctno));
        tvBackCount.setText(MoneyFormatter.format(new BigDecimal(buyBackShare)));
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showQueryResult(String url, String title) {
        // Opens the downloaded document's url as a PDF page with the title the presenter supplied.
        navigator.openWebViewPdf(this, url, title, false, null);
    }
}
