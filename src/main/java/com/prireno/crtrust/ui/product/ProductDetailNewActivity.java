/*
 * A product detail screen with its own Dagger component. initContent builds and injects it, takes
 * the product id from saved state or the intent, and shows the details passed in the intent if
 * there are any. It then wires a two-tab layout to a view pager and leaves the reserve button
 * disabled. productDetails is shared by the tab guard and submit; setProduct refreshes it from the
 * detail fragment, and updateBottomButtons sets the button state from the same details.
 * TrustApplication.isForeground is the flag this screen checks as logged in, and onLoadFinished
 * clears it on logout. Most TradeView2 callbacks are empty here, while the loading, message and
 * AML callbacks act.
 */
package com.prireno.crtrust.ui.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.presenter.ProductDetailPresenter;
import app.presenter.TradeView2;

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

import javax.inject.Inject;

/**
 * Product detail (fixed income/standard products): two tabs, detail (ProductDetailFragment) and introduction
 * (ProductIntroduceFragment), and the reserve button. The detail fragment does the purchase steps;
 * this screen checks login, real name and risk match first and hands the amount dialog back to it
 * when the invest confirmation page (1102) returns.
 */
public class ProductDetailNewActivity extends BaseActivity implements TradeView2 {

    /**
     * Intent key for a serialized ProductDetailsThree, read once in initContent.
     */
    public static final String EXTRA_PRODUCT_DETAIL = "product_productDetailActivity";
    /**
     * Used both as the intent extra key and as the key in saved instance state.
     */
    public static final String EXTRA_PRODUCT_ID = "extra.product_id";
    /**
     * onActivityResult hands over to the amount dialog only for this request code together with
     * RESULT_OK.
     */
    private static final int REQUEST_INVEST_CONFIRM = 1102;

    @Inject
    ProductDetailPresenter presenter;

    /**
     * These views are found in initContent and stay null until it runs.
     */
    CommonTabLayout tabLayout;
    NoScrollViewPager viewPager;
    LinearLayout llResidueMoney;
    TextView tvResidueMoney;
    Button btSubmit;

    private MainComponent component;
    /**
     * Set in initContent from getLong or getLongExtra, which both return a primitive; a missing
     * value becomes 0, so the field is never null when onSaveInstanceState unboxes it.
     */
    private Long productId;
    private ProductDetailsThree productDetails;

    /**
     * These starting instances are replaced in initView by any fragments the fragment manager
     * restored.
     */
    private ProductDetailFragment detailFragment = new ProductDetailFragment();
    private ProductIntroduceFragment introduceFragment = new ProductIntroduceFragment();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_detail_new;
    }

    public MainComponent getComponent() {
        return component;
    }

    public Long getProductId() {
        return productId;
    }

    public ProductDetailsThree getProductDetails() {
        return productDetails;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // A new component for each instance of this screen, built with ScopedRepositoryModule and
        // exposed through getComponent.
        component = DaggerAppInjector.builder().setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build();
        // Injection fills presenter before it is registered on the next line.
        component.injectProductDetailNew(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleRes(R.string.product_detail);

        // On a rebuilt screen the saved id takes priority over the intent.
        if (savedInstanceState != null) {
            productId = savedInstanceState.getLong(EXTRA_PRODUCT_ID);
        } else {
            productId = getIntent().getLongExtra(EXTRA_PRODUCT_ID, 0);
        }
        // If the intent has no details, the title stays at the product_detail string and the
        // introduction page waits for setProduct.
        productDetails = (ProductDetailsThree) getIntent().getSerializableExtra(EXTRA_PRODUCT_DETAIL);
        if (productDetails != null) {
            introduceFragment.updateProductDetails(productDetails);
            updateTitle(productDetails);
        }

        tabLayout = findViewById(R.id.tabLayout_order);
        viewPager = findViewById(R.id.vp_order);
        llResidueMoney = findViewById(R.id.ll_residue_money);
        tvResidueMoney = findViewById(R.id.tv_residue_money);
        btSubmit = findViewById(R.id.bt_submit);
        btSubmit.setOnClickListener(v -> submit());
        // Sharing is delegated to the detail fragment.
        findViewById(R.id.tv_share).setOnClickListener(v -> detailFragment.openShareDialog());
        // No reserving before the details load
        btSubmit.setEnabled(false);
        llResidueMoney.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        // A rebuilt screen gets its pages back from the fragment manager; the fields use those.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof ProductDetailFragment) detailFragment = (ProductDetailFragment) restored;
            if (restored instanceof ProductIntroduceFragment) introduceFragment = (ProductIntroduceFragment) restored;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(detailFragment);
        fragments.add(introduceFragment);
        // A limit of 2 keeps both pages alive, so switching tabs does not destroy either fragment
        // or its loaded data.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));

        // Titles are in the same order as the fragments list: tab 0 is the detail page and tab 1
        // is the introduction.
        int[] titles = {R.string.product_detail, R.string.product_tj};
        ArrayList<TabEntity> tabs = new ArrayList<>();
        for (int t : titles) {
            tabs.add(new TitleOnlyTabEntity(getString(t)));
        }
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The second tab needs login and real name
                if (position == 1) {
                    if (!TrustApplication.isForeground()) {
                        goLogin();
                        // Not logged in: the tab indicator goes back to the first tab and the
                        // pager is not moved.
                        tabLayout.setCurrentTab(0);
                        return;
                    }
                    // Blocks the second tab both without real-name authentication and while the
                    // details have not yet loaded.
                    if (!checkRealNameAuth("您还未进行实名认证，请先进行实名认证", true) || productDetails == null) {
                        tabLayout.setCurrentTab(0);
                        return;
                    }
                }
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator in step when the page changes from the pager side; the
                // check skips a call when the tab already matches.
                if (tabLayout != null && tabLayout.getCurrentTab() != position) {
                    tabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The screen always opens on the detail tab.
        tabLayout.setCurrentTab(0);
    }

    /**
     * The detail fragment hands over every details response.
     */
    public void setProduct(ProductDetailsThree details) {
        // Stored for submit and the tab guard as well as passed to the introduction page.
        productDetails = details;
        introduceFragment.updateProductDetails(details);
    }

    public void updateTitle(ProductDetailsThree details) {
        if (!TextUtils.isEmpty(details.productName)) {
            setTitleText(details.productName);
        }
    }

    /**
     * The reserve button follows the product status; only status 20/21 with quota left and a contract
     * template on the server can be reserved.
     */
    public void updateBottomButtons(ProductDetailsThree details) {
        // Starts disabled; only the case for status 20 or 21 can turn it back on.
        btSubmit.setEnabled(false);
        String text;
        // A null status maps to -1, which falls to the default case: empty text and the button
        // off.
        int status = details.fundstatus == null ? -1 : details.fundstatus;
        switch (status) {
            case 5:
                text = "产品预热";
                break;
            case 20:
            case 21:
                // Boolean.TRUE.equals treats a null flag as not sold out. For example, status 21
                // with a null flag enables the button.
                boolean sellOut = Boolean.TRUE.equals(details.getIs_sell_out());
                text = sellOut ? "已售罄" : "立即预约";
                btSubmit.setEnabled(!sellOut);
                break;
            case 7:
                text = "募集结束";
                break;
            case 8:
                text = "产品成立";
                break;
            case 22:
                text = "封闭中";
                break;
            default:
                text = "";
                break;
        }
        // Checked only when the switch has enabled the button. For example, status 20, not sold
        // out, with an empty contractFileId ends disabled with this text.
        if (btSubmit.isEnabled() && TextUtils.isEmpty(details.contractFileId)) {//no contract template set on the server
            btSubmit.setEnabled(false);
            text = "产品暂未开放";
        }
        btSubmit.setText(text);

        //show the product's remaining quota
        if (details.isShowLimitOrderAndLimitContract) {
            llResidueMoney.setVisibility(View.VISIBLE);
            // An empty limit shows as 0. For example, limitOrder "50" and an empty limitContract
            // give 剩余额度: 50万元  剩余合同数: 0份.
            tvResidueMoney.setText("剩余额度: " + (TextUtils.isEmpty(details.limitOrder) ? "0" : details.limitOrder)
                    + "万元" + "  剩余合同数: " + (TextUtils.isEmpty(details.limitContract) ? "0" : details.limitContract) + "份");
        } else {
            llResidueMoney.setVisibility(View.GONE);
        }
    }

    /**
     * Not logged in or not unlocked: go log in or unlock
     */
    public void goLogin() {
        checkTokenStatus();
    }

    /**
     * For an assessment that is missing, expired or out of date: offers to take it.
     */
    public void handleRiskAssessment(Activity activity, String status, String jumpType) {
        showRatingDialog(activity, status, jumpType);
    }

    /**
     * Reserve: login, loaded details, real name and risk match are checked here; the detail fragment
     * then checks the assessment status and opens the invest confirmation.
     */
    void submit() {
        // Checks run in order (login, loaded details, real name, risk match), and the first one
        // that fails returns, so later checks never see a user who has not passed the earlier
        // ones.
        if (!TrustApplication.isForeground()) {
            goLogin();
            return;
        }
        if (productDetails == null) {
            toaster.showText("请重新刷新数据");
            return;
        }
        if (!checkRealName("产品预约")) {
            return;
        }
        // If the risk level does not match, a dialog offers the risk test. Its second button opens
        // that test under the admin base URL with the user's token.
        if (!productDetails.getMatch_level()) {
            DialogHelper.showCashDialog(this, "提示", getString(R.string.risklevel_noMatch), "取消", "风险测评",
                    v -> DialogHelper.cashDialog.dismiss(),
                    v -> {
                        DialogHelper.cashDialog.dismiss();
                        router.openRiskTest(activity, ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=3",
                                userSession.getToken(), "");
                    });
            return;
        }
        // Only after every check here passes does the detail fragment take over.
        detailFragment.refreshProductInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Enter the amount after agreeing on the invest confirmation page
        if (requestCode == REQUEST_INVEST_CONFIRM && resultCode == RESULT_OK) {
            detailFragment.showInvestAmountDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The AML form is requested only for a user this screen counts as logged in.
        if (TrustApplication.isForeground()) {
            presenter.loadAmlForm();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reload after login, risk test or real name (the match status may change)
        detailFragment.reloadProduct();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same key that initContent reads back on a rebuilt screen.
        outState.putLong(EXTRA_PRODUCT_ID, productId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog DialogHelper holds, so it does not outlive this screen.
        DialogHelper.dismissCashDialogAlt();
    }

    @Override
    public void showAmlResult(FilledAMLBody result) {
        // A null flag shows nothing; only an explicit false shows the dialog, which can't be
        // cancelled. Its first button calls presenter.submitConfirm; its second opens the contacts
        // screen and closes the dialog.
        Boolean filledFlag = result.filledFlag;
        if (filledFlag != null && !filledFlag) {
            DialogHelper.showCashDialogNonCancelable(this, "", "为保障您的权益，满足合规要求，请补充填写反洗钱信息", "退出", "立即补充",
                    v -> presenter.submitConfirm(),
                    v -> {
                        router.openContacts(this);
                        DialogHelper.dismissCashDialogAlt();
                    });
        }
    }

    /**
     * Chose to quit while adding anti-money-laundering info: log out and close
     */
    @Override
    public void onLoadFinished() {
        toaster.showText("退出登录!");
        // Clears the logged-in flag before the session, so other checks stop treating the user as
        // logged in, and then closes the screen.
        TrustApplication.setForeground(false);
        DialogHelper.dismissCashDialogAlt();
        userSession.clear();
        finish();
    }

    @Override
    public void showMessage(String message) {
        toaster.showText(message);
    }

    @Override
    public void showToast(String message) {
        toaster.showText(message);
    }

    @Override
    public void showStatus(String status) {
        toaster.showText(status);
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    // The purchase results go to the detail fragment, which has its own presenter.

    @Override
    public void showProductDetails(ProductDetailsThree product) {
    }

    @Override
    public void showVerifyResult(VerifyNewCustomerBody body) {
    }

    @Override
    public void showBanners(List<Banner> response) {
    }

    @Override
    public void showBuyBack(BuyBackBody body) {
    }

    @Override
    public void showProductRisk(CustProductRiskBody body) {
    }

    @Override
    public void showQualifiedStrong(QualifiedStrongModel.Response response) {
    }

    @Override
    public void showProductTendency(ProductTendencyBody body) {
    }

    @Override
    public void showPropertyList(PropertyListResponse response) {
    }

    @Override
    public void showCustomLevelResult(CustomeLevel response) {
    }

    @Override
    public void showOrderSuccess() {
    }

    @Override
    public void showOrderInfo(OrderNoBody o) {
    }

    @Override
    public void showStandardOrder(MakeStandardOrderBody body) {
    }

    @Override
    public void showCustomLevel(CustomeLevel customeLevel) {
    }

    @Override
    public void showContract(String path, String title) {
    }

    @Override
    public void showBuyBackInfo(BuyBackInfoBody body) {
    }

    @Override
    public void showIdExpiredDialog() {
    }
}
