/*
 * Screen listing the app's services, each opened by tapping its icon, label or row. After
 * initContent builds the Dagger component and injects the presenter, the presenter reports back
 * through the CustomerInfoView callbacks, which cache the property list, risk level and customer
 * manager in fields. onResume requests those three again while any of them is missing, and onClick
 * reads the cached values to choose a destination or to block it. Most entries first pass
 * checkLoginAndRealName. onRestart starts an AML check whose result can raise a dialog that blocks
 * the screen, and showEmpty clears the session and closes the screen.
 */
package com.prireno.crtrust.ui.keytab;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.presenter.HomePresenter;
import app.presenter.CustomerInfoView;

import butterknife.OnClick;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.contract.ContractCenterActivity;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.PointsMallUrlBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;

import javax.inject.Inject;

public class AllServicesActivity extends BaseActivity implements CustomerInfoView {
    @Inject
    HomePresenter presenter;

    /**
     * Null until showCustomManager runs; the financial manager entry treats null, or a manager
     * with an empty name, as a reason to open manager selection instead of the manager page.
     */
    private CustomManager customManager; //理财经理
    private CustomeLevel customeLevel; //风险测评

    public static final int REQUEST_CODE = 10001;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_all_services;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection must come before registerLifecycleCallbacks, because that call receives the
        // presenter field, which stays null until injectAllServices fills it.
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectAllServices(this);

        registerLifecycleCallbacks(presenter, this);

        setTitleText("全部服务");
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
    public void showLevel(CustomeLevel customeLevel) {
        this.customeLevel = customeLevel;
    }

    @Override
    public void showCustomManager(CustomManager customManager) {
        this.customManager = customManager;
    }

    /**
     * Source of the total amount used by the asset certificate and investor entries; while it is
     * null, taps on those entries do nothing.
     */
    private PropertyListResponse propertyList;

    @Override
    public void showPropertyList(PropertyListResponse propertyList) {
        this.propertyList = propertyList;
    }

    @Override
    public void showEmpty() {
        // Treated as a logout: clearing the foreground flag makes every later
        // checkLoginAndRealName call fail, and any AML dialog is dismissed before the session is
        // cleared and the screen closes.
        toastHelper.showText("退出登录!");
        TrustApplication.setForeground(false);
        DialogHelper.dismissCashDialogAlt();
        userSession.clear();
        finish();
    }

    @Override
    public void showPointsMall(PointsMallUrlBody pointsMallUrlBody) {
        // A null body or an empty url is dropped without a message, so the tap that asked for the
        // points mall appears to do nothing.
        if (pointsMallUrlBody != null && !TextUtils.isEmpty(pointsMallUrlBody.url)) {
            navigator.openHtmlFrom103(this, pointsMallUrlBody.url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so if an earlier load left any cached value null, for example
        // after returning from real-name authentication, the loads are retried.
        loadDataIfNeeded();
    }

    @Override
    protected void onRestart() {
        timber.log.Timber.d("onRestart()");
        super.onRestart();
        // The AML check runs only while the foreground flag is set, so a logged-out state produces
        // no dialog on return.
        if (TrustApplication.isForeground()) {
            presenter.checkAmlInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog that showAmlForm may have left open when this screen goes away.
        DialogHelper.dismissCashDialogAlt();
    }

    @Override
    public void showAmlForm(FilledAMLBody filledAMLBody) {
        // filledFlag is a Boolean object: null and true both show nothing, and only an explicit
        // false raises the dialog. The dialog cannot be cancelled, so the user must choose one of
        // its two buttons.
        if (filledAMLBody.filledFlag != null && !filledAMLBody.filledFlag) {
            DialogHelper.showCashDialogNonCancelable(this, "",
                    "为保障您的权益，满足合规要求，请补充填写反洗钱信息",
                    "退出", "立即补充", this::onSupplementClick, this::onExitClick);
        }
    }

    /**
     * Only asks the presenter to refresh; the dialog is not dismissed here.
     */
    private void onSupplementClick(View view) {
        presenter.refreshStatus();
    }

    /**
     * Navigation happens before the dialog is dismissed, and this screen stays open underneath.
     */
    private void onExitClick(View view) {
        navigator.openContacts(this);
        DialogHelper.dismissCashDialogAlt();
    }

    private void loadDataIfNeeded() {
        if (TrustApplication.isForeground() && userSession.isIdentityAuthenticated()) {
            //实名认证情况下加载
            if (propertyList == null || customeLevel == null || customManager == null) {
                presenter.loadPropertyList();
                presenter.checkCustomeLevel();
                presenter.loadCustomManager();
            }
        }
    }

    /**
     * Returns true only when the foreground flag is set and identity is authenticated. Otherwise
     * it shows either the token check or the real-name dialog and returns false, and the callers
     * in onClick navigate only on true.
     */
    private boolean checkLoginAndRealName() {
        if (!TrustApplication.isForeground()) {
            checkTokenStatus();
            return false;
        }
        if (!userSession.isIdentityAuthenticated()) {
            DialogHelper.showUnauthenticatedDialog(this, "实名认证后才能查看", this::onRealNameClick);
            return false;
        }
        return true;
    }

    private void onRealNameClick(View view) {
        // Uses the inherited activity field rather than this as the context for navigation.
        navigator.openRealNameAuth(activity);
    }

    @OnClick({R.id.tv_sale_product, R.id.img_sale_product,
            R.id.img_hold_shares, R.id.tv_hold_shares,
            R.id.img_order_list, R.id.tv_order_list,
            R.id.img_double_voice, R.id.tv_double_voice,
            R.id.img_asset_certificate, R.id.tv_asset_certificate,
            R.id.img_contract_download, R.id.tv_contract_download,
            R.id.img_investor, R.id.tv_investor,
            R.id.img_risk_testing, R.id.tv_risk_testing,
            R.id.img_bank_card_list, R.id.tv_bank_card_list,
            R.id.llPersonalInfo, R.id.llContractCenter,
            R.id.img_points_mall, R.id.tv_points_mall,
            R.id.img_financial_manager, R.id.tv_financial_manager,
            R.id.img_common_problem, R.id.tv_common_problem,
            R.id.img_customer_service, R.id.tv_customer_service,
            R.id.img_feed_back, R.id.tv_feed_back,
            R.id.tv_family_trust, R.id.img_family_trust, R.id.llFamilyTrust, R.id.llInsuranceTrust, R.id.llEnterpriseManager, R.id.llPersonalManager})
    public void onClick(View view) {
        // The icon and label of one entry share a case, so a click on either does the same thing.
        // Common problems, customer service and feedback need only the foreground flag, and the
        // trust and column entries at the bottom open without any check.
        switch (view.getId()) {
            case R.id.tv_sale_product:
            case R.id.img_sale_product:
                // Product sale needs no login: it reports RESULT_OK to whoever started this screen
                // for a result, then closes it.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.tv_hold_shares:
            case R.id.img_hold_shares:
                if (checkLoginAndRealName()) {
                    navigator.openPropertyList(this, null, null);
                }
                break;
            case R.id.tv_order_list:
            case R.id.img_order_list:
                if (checkLoginAndRealName()) {
                    navigator.openOrderList(this);
                }
                break;
            case R.id.tv_double_voice:
            case R.id.img_double_voice:
                if (checkLoginAndRealName()) {
                    navigator.openDoubleVoiceList(this);
                }
                break;
            case R.id.tv_asset_certificate:
            case R.id.img_asset_certificate:
                // Silently does nothing while propertyList is still loading, even for an
                // authenticated user.
                if (checkLoginAndRealName() && propertyList != null) {//判断是否实名
                    navigator.openAssetCertificate(this, propertyList.getTotalAmount());
                }
                break;
            case R.id.tv_contract_download:
            case R.id.img_contract_download:
                if (checkLoginAndRealName()) {
                    navigator.openVisionCode(this, 11235);
                }
                break;
            case R.id.tv_investor:
            case R.id.img_investor:
                if (checkLoginAndRealName()) {
                    if (propertyList == null) {
                        return;
                    }
                    // A null total counts as "0". For example, "2500000" parses to 2.5 million,
                    // which is below 3 million, so certification opens; "3000000" meets the
                    // threshold and shows the toast instead.
                    Double totalAmount = Double.valueOf(propertyList.getTotalAmount() == null ? "0" : propertyList.getTotalAmount());
                    if (totalAmount >= 3000000) {
                        toastHelper.showText("您的持仓金额大于等于300万，暂时不需要进行合格投资者认证");
                        return;
                    }
                    navigator.openCertifiedInvestor(this);
                }
                break;
            case R.id.tv_risk_testing:
            case R.id.img_risk_testing:
                if (checkLoginAndRealName()) {
                    // When the level has not arrived yet, this tap only requests it; the user must
                    // tap again after showLevel fills the field.
                    if (customeLevel == null) {
                        presenter.checkCustomeLevel();
                        break;
                    }

                    String risk = customeLevel.fxcpzt;
                    // Status "1" or "3" opens the rating result page, and any other value opens
                    // the first rating step. Both URLs carry the same channel and jump parameters
                    // and pass the session token.
                    switch (risk) {
                        case "1":
                        case "3":
                            navigator.openRiskTest(activity, ApiUrls.getAdminBaseUrl() + "/phone/ratingResult?assessmentChannel=1&jumpType=1", userSession.getToken(), null);
                            break;
                        default:
                            navigator.openRiskTest(activity, ApiUrls.getAdminBaseUrl() + "/phone/ratingStep1?assessmentChannel=1&jumpType=1", userSession.getToken(), null);
                            break;
                    }
                }
                break;
            case R.id.tv_bank_card_list:
            case R.id.img_bank_card_list:
                if (checkLoginAndRealName()) {
                    navigator.openBankCardList(this);
                }
                break;
            case R.id.llPersonalInfo:
                if (checkLoginAndRealName()) {
                    navigator.openPersonalInfo(this);
                }
                break;
            case R.id.llContractCenter:
                if (checkLoginAndRealName()) {
                    ContractCenterActivity.start(activity, ContractCenterActivity.ContractType.Sign);
                }
                break;
            case R.id.img_points_mall:
            case R.id.tv_points_mall:
                if (checkLoginAndRealName()) {
                    presenter.loadPointsMallUrl();
                }
                break;
            case R.id.img_financial_manager:
            case R.id.tv_financial_manager:
                boolean isLogin = checkLoginAndRealName();
                if (isLogin) {
                    // Decided from the cached manager, which may still be null if
                    // loadCustomManager has not answered yet; in that case the selection screen
                    // opens.
                    if (this.customManager == null || StringUtils.isEmpty(this.customManager.name)) {
                        navigator.openServerAddressSelectManager(activity);
                    } else {
                        navigator.openCustomManager(this);
                    }
                }
                break;
            case R.id.img_common_problem:
            case R.id.tv_common_problem:
                // These three entries check only the foreground flag and skip the real-name check,
                // so an unauthenticated user can still reach help, customer service and feedback.
                if (!TrustApplication.isForeground()) {
                    checkTokenStatus();
                    break;
                }
                HtmlActivity.startWithHeaders(this, ApiUrls.getAdminBaseUrl() + "/phone/help?dictValue=1&dictName=APP系统操作", userSession.getToken());
                break;
            case R.id.img_customer_service:
            case R.id.tv_customer_service:
                if (!TrustApplication.isForeground()) {
                    checkTokenStatus();
                    break;
                }
                navigator.openHelpList(this);
                break;
            case R.id.img_feed_back:
            case R.id.tv_feed_back:
                if (!TrustApplication.isForeground()) {
                    checkTokenStatus();
                    break;
                }
                navigator.openFeedBack(this);
                break;
            case R.id.tv_family_trust:
            case R.id.img_family_trust:
                // These H5 entries carry the token with no login or real-name check, so the token
                // may be empty or stale when the flag is off. The four column rows below differ
                // only in the type parameter, 1 to 4.
                HtmlActivity.startWithToken(this, ApiUrls.getH5BaseUrl() + "/wxh5/familyTrust/applyIndex?comeIn=app", userSession.getToken());
                break;
            case R.id.llFamilyTrust:
                HtmlActivity.startWithToken(this, ApiUrls.getH5BaseUrl() + "/wxh5/columnInfo/index?comeIn=app&type=1", userSession.getToken());
                break;
            case R.id.llInsuranceTrust:
                HtmlActivity.startWithToken(this, ApiUrls.getH5BaseUrl() + "/wxh5/columnInfo/index?comeIn=app&type=2", userSession.getToken());
                break;
            case R.id.llEnterpriseManager:
                HtmlActivity.startWithToken(this, ApiUrls.getH5BaseUrl() + "/wxh5/columnInfo/index?comeIn=app&type=3", userSession.getToken());
                break;
            case R.id.llPersonalManager:
                HtmlActivity.startWithToken(this, ApiUrls.getH5BaseUrl() + "/wxh5/columnInfo/index?comeIn=app&type=4", userSession.getToken());
                break;
        }
    }
}
