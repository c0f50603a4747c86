/*
 * Declares the larger Dagger component, which serves activities and fragments alike. It depends on
 * AppComponent for shared services and installs ScopedRepositoryModule for its own bindings, under
 * the AppScope annotation. Each method takes an existing screen object and fills its injectable
 * members; nothing here creates screens or returns values. A screen with injectable fields but no
 * injection method in any component, or one that never calls its method, keeps those fields null.
 */
package com.prireno.crtrust.di.component;

import dagger.Component;

import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.di.scope.AppScope;
import com.prireno.crtrust.epaper.EPaperActivity;
import com.prireno.crtrust.ui.contract.ContractCenterActivity;
import com.prireno.crtrust.ui.contract.ContractPdfActivity;
import com.prireno.crtrust.ui.contract.ContractResultActivity;
import com.prireno.crtrust.ui.family.FamilyTrustPdfActivity;
import com.prireno.crtrust.ui.home.FinanceFragment;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.home.MainFragment;
import com.prireno.crtrust.ui.html.BannerActivity;
import com.prireno.crtrust.ui.html.HtmlFragment;
import com.prireno.crtrust.ui.html.IntegralActivity;
import com.prireno.crtrust.ui.html.RiskTestActivity;
import com.prireno.crtrust.ui.loan.ContractSignSuccessActivity;
import com.prireno.crtrust.ui.loan.IdCardActivity;
import com.prireno.crtrust.ui.loan.IdCardFragment;
import com.prireno.crtrust.ui.loan.IncomeDetailActivity;
import com.prireno.crtrust.ui.loan.NotIdCardFragment;
import com.prireno.crtrust.ui.loan.RealNameActivity;
import com.prireno.crtrust.ui.loan.ServerAddressActivity;
import com.prireno.crtrust.ui.loan.UploadProofActivity;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.prireno.crtrust.ui.loan.WebViewPdfActivity;
import com.prireno.crtrust.ui.login.BindThirdAccountActivity;
import com.prireno.crtrust.ui.login.IdentityAuthActivity;
import com.prireno.crtrust.ui.login.VisionLoginActivity;
import com.prireno.crtrust.ui.offlineOrder.OfflineCancelOrderFragment;
import com.prireno.crtrust.ui.offlineOrder.OfflineFinishOrderFragment;
import com.prireno.crtrust.ui.offlineOrder.OfflineOrderActivity;
import com.prireno.crtrust.ui.offlineOrder.OfflineProceedOrderFragment;
import com.prireno.crtrust.ui.order.CancelOrderFragment;
import com.prireno.crtrust.ui.order.FinishOrderFragment;
import com.prireno.crtrust.ui.order.OfflineOrderListActivity;
import com.prireno.crtrust.ui.order.OrderDetailActivity;
import com.prireno.crtrust.ui.order.OrderListActivity;
import com.prireno.crtrust.ui.order.OrderSmsActivity;
import com.prireno.crtrust.ui.order.ProceedOrderFragment;
import com.prireno.crtrust.ui.order.UploadCredentialsActivity;
import com.prireno.crtrust.ui.personal.CancellationActivity;
import com.prireno.crtrust.ui.personal.CertifiedQualifiedInvestorActivity;
import com.prireno.crtrust.ui.personal.DoubleVoiceListActivity;
import com.prireno.crtrust.ui.personal.PersonalInfoActivity;
import com.prireno.crtrust.ui.personal.SettingActivity;
import com.prireno.crtrust.ui.personal.group.GroupIdentityNewActivity;
import com.prireno.crtrust.ui.personal.property.HoldingDetailActivity;
import com.prireno.crtrust.ui.product.AllProductFragment;
import com.prireno.crtrust.ui.product.BaoYingProductFragment;
import com.prireno.crtrust.ui.product.CashProductFragment;
import com.prireno.crtrust.ui.product.FixedIncomeFragment;
import com.prireno.crtrust.ui.product.HistoricalIncomeRecordActivity;
import com.prireno.crtrust.ui.product.OrderSuccessActivity;
import com.prireno.crtrust.ui.product.OtherProductFragment;
import com.prireno.crtrust.ui.product.ProductDetailCashFragment;
import com.prireno.crtrust.ui.product.ProductDetailCashNewActivity;
import com.prireno.crtrust.ui.product.ProductDetailFragment;
import com.prireno.crtrust.ui.product.ProductDetailNewActivity;
import com.prireno.crtrust.ui.product.ProductIntroduceCashFragment;
import com.prireno.crtrust.ui.product.ProductIntroduceFragment;
import com.prireno.crtrust.ui.product.ProductMsgActivity;
import com.prireno.crtrust.ui.product.RightsProductFragment;

@Component(
        dependencies = {AppComponent.class},
        modules = {ScopedRepositoryModule.class}
)
@AppScope
public interface MainComponent {

    // Dagger fills the members of the parameter's declared type and its supertypes, so passing a
    // subclass of FamilyTrustPdfActivity here would leave that subclass's own injected fields
    // unset.
    void injectFamilyTrustPdf(FamilyTrustPdfActivity target);

    void injectIdCard(IdCardActivity target);

    void injectIntegral(IntegralActivity target);

    // Fragments go through the same component as activities, so a fragment and an activity
    // injected by one MainComponent receive the same AppScope-scoped instances.
    void injectMain(MainFragment target);

    void injectUploadCredentials(UploadCredentialsActivity target);

    void injectProductIntroduceCash(ProductIntroduceCashFragment target);

    void injectWebViewPdf(WebViewPdfActivity target);

    // IdCardFragment and IdCardActivity each have their own method; injecting one does not inject
    // the other.
    void injectIdCardFragment(IdCardFragment target);

    void injectProductDetail(ProductDetailFragment target);

    void injectDoubleVoiceList(DoubleVoiceListActivity target);

    void injectSetting(SettingActivity target);

    void injectContractResult(ContractResultActivity target);

    void injectProceedOrder(ProceedOrderFragment target);

    void injectContractPdf(ContractPdfActivity target);

    void injectProductMsg(ProductMsgActivity target);

    void injectOfflineFinishOrder(OfflineFinishOrderFragment target);

    void injectRiskTest(RiskTestActivity target);

    void injectOrderDetail(OrderDetailActivity target);

    void injectRightsProduct(RightsProductFragment target);

    void injectContractCenter(ContractCenterActivity target);

    void injectBanner(BannerActivity target);

    // If a listed type declares no injectable members, the call is still accepted and changes
    // nothing.
    void injectHome(HomeActivity target);

    void injectIdentityAuth(IdentityAuthActivity target);

    void injectOrderSuccess(OrderSuccessActivity target);

    // HtmlFragment is served here while HtmlActivity goes through ActivityComponent2, so a binding
    // scoped to this component is not shared with HtmlActivity.
    void injectHtmlFragment(HtmlFragment target);

    void injectProductDetailNew(ProductDetailNewActivity target);

    void injectBindThirdAccount(BindThirdAccountActivity target);

    // VisionLoginActivity and VisionActivity are distinct types in separate packages, each with
    // its own method.
    void injectVisionLogin(VisionLoginActivity target);

    void injectRealName(RealNameActivity target);

    void injectPersonalInfo(PersonalInfoActivity target);

    void injectHoldingDetail(HoldingDetailActivity target);

    void injectServerAddress(ServerAddressActivity target);

    void injectOtherProduct(OtherProductFragment target);

    void injectNotIdCard(NotIdCardFragment target);

    void injectCancellation(CancellationActivity target);

    void injectBaoYingProduct(BaoYingProductFragment target);

    void injectFixedIncome(FixedIncomeFragment target);

    void injectOrderList(OrderListActivity target);

    // The three offline order fragments and the three order fragments each have a separate method;
    // calling one never injects another.
    void injectOfflineCancelOrder(OfflineCancelOrderFragment target);

    void injectFinishOrder(FinishOrderFragment target);

    void injectCashProduct(CashProductFragment target);

    void injectOfflineProceedOrder(OfflineProceedOrderFragment target);

    void injectOfflineOrder(OfflineOrderActivity target);

    void injectOrderSms(OrderSmsActivity target);

    void injectIncomeDetail(IncomeDetailActivity target);

    void injectGroupIdentityNew(GroupIdentityNewActivity target);

    void injectContractSignSuccess(ContractSignSuccessActivity target);

    void injectFinance(FinanceFragment target);

    void injectCancelOrder(CancelOrderFragment target);

    void injectProductDetailCashNew(ProductDetailCashNewActivity target);

    void injectCertifiedQualifiedInvestor(CertifiedQualifiedInvestorActivity target);

    void injectUploadProof(UploadProofActivity target);

    void injectHistoricalIncomeRecord(HistoricalIncomeRecordActivity target);

    void injectProductDetailCash(ProductDetailCashFragment target);

    void injectProductIntroduce(ProductIntroduceFragment target);

    void injectAllProduct(AllProductFragment target);

    void injectEPaper(EPaperActivity target);

    // OfflineOrderListActivity from the order package and OfflineOrderActivity from the
    // offlineOrder package are different types, each with its own method.
    void injectOfflineOrderList(OfflineOrderListActivity target);

    // Adding a new injectable screen needs a method here or in another component, plus a call to
    // it from that screen; without the call, its injected fields stay null.
    void injectVision(VisionActivity target);

}
