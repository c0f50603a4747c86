/*
 * Turns TrustRepository calls into LoanApi requests. The constructor builds two LoanApi proxies
 * from the injected Retrofit instances and stores them in fields that nothing reassigns
 * afterwards, so every method reads the same pair. Each method picks one proxy and calls one
 * endpoint. Methods whose interface signature carries no request supply their own argument:
 * usually a new EmptyBody, fixed values in getBanner, getBannerList and getNews, and a wrapped
 * String in the two keyword methods. Several repository methods reach LoanApi methods with
 * different names, so trace an endpoint by the proxy call and not by the repository method name.
 */
package app.data.remote;

import com.veltanix.module.core.data.api.model.AddContractElementBody;
import com.veltanix.module.core.data.api.model.AddressManagerList;
import com.veltanix.module.core.data.api.model.AdvBody;
import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.AppShortcutListBody;
import com.veltanix.module.core.data.api.model.Banner;
import com.veltanix.module.core.data.api.model.BaoYingBody;
import com.veltanix.module.core.data.api.model.BuyBackBody;
import com.veltanix.module.core.data.api.model.CancellationBody;
import com.veltanix.module.core.data.api.model.CertificateInfoModel;
import com.veltanix.module.core.data.api.model.CertificateInfoRequest;
import com.veltanix.module.core.data.api.model.CertificateTypeModel;
import com.veltanix.module.core.data.api.model.ContractCenterModel;
import com.veltanix.module.core.data.api.model.ContractCenterRequest;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.DegreeOfSatisfactionBody;
import com.veltanix.module.core.data.api.model.DoubleVoice;
import com.veltanix.module.core.data.api.model.DoubleVoiceReplenishListBody;
import com.veltanix.module.core.data.api.model.FamilyDoubleRecordBody;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.InCome;
import com.veltanix.module.core.data.api.model.MakeStandardOrderBody;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.NewsResponse;
import com.veltanix.module.core.data.api.model.OfflineOrderListResponse;
import com.veltanix.module.core.data.api.model.OpenAccount;
import com.veltanix.module.core.data.api.model.OrderCancle;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.OrderDoubleRecordInfo;
import com.veltanix.module.core.data.api.model.OrderListResponse;
import com.veltanix.module.core.data.api.model.PointsMallUrlBody;
import com.veltanix.module.core.data.api.model.Product;
import com.veltanix.module.core.data.api.model.ProductDetails;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.ProductTendencyBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.QueryContractBody;
import com.veltanix.module.core.data.api.model.QueryProductIdBody;
import com.veltanix.module.core.data.api.model.QueryProductStatusBody;
import com.veltanix.module.core.data.api.model.Raise;
import com.veltanix.module.core.data.api.model.RefundState;
import com.veltanix.module.core.data.api.model.RemainProductlimit;
import com.veltanix.module.core.data.api.model.SelectRecord;
import com.veltanix.module.core.data.api.model.SiftProduct;
import com.veltanix.module.core.data.api.model.SignFinancialBody;
import com.veltanix.module.core.data.api.model.SignatureOfAddBody;
import com.veltanix.module.core.data.api.model.SignatureOfRedeemBody;
import com.veltanix.module.core.data.api.model.Spot;
import com.veltanix.module.core.data.api.model.SupplyServerBody;
import com.veltanix.module.core.data.api.model.Upgrade;
import com.veltanix.module.core.data.api.model.VideoState;
import com.veltanix.module.core.data.api.model.request.AppShortcutListRequest;
import com.veltanix.module.core.data.api.model.request.ArtifalErrorReport;
import com.veltanix.module.core.data.api.model.request.AuthorizeRequest;
import com.veltanix.module.core.data.api.model.request.BannerRequestBody;
import com.veltanix.module.core.data.api.model.request.BuyBackRequest;
import com.veltanix.module.core.data.api.model.request.CashInfo;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.CustomeLevelBody;
import com.veltanix.module.core.data.api.model.request.CustomerManagerIdBody;
import com.veltanix.module.core.data.api.model.request.DataDicBody;
import com.veltanix.module.core.data.api.model.request.DegreeOfSatisfactionRequest;
import com.veltanix.module.core.data.api.model.request.EmailPdfFinancialRequest;
import com.veltanix.module.core.data.api.model.request.EmptyBody;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerBody;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerRequestBody;
import com.veltanix.module.core.data.api.model.request.FamilyDoubleRecordKeyWordsBody;
import com.veltanix.module.core.data.api.model.request.FamilyDoubleRecordKeyWordsRequest;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureBody;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureRequestBody;
import com.veltanix.module.core.data.api.model.request.HistoryProductTendencyRequest;
import com.veltanix.module.core.data.api.model.request.Id;
import com.veltanix.module.core.data.api.model.request.MakeStandardOrderRequest;
import com.veltanix.module.core.data.api.model.request.NewsRequestBody;
import com.veltanix.module.core.data.api.model.request.OpenAccountBody;
import com.veltanix.module.core.data.api.model.request.OrderIsCutOffBody;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.data.api.model.request.OrderStateBody;
import com.veltanix.module.core.data.api.model.request.PageInfo;
import com.veltanix.module.core.data.api.model.request.PdfSendEmailBody;
import com.veltanix.module.core.data.api.model.request.ProductCode;
import com.veltanix.module.core.data.api.model.request.ProductId;
import com.veltanix.module.core.data.api.model.request.ProductTendencyRequest;
import com.veltanix.module.core.data.api.model.request.QueryContractRequest;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractBody;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractRequestBody;
import com.veltanix.module.core.data.api.model.request.QueryProductIdRequest;
import com.veltanix.module.core.data.api.model.request.QueryProductStatusRequest;
import com.veltanix.module.core.data.api.model.request.RaiseBody;
import com.veltanix.module.core.data.api.model.request.RefundBody;
import com.veltanix.module.core.data.api.model.request.RemoveAccountRequest;
import com.veltanix.module.core.data.api.model.request.SignFinancialRequest;
import com.veltanix.module.core.data.api.model.request.SignatureOfAddRequest;
import com.veltanix.module.core.data.api.model.request.SignatureOfRedeemRequest;
import com.veltanix.module.core.data.api.model.request.SmsBody;
import com.veltanix.module.core.data.api.model.request.SupplyServerRequest;
import com.veltanix.module.core.data.api.model.request.UpgradeRequestBody;
import com.veltanix.module.core.data.api.model.request.UserId;
import com.veltanix.module.core.data.api.service.LoanApi;
import com.veltanix.module.core.repository.TrustRepository;

import app.qualifier.ActivityQualifier;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Implements TrustRepository by forwarding each call to one of two LoanApi proxies. Every method
 * returns the Observable from the proxy untouched, so the request goes out only when the caller
 * subscribes, and errors and threading are left to the caller.
 */
public class RetrofitTrustRepository implements TrustRepository {
    private LoanApi qualifiedApi;
    /**
     * Proxy built from the unqualified Retrofit and used by most methods below. Both proxy fields
     * are assigned only in the constructor.
     */
    private LoanApi api;

    /**
     * Dagger tells the two Retrofit arguments apart only by the qualifier on the second parameter.
     * A hand-written call that swaps the arguments would silently swap which proxy each method
     * uses. Retrofit.create returns a dynamic proxy, so no network work happens here.
     */
    @Inject
    public RetrofitTrustRepository(Retrofit retrofit, @ActivityQualifier Retrofit qualifiedRetrofit) {
        qualifiedApi = qualifiedRetrofit.create(LoanApi.class);
        api = retrofit.create(LoanApi.class);

    }

    /**
     * LoanApi.getCityTree takes a request object even though this method has no input, so a fresh
     * EmptyBody fills that slot. The same pattern is used by every other method below that passes
     * new EmptyBody().
     */
    @Override
    public Observable<NewCityBody> getNewCityInfo() {
        return api.getCityTree(new EmptyBody());
    }

    @Override
    public Observable<ResponseBody> addManagerToCust(CustomerManagerIdBody body) {
        return api.addManagerToCust(body);
    }

    /**
     * Reaches LoanApi.logout with an EmptyBody. The result is the generic HttpResponse rather than
     * a dedicated model.
     */
    @Override
    public Observable<HttpResponse> fetchHeartbeat() {
        return api.logout(new EmptyBody());
    }

    /**
     * Goes through qualifiedApi. The same proxy is used by confirmContract, getAppTheme,
     * getPointsMallUrl, loadContract, loadProductTendency, makeStandardOrder, openAccount,
     * queryContractFileId, queryProductIdByBenefitCode, confirmRecord, signFinancial,
     * signatureOfAdd and signatureOfRedeem.
     */
    @Override
    public Observable<BuyBackBody> buyBack(BuyBackRequest request) {
        return qualifiedApi.buyBack(request);
    }

    @Override
    public Observable<AllProperty> getAllProperty() {
        return api.loadAllProperty(new EmptyBody());
    }

    @Override
    public Observable<CustomeLevel> checkLevel(CustomeLevelBody body) {
        return api.checkLevel(body);
    }

    @Override
    public Observable<HttpResponse> checkLevelOrder(ProductId productId) {
        return api.checkLevelOrder(productId);
    }

    @Override
    public Observable<OrderCancle> checkOrderCanceled(OrderNoBody body) {
        return api.checkOrderCanceled(body);
    }

    @Override
    public Observable<Raise> checkRaise(ProductId productId) {
        return api.checkRaise(productId);
    }

    @Override
    public Observable<List<VideoState>> checkVideoState(OrderNoBody body) {
        return api.checkVideoState(body);
    }

    /**
     * Uses qualifiedApi, so this request is built by the qualified Retrofit's converters.
     */
    @Override
    public Observable<HttpResponse> confirmContract(ConfirmContractBody body) {
        return qualifiedApi.confirmContract(body);
    }

    /**
     * Passes the caller's body unchanged to LoanApi.loadUpgradeInfo.
     */
    @Override
    public Observable<Upgrade> checkUpgrade(UpgradeRequestBody upgradeRequestBody) {
        return api.loadUpgradeInfo(upgradeRequestBody);
    }

    @Override
    public Observable<DegreeOfSatisfactionBody> degreeOfSatisfaction(DegreeOfSatisfactionRequest request) {
        return api.degreeOfSatisfaction(request);
    }

    @Override
    public Observable<List<AddressManagerList>> getAddressManagerList() {
        return api.loadAddressManager(new EmptyBody());
    }

    @Override
    public Observable<FilledAMLBody> getFilledAmlInfo() {
        return api.hasFilledAMLInfo(new EmptyBody());
    }

    @Override
    public Observable<FamilyTrustSignatureBody> familyTrustSignature(FamilyTrustSignatureRequestBody body) {
        return api.familyTrustSignature(body);
    }

    /**
     * Maps to LoanApi.reportPrivace, forwarding the request as given.
     */
    @Override
    public Observable<HttpResponse> authorize(AuthorizeRequest request) {
        return api.reportPrivace(request);
    }

    @Override
    public Observable<AddContractElementBody> getAddContractElements(OrderNoBody body) {
        return api.getAddContractElements(body);
    }

    /**
     * The element type is Object, so whatever the qualified Retrofit's converter produces reaches
     * the caller untyped, and the caller must check or cast it.
     */
    @Override
    public Observable<Object> getAppTheme() {
        return qualifiedApi.getAppTheme();
    }

    @Override
    public Observable<List<BaoYingBody>> getBaoYingListData(PageInfo pageInfo) {
        return api.getBaoYingListData(pageInfo);
    }

    @Override
    public Observable<CertificateInfoModel> getCertificateInfo(CertificateInfoRequest request) {
        return api.getCertificateInfo(request);
    }

    @Override
    public Observable<List<ContractCenterModel>> getCustomerSignList(ContractCenterRequest request) {
        return api.getCustomerSignList(request);
    }

    /**
     * Unlike the EmptyBody methods, LoanApi.getPointsMallUrl takes no argument at all. The call
     * also goes through qualifiedApi.
     */
    @Override
    public Observable<PointsMallUrlBody> getPointsMallUrl() {
        return qualifiedApi.getPointsMallUrl();
    }

    /**
     * Same endpoint and same EmptyBody request as loadCustomManagerInfo below.
     */
    @Override
    public Observable<CustomManager> getCustomManager() {
        return api.loadCustomManagerInfo(new EmptyBody());
    }

    @Override
    public Observable<PropertyListResponse> getPropertyList() {
        return api.loadPresentProperty(new EmptyBody());
    }

    @Override
    public Observable<Product> getProduct() {
        return api.loadRecommendProduct(new EmptyBody());
    }

    @Override
    public Observable<List<DoubleVoice>> getDoubleVoiceList() {
        return api.loadDoubleVoiceList(new EmptyBody());
    }

    @Override
    public Observable<Spot> getSpot() {
        return api.loadSpotInfo(new EmptyBody());
    }

    @Override
    public Observable<AdvBody> loadAdv(UserId userId) {
        return api.loadAdv(userId);
    }

    @Override
    public Observable<CashInfo> loadCashVerify(OrderNoBody orderNoBody) {
        return api.loadCashVerify(orderNoBody);
    }

    /**
     * Returns the raw OkHttp ResponseBody with no model conversion. The subscriber owns the body
     * and must read or close it, or the underlying connection is held open.
     */
    @Override
    public Observable<ResponseBody> loadContract(ContractFiledId contractFiledId) {
        return qualifiedApi.loadContract(contractFiledId);
    }

    @Override
    public Observable<CustomManager> loadCustomManagerInfo(EmptyBody emptyBody) {
        return api.loadCustomManagerInfo(new EmptyBody());
    }

    /**
     * LoanApi.loadDoubleVoiceReplenishList takes no parameter, so nothing is sent in place of a
     * body here.
     */
    @Override
    public Observable<List<DoubleVoiceReplenishListBody>> loadDoubleVoiceReplenishList() {
        return api.loadDoubleVoiceReplenishList();
    }

    /**
     * Uses api, while loadProductTendency further down uses qualifiedApi. Both yield
     * ProductTendencyBody, but they are served through different Retrofit setups.
     */
    @Override
    public Observable<ProductTendencyBody> loadHistoryProductTendency(HistoryProductTendencyRequest request) {
        return api.loadHistoryProductTendency(request);
    }

    @Override
    public Observable<List<InCome>> loadIncomeList(OrderNoBody orderNoBody) {
        return api.loadIncomeList(orderNoBody);
    }

    @Override
    public Observable<OrderDetail> loadOrderDetail(OrderNoBody orderNoBody) {
        return api.loadOrderDetail(orderNoBody);
    }

    @Override
    public Observable<OrderDoubleRecordInfo> loadOrderDoubleRecordInfo(OrderNoBody orderNoBody) {
        return api.loadOrderDoubleRecordInfo(orderNoBody);
    }

    @Override
    public Observable<OrderListResponse> loadOrderList(OrderStateBody orderStateBody) {
        return api.loadOrderList(orderStateBody);
    }

    @Override
    public Observable<ProductDetails> loadProductDetails(ProductCode productCode) {
        return api.loadProductDetails(productCode);
    }

    @Override
    public Observable<ProductDetailsThree> loadProductDetailsThree(ProductCode productCode) {
        return api.loadProductDetailsThree(productCode);
    }

    /**
     * Goes through qualifiedApi, unlike loadHistoryProductTendency, which returns the same model
     * type through api.
     */
    @Override
    public Observable<ProductTendencyBody> loadProductTendency(ProductTendencyRequest request) {
        return qualifiedApi.loadProductTendency(request);
    }

    @Override
    public Observable<List<DataDic>> loadServerAddress(DataDicBody dataDicBody) {
        return api.loadServerAddress(dataDicBody);
    }

    @Override
    public Observable<List<AppShortcutListBody>> loadShortcutList(AppShortcutListRequest request) {
        return api.loadShortcutList(request);
    }

    @Override
    public Observable<SiftProduct> loadSiftProduct(PageInfo body) {
        return api.loadSiftProduct(body);
    }

    /**
     * Maps to LoanApi.reportStartBanner with an EmptyBody. The Id it yields has the same type that
     * verifyIdentity accepts.
     */
    @Override
    public Observable<Id> getIdentity() {
        return api.reportStartBanner(new EmptyBody());
    }

    @Override
    public Observable<MakeStandardOrderBody> makeStandardOrder(MakeStandardOrderRequest request) {
        return qualifiedApi.makeStandardOrder(request);
    }

    /**
     * Maps to LoanApi.isRefunded, passing the order number body through.
     */
    @Override
    public Observable<RefundState> getRefundState(OrderNoBody orderNoBody) {
        return api.isRefunded(orderNoBody);
    }

    /**
     * Maps to LoanApi.checkRemain with the caller's ProductId.
     */
    @Override
    public Observable<RemainProductlimit> getRemainProductLimit(ProductId productId) {
        return api.checkRemain(productId);
    }

    @Override
    public Observable<HttpResponse> offLineToRecord(OrderNoBody orderNoBody) {
        return api.offLineToRecord(orderNoBody);
    }

    @Override
    public Observable<OpenAccount> openAccount(OpenAccountBody openAccountBody) {
        return qualifiedApi.openAccount(openAccountBody);
    }

    /**
     * Raw ResponseBody again, so the subscriber must consume or close it.
     */
    @Override
    public Observable<ResponseBody> orderIsCutOff(OrderIsCutOffBody orderIsCutOffBody) {
        return api.orderIsCutOff(orderIsCutOffBody);
    }

    @Override
    public Observable<List<CertificateTypeModel>> getCertificateTypes() {
        return api.certificateTypeList(new EmptyBody());
    }

    @Override
    public Observable<OfflineOrderListResponse> getOfflineOrderList() {
        return api.loadOfflineOrderList(new EmptyBody());
    }

    /**
     * Uses qualifiedApi. Its QueryContractBody result is a separate model from the ContractFiledId
     * that loadContract takes.
     */
    @Override
    public Observable<QueryContractBody> queryContractFileId(QueryContractRequest request) {

        return qualifiedApi.queryContractFileId(request);
    }

    @Override
    public Observable<FamilyCoOwnerBody> queryFamilyCoOwner(FamilyCoOwnerRequestBody body) {
        return api.queryFamilyCoOwner(body);
    }

    @Override
    public Observable<QueryFamilyOrderContractBody> queryFamilyOrderContract(QueryFamilyOrderContractRequestBody body) {
        return api.queryFamilyOrderContract(body);
    }

    /**
     * Uses qualifiedApi, passing the request unchanged.
     */
    @Override
    public Observable<QueryProductIdBody> queryProductIdByBenefitCode(QueryProductIdRequest request) {
        return qualifiedApi.queryProductIdByBenefitCode(request);
    }

    @Override
    public Observable<QueryProductStatusBody> queryProductStatus(QueryProductStatusRequest request) {
        return api.queryProductStatus(request);
    }

    /**
     * Maps to LoanApi.cancleOrderWithContract on qualifiedApi. submitOrder at the end of the class
     * reaches the related cancleOrderNoContract, but through api, so the two requests use
     * different Retrofit instances.
     */
    @Override
    public Observable<HttpResponse> confirmRecord(OrderNoBody orderNo) {
        return qualifiedApi.cancleOrderWithContract(orderNo);
    }

    @Override
    public Observable<OrderNoBody> raise(RaiseBody body) {
        return api.raise(body);
    }

    @Override
    public Observable<HttpResponse> refund(RefundBody body) {
        return api.refund(body);
    }

    @Override
    public Observable<CancellationBody> removeUser(RemoveAccountRequest request) {
        return api.removeUser(request);
    }

    @Override
    public Observable<HttpResponse> reportArtifal(ArtifalErrorReport report) {
        return api.reportArtifal(report);
    }

    /**
     * Wraps keyWords in a new FamilyDoubleRecordKeyWordsRequest on each call.
     * getFamilyDoubleRecordKeyWords builds the same wrapper but targets a different endpoint and
     * gets a different result type.
     */
    @Override
    public Observable<List<FamilyDoubleRecordBody>> getFamilyDoubleRecords(String keyWords) {
        return api.getFamilyDoubleRecord(new FamilyDoubleRecordKeyWordsRequest(keyWords));
    }

    @Override
    public Observable<HttpResponse> saveRemoteRecord(OrderNoBody orderNoBody) {
        return api.saveRemoteRecord(orderNoBody);
    }

    @Override
    public Observable<SelectRecord> selectRecord(OrderNoBody orderNoBody) {
        return api.selectRecord(orderNoBody);
    }

    /**
     * Raw ResponseBody result, so the subscriber must read or close it. sendEmailPdfFinancial
     * below follows the same rule.
     */
    @Override
    public Observable<ResponseBody> sendEmailPdf(PdfSendEmailBody pdfSendEmailBody) {
        return api.sendEmailPdf(pdfSendEmailBody);
    }

    @Override
    public Observable<ResponseBody> sendEmailPdfFinancial(EmailPdfFinancialRequest request) {
        return api.sendEmailPdfFinancial(request);
    }

    @Override
    public Observable<HttpResponse> sendSms(SmsBody smsBody) {
        return api.sendSms(smsBody);
    }

    /**
     * Takes the same SignatureOfAddRequest as signatureOfAdd, but sends it through api to
     * LoanApi.signContract and yields only an HttpResponse. signatureOfAdd goes through
     * qualifiedApi and returns SignatureOfAddBody.
     */
    @Override
    public Observable<HttpResponse> signContract(SignatureOfAddRequest body) {
        return api.signContract(body);

    }

    /**
     * Uses qualifiedApi, as do the two signature methods that follow.
     */
    @Override
    public Observable<SignFinancialBody> signFinancial(SignFinancialRequest request) {
        return qualifiedApi.signFinancial(request);
    }

    @Override
    public Observable<SignatureOfAddBody> signatureOfAdd(SignatureOfAddRequest request) {
        return qualifiedApi.signatureOfAdd(request);
    }

    @Override
    public Observable<SignatureOfRedeemBody> signatureOfRedeem(SignatureOfRedeemRequest request) {
        return qualifiedApi.signatureOfRedeem(request);
    }

    @Override
    public Observable<SupplyServerBody> supplyServer(SupplyServerRequest request) {
        return api.supplyServer(request);
    }

    /**
     * Sends BannerRequestBody(2) to LoanApi.loadMainBanner and expects a single Banner.
     * getBannerList sends the same argument to loadBanner and expects a list, so changing the 2 in
     * one place does not change the other.
     */
    @Override
    public Observable<Banner> getBanner() {
        return api.loadMainBanner(new BannerRequestBody(2));
    }

    @Override
    public Observable<HttpResponse> toRecord(OrderNoBody body) {
        return api.toRecord(body);
    }

    /**
     * Builds the whole request from constants, so every call sends an identical body, and callers
     * cannot choose paging or types.
     */
    @Override
    public Observable<NewsResponse> getNews() {
        // A new list per call keeps each request body independent. Nothing shared is mutated
        // between subscriptions.
        List<String> types = new ArrayList<>();
        types.add("2");
        // Fixed arguments 1, 3 and 1 plus the single-entry list holding "2" are passed in the
        // NewsRequestBody constructor's parameter order. Any change must follow that constructor's
        // order.
        NewsRequestBody requestBody = new NewsRequestBody(1, 3, 1,
                types);
        return api.loadNews(requestBody);
    }

    @Override
    public Observable<List<Banner>> getBannerList() {
        return api.loadBanner(new BannerRequestBody(2));
    }

    /**
     * Same FamilyDoubleRecordKeyWordsRequest wrapping as getFamilyDoubleRecords, sent to
     * getFamilyDoubleRecordKeyWords.
     */
    @Override
    public Observable<FamilyDoubleRecordKeyWordsBody> getFamilyDoubleRecordKeyWords(String keyWords) {
        return api.getFamilyDoubleRecordKeyWords(new FamilyDoubleRecordKeyWordsRequest(keyWords));
    }

    /**
     * Maps to LoanApi.reportEndBanner, passing the caller's Id as the body.
     */
    @Override
    public Observable<HttpResponse> verifyIdentity(Id id) {
        return api.reportEndBanner(id);
    }

    /**
     * Maps to LoanApi.cancleOrderNoContract on api. It is not the qualified proxy that
     * confirmRecord uses.
     */
    @Override
    public Observable<HttpResponse> submitOrder(OrderNoBody body) {
        return api.cancleOrderNoContract(body);
    }

}
