/*
 * Shows one product as two tabbed pages, a cash detail fragment and an introduction fragment, and
 * runs the purchase flow behind the submit button. A click on submit passes through a chain of
 * gates in order: sign-in, loaded details, real-name check, risk assessment status, risk level
 * match and whether the product is already held. It then either verifies new-customer status or
 * goes straight to the contract check before the cash fragment loads its data. The presenter
 * reports results back through the TradeView2 callbacks, of which only a few do any work here. The
 * product id is read from the intent and kept across rebuilds through the saved instance state.
 * The product details come from the intent and can later be replaced through setProductDetails.
 */
package com.prireno.crtrust.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.event.model.DocumentHolder;
import app.presenter.ProductDetailPresenter;
import app.presenter.TradeView2;
import app.rx.EmptyObserver;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.component.MainComponent;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.adapter2.TitleOnlyTabEntity;
import com.prireno.crtrust.ui.weight.NoScrollViewPager;
import com.prireno.crtrust.utils.DialogHelper;
import com.veltanix.module.core.data.api.model.Banner;
import com.veltanix.module.core.data.api.model.BuyBackBody;
import com.veltanix.module.core.data.api.model.BuyBackInfoBody;
import com.veltanix.module.core.data.api.model.CustProductRiskBody;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.MakeStandardOrderBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.ProductTendencyBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.QualifiedStrongModel;
import com.veltanix.module.core.data.api.model.VerifyNewCustomerBody;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.ui.tablayout.CommonTabLayout;
import com.veltanix.module.core.ui.tablayout.listener.OnTabSelectListener;
import com.veltanix.module.core.ui.tablayout.listener.TabEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import javax.inject.Inject;

public class ProductDetailCashNewActivity extends BaseActivity implements TradeView2 {

    /**
     * Intent key for a serializable ProductDetailsThree, which is read once in initContent.
     */
    public static final String EXTRA_PRODUCT_DETAIL="product_productDetailActivity";


    @BindView(R.id.tabLayout_order)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp_order)
    NoScrollViewPager viewPager;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.ll_residue_money)
    LinearLayout llResidueMoney;
    @BindView(R.id.tv_residue_money)
    TextView tvResidueMoney;
    @BindView(R.id.bt_redemption)
    Button bt_redemption;//赎回按钮

    /**
     * Stays null until initContent builds it. getMainComponent returns whatever is here at the
     * time of the call.
     */
    private MainComponent mainComponent;

    /**
     * Defaults to 0 when the intent has no id. It is overwritten on restore and on a new intent,
     * and written out in onSaveInstanceState.
     */
    private Long productId;
    /**
     * May be null when the intent carries no details. submit checks for null, but
     * checkProductStatus dereferences it directly.
     */
    private ProductDetailsThree productDetails;
    /**
     * Stays null until showCustomLevelResult delivers a value. While it is null, submit skips the
     * risk-assessment-status gate entirely.
     */
    private CustomeLevel customeLevel;

    @Inject
    ProductDetailPresenter presenter;

    /**
     * Kept so that onDestroy can release the bus subscription that was opened in initContent.
     */
    private Subscription documentSubscription;

    /**
     * Both fragments are created eagerly with the activity, and replaced by the restored ones when
     * the screen is rebuilt. The tab adapter, onActivityResult, onRestart and share all use these
     * same instances.
     */
    private ProductDetailCashFragment cashFragment = new ProductDetailCashFragment();
    private ProductIntroduceCashFragment introduceFragment =new ProductIntroduceCashFragment();

    public MainComponent getMainComponent() {
        return mainComponent;
    }

    @BindView(R.id.bt_submit)
    Button btSubmit;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_detail_cash_new;
    }

    public ProductDetailsThree getProductDetails() {
        return productDetails;
    }

    public Long getProductId() {
        return productId;
    }

    /**
     * Tab indices 0 and 1 must line up with the order in which initView adds the fragments to the
     * pager: cash detail first, then introduction.
     */
    private void initTabs() {
        // 添加Tab
        int[] mTitles = {R.string.product_detail,R.string.product_tj};
        ArrayList<TabEntity> tabs = new ArrayList<>();
        for (int t : mTitles) {
            TitleOnlyTabEntity simpleTopTabEntity = new TitleOnlyTabEntity(getString(t));
            tabs.add(simpleTopTabEntity);
        }
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
            }

            // Every tap ends here (after onTabSelect when the tab moves), so the page is switched
            // here. Tab 1 needs a login and real-name auth; if either fails, the tab indicator
            // snaps back to 0. The page only moves when productDetails is non-null.
            @Override
            public void onTabReselect(int position) {
                if (position==1){
                    if (!TrustApplication.isForeground()) {
                        onLoginRequired();
                        tabLayout.setCurrentTab(0);
                        return;
                    }
                    if (checkRealNameAuth("您还未进行实名认证，请先进行实名认证", true)) {
                        if (productDetails!=null){
                            viewPager.setCurrentItem(position);
                        }

                    }else{
                        tabLayout.setCurrentTab(0);
                    }
                }else {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        // Starts on the detail page. The introduction tab is only reached through the gated tap
        // handler above or through onResume.
        tabLayout.setCurrentTab(0);
    }

    /**
     * The caller must ensure productDetails is non-null. A risk-level mismatch shows the risk
     * dialog and stops. A missing contract template disables submit with a "not open" label.
     * Otherwise the cash fragment loads its data.
     */
    private void checkProductStatus(){
        if (!productDetails.getMatch_level()) {

            // The second button opens the risk test with jumpType=3, the same URL that submit's
            // mismatch dialog uses.
            DialogHelper.showRiskDialog(ProductDetailCashNewActivity.this, "",
                    getString(R.string.risklevel_noMatch), "取消", "风险测评",
                    view -> DialogHelper.riskDialog.dismiss(),
                    view -> openRatingStep1(view));
            return;
        }
        if (TextUtils.isEmpty(productDetails.contractFileId)) {//后台没有设置合同模板
            btSubmit.setEnabled(false);
            btSubmit.setText("产品暂未开放");
        } else {
            cashFragment.loadData();
        }
    }

    /**
     * Takes a View only so it can serve as a click lambda. It opens the web risk test with the
     * session token.
     */
    private void openRatingStep1(View view) {
        router.openRiskTest(activity,ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=3",
                userSession.getToken(), "");
    }

    /**
     * Wired to one button of the non-cancelable AML dialog shown by showAmlResult.
     */
    private void onSubmitConfirmClick(View view) {
        presenter.submitConfirm();
    }

    /**
     * The other button of the AML dialog. It opens contacts, then closes the dialog that
     * DialogHelper holds.
     */
    private void onExitClick(View view) {
        router.openContacts(this);
        DialogHelper.dismissCashDialogAlt();
    }

    private void initView() {
        // A rebuilt screen gets its pages back from the fragment manager; the fields use those.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof ProductDetailCashFragment) cashFragment = (ProductDetailCashFragment) restored;
            if (restored instanceof ProductIntroduceCashFragment) introduceFragment = (ProductIntroduceCashFragment) restored;
        }
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(cashFragment);
        fragmentArrayList.add(introduceFragment);

        // An offscreen limit of 2 covers both pages, so neither fragment is torn down when the
        // user switches tabs.
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentArrayList);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // 初始化tab
        initTabs();

        // ViewPager选中响应
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                if (tabLayout != null && tabLayout.getCurrentTab() != i) {
                    tabLayout.setCurrentTab(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Styling is applied after initTabs, once the tab data exists.
        tabLayout.setTextBold(2);
        tabLayout.setTextsize(18);
    }

    /**
     * Called by the tab handler and by submit whenever TrustApplication.isForeground() is false,
     * which this class treats as not signed in.
     */
    public void onLoginRequired() {
        checkTokenStatus();
    }

    /**
     * Replaces the details that submit, checkProductStatus and the tab gate read. Button state and
     * the introduction page are not refreshed by this call.
     */
    public void setProductDetails(ProductDetailsThree details) {
        productDetails = details;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The component must be built and injected before registerLifecycleCallbacks, because that
        // call receives the injected presenter.
        mainComponent = DaggerAppInjector.builder().setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build();
        mainComponent.injectProductDetailCashNew(this);

        registerLifecycleCallbacks(presenter, this);
        setToolbarVisible(false);
        setStatusBarColor2(R.color.primary_color_theme);
        com.jaeger.library.StatusBarUtil.setDarkMode(this);

        // A missing extra gives 0 rather than null, so productId is always non-null after this
        // line.
        productId = getIntent().getLongExtra("extra.product_id", 0);
        productDetails = (ProductDetailsThree) getIntent().getSerializableExtra(EXTRA_PRODUCT_DETAIL);

        // initView runs before the bus subscription, so cashFragment already refers to any
        // restored instance when an event arrives.
        initView();
        // Events are delivered on the main thread because onNext touches the UI through the cash
        // fragment.
        documentSubscription = rxBus.toObservable(DocumentHolder.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<DocumentHolder>() {
                    @Override
                    public void onNext(DocumentHolder file) {
                        // The bus subscription is released only in onDestroy, so events may still
                        // arrive while finishing. They are ignored then, to avoid showing a dialog
                        // on a dying window.
                        if (activity.isFinishing()) {
                            return;
                        }

                        cashFragment.showCustomerManagerDialog(activity);
                    }
                });
    }

    @Override
    public void showVerifyResult(VerifyNewCustomerBody verifyNewCustomerBody) {
        // Only the string "1" counts as a new customer. Any other value, including null, shows the
        // new-customer-only toast and stops the purchase.
        if ("1".equals(verifyNewCustomerBody.isNewCustomer)) {
            checkProductStatus();
        } else {
            toaster.showText("当前产品只有新客可购买");
        }
    }

    @Override
    public void showCustomLevelResult(CustomeLevel result) {
        // Stores the level that submit checks later. No UI changes here.
        customeLevel = result;
    }

    @Override
    public void showCustomLevel(CustomeLevel customeLevel) {
    }

    @Override
    public void showPropertyList(PropertyListResponse response) {

    }

    /**
     * Forwards fresh details to the introduction page. The null check covers the field being
     * unset.
     */
    public void updateIntroduce(ProductDetailsThree productDetails){
        if (introduceFragment!= null){
            introduceFragment.updateProductDetails(productDetails);
        }
    }

    @OnClick(R.id.tv_back)
    void back() {
        finish();
    }

    @OnClick(R.id.bt_redemption)
    void bt_redemption() {//赎回单个产品
        router.openPropertyList(this, null, null);
    }

    /**
     * Starts from a disabled submit button and a hidden redemption button, then enables them per
     * fund status. For example, status 21, opentype "3", not sold out, product held and inside the
     * buy-back date gives "购买", enabled, with redemption shown. Statuses 5, 7 and 8 only change
     * the label. Any unknown status leaves an empty, disabled button.
     */
    public void updateButtonState(ProductDetailsThree productDetails) {
        btSubmit.setEnabled(false);
        bt_redemption.setVisibility(View.GONE);
        String enabledText;
        switch (productDetails.fundstatus) {
            case 5:
                enabledText = "产品预热";
                break;
            case 20:
                enabledText = productDetails.getIs_sell_out() ? "已售罄" : "购买";
                btSubmit.setEnabled(!productDetails.getIs_sell_out());
                break;
            case 21:
                enabledText = productDetails.getIs_sell_out() ? "已售罄" : "购买";
                btSubmit.setEnabled(!productDetails.getIs_sell_out());
                //产品实赎成立 并且 用户持有产品 开放临时赎回
                if ("3".equals(productDetails.opentype)||"4".equals(productDetails.opentype)){
                    if(productDetails.getHave_product()&&productDetails.getIsInBuyBackDate()){
                        bt_redemption.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (productDetails.getHave_product()) {//用户持有产品
                        bt_redemption.setVisibility(View.VISIBLE);
                    }//then  所有的 用户持有产品都是可以 做全部赎回操作
                }
                break;
            case 7:
                enabledText = "募集结束";
                break;
            case 8:
                enabledText = "产品成立";
                break;
            case 22:
                enabledText = "封闭中";
                btSubmit.setEnabled(false);
                break;
            default:
                enabledText = "";
                break;
        }
        btSubmit.setText(enabledText);

        // Runs after the switch, so a signed-out user or opentype "5" or "9" hides redemption even
        // when case 21 showed it.
        if(!TrustApplication.isForeground() || "5".equals(productDetails.getOpentype()) || "9".equals(productDetails.getOpentype())){
            bt_redemption.setVisibility(View.GONE);
        }

        //展示产品余额
        if (productDetails.isShowLimitOrderAndLimitContract) {
            llResidueMoney.setVisibility(View.VISIBLE);
            String content = "剩余额度: " + (TextUtils.isEmpty(productDetails.limitOrder) ? "0" : productDetails.limitOrder)
                    + "万元" + "  剩余合同数: " + (TextUtils.isEmpty(productDetails.limitContract) ? "0" : productDetails.limitContract) + "份";
            tvResidueMoney.setText(content);
        } else {
            llResidueMoney.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrderSuccess() {
    }


    /**
     * Signs the user out. It toasts, clears the signed-in flag, closes any cash dialog while the
     * window still exists, clears the session and then finishes.
     */
    @Override
    public void onLoadFinished() {
        toaster.showText("退出登录!");
        TrustApplication.setForeground(false);
        DialogHelper.dismissCashDialogAlt();
        userSession.clear();
        this.finish();
    }

    /**
     * Only an OK result for request code 1102 reopens the amount input dialog on the cash
     * fragment. All other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1102) {
                ProductDetailCashFragment detailCashFragment =cashFragment;
                if (detailCashFragment != null) {
                    detailCashFragment.showInputAmountDialog();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the bus subscription so that later DocumentHolder events no longer reach this
        // activity, then closes any cash dialog.
        super.onDestroy();
        if (documentSubscription != null) {
            documentSubscription.unsubscribe();
        }
        DialogHelper.dismissCashDialogAlt();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only productId is refreshed here. productDetails and the pages keep their earlier
        // values.
        productId =getIntent().getLongExtra("extra.product_id", 0);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return from the stopped state reloads product data in the cash fragment.
        cashFragment.reloadProductData();

    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Uses the same key as onSaveInstanceState. On a rebuilt screen it replaces the id that
        // initContent read from the intent.
        productId = savedInstanceState.getLong("extra.product_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the re-check, so the switch to tab 1 is attempted at most
        // once per request. A failed check puts the indicator back on tab 0.
        if (realNameRequested) {
            realNameRequested = false;
            if (TrustApplication.isForeground()
                    && checkRealNameAuth("您还未进行实名认证，请先进行实名认证", true)) {
                //实名认证通过后切换到第二个tab
                tabLayout.setCurrentTab(1);
                viewPager.setCurrentItem(1);
            }else{
                tabLayout.setCurrentTab(0);
            }
        }
        // Runs on every resume while signed in, so the AML form and the customer level are
        // refreshed each time the screen comes back.
        if (TrustApplication.isForeground()) {
            presenter.loadAmlForm();
            presenter.checkCustomerLevel();
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // productId has been set by the time this runs, so unboxing it to a long has a value.
        outState.putLong("extra.product_id", productId);
    }

    @Override
    public void showAmlResult(FilledAMLBody result) {
        // A null flag shows nothing. Only an explicit false shows the non-cancelable dialog, whose
        // two actions go to onSubmitConfirmClick and onExitClick.
        Boolean filledFlag = result.filledFlag;
        if (filledFlag != null) {
            if (!filledFlag) {
                String cancelTxt = "退出";
                String sureTxt = "立即补充";
                DialogHelper.showCashDialogNonCancelable(this, "", "为保障您的权益，满足合规要求，请补充填写反洗钱信息", cancelTxt, sureTxt,
                        view -> onSubmitConfirmClick(view),
                        view -> onExitClick(view));

            }
        }
    }
    @Override
    public void showStatus(String status) {

    }

    @Override
    public void showProductDetails(ProductDetailsThree result) {

    }

    @Override
    public void showBanners(List<Banner> result) {

    }

    @Override
    public void showProductRisk(CustProductRiskBody result) {

    }

    @Override
    public void showStandardOrder(MakeStandardOrderBody result) {

    }

    @Override
    public void showOrderInfo(OrderNoBody result) {

    }

    @Override
    public void showContract(String contractFileId, String orderCode) {
    }

    @Override
    public void showBuyBackInfo(BuyBackInfoBody buyBackInfo) {
    }

    @Override
    public void showBuyBack(BuyBackBody buyBack) {
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showIdExpiredDialog() {
    }

    @Override
    public void showProductTendency(ProductTendencyBody body) {

    }

    @Override
    public void showQualifiedStrong(QualifiedStrongModel.Response response) {

    }

    @Override
    public void showMessage(String message) {
        toaster.showText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading5() {

    }

    public void hideLoading5() {

    }

    /**
     * The gates run in this order: sign-in, details loaded, real-name check (checkRealName),
     * assessment status, risk level match, already held, then the new-customer or contract check.
     * Each gate that fails shows its own message and returns.
     */
    @OnClick(R.id.bt_submit)
    void submit() {
        if (!TrustApplication.isForeground()) {
            onLoginRequired();
            return;
        }
        if (productDetails == null) {
            toaster.showText("请重新刷新数据");
            return;
        }
        if (checkRealName("产品预约")) {

            // Assessment status "1" passes. "0", "2" and "3" each show a dialog with their own
            // message and stop. Any other non-null value still shows the dialog, with an empty
            // message, but the flow then goes on to the match check.
            if (customeLevel != null) {
                String fxcpzt = customeLevel.fxcpzt;
                if (fxcpzt != null) {
                    if (!"1".equals(fxcpzt)) {//1:有效
                        String msg = "";
                        switch (customeLevel.fxcpzt) {
                            case "2":
                                msg = getString(R.string.risklevel_timeout);
                                break;
                            case "0":
                                msg = getString(R.string.risklevel_no);
                                break;
                            case "3":
                                msg = getString(R.string.risk_level_new_version);
                                break;
                        }
                        DialogHelper.showCashDialog(this, "", msg, "取消", "去测评",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        DialogHelper.cashDialog.dismiss();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // The assessment dialog opens the risk test with
                                        // jumpType=1. The mismatch dialog below uses jumpType=3.
                                        router.openRiskTest(ProductDetailCashNewActivity.this,ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=1",
                                                userSession.getToken(), null);

                                    }
                                });
                        if ("0".equals(customeLevel.fxcpzt) || "2".equals(customeLevel.fxcpzt)||"3".equals(customeLevel.fxcpzt)) {
                            return;
                        }
                    }
                }
            }

            if (!productDetails.getMatch_level()) {
                timber.log.Timber.d(" 风险测评 submit:2---------- ");
                DialogHelper.showCashDialog(this, "提示",
                        this.getString(R.string.risklevel_noMatch), "取消", "风险测评", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogHelper.cashDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                router.openRiskTest(activity,ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=3",
                                        userSession.getToken(), "");
                            }
                        });
                return;
            }
            // A null holding flag counts as not held. Users who hold the product are sent to the
            // property list instead of buying again.
            Boolean have_product = productDetails.have_product;
            if (have_product != null && have_product) {
                router.openPropertyList(this, null, null);
            } else {

                // A new-customer-only product first asks the presenter for verification. When the
                // user is new, showVerifyResult continues into checkProductStatus.
                if ("1".equals(productDetails.getActivityType())) {//新客专享
                    presenter.loadNewCustomerVerify();
                }else{
                    checkProductStatus();
                }
            }
        }
    }

    @OnClick(R.id.tv_share)
    void share() {
        // Delegates to the cash fragment, which may be the restored instance picked up in
        // initView.
        cashFragment.showShareDialog();
    }
}
