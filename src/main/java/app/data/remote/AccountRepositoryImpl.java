/*
 * Implements CoreApi by forwarding each call to one of two Retrofit-generated AccountApi proxies
 * and returning the resulting rx Observable unchanged. The constructor builds both proxies once,
 * one from the default Retrofit and one from the @ActivityQualifier Retrofit, and each method is
 * wired to exactly one of them. Calls with no caller input pass a freshly built EmptyBody, and a
 * few call the API with no argument at all. No mapping, caching, scheduling or error handling
 * happens here, so result types, threading and failures are whatever the proxy and the subscriber
 * define.
 */
package app.data.remote;

import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.AccountCancellationBody;
import com.veltanix.module.core.data.api.model.AddContractElementBody;
import com.veltanix.module.core.data.api.model.AddressManagerList;
import com.veltanix.module.core.data.api.model.AliAccount;
import com.veltanix.module.core.data.api.model.AliAuthInfo;
import com.veltanix.module.core.data.api.model.AliBindDetail;
import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.ApplyRecordListBody;
import com.veltanix.module.core.data.api.model.BankCity;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.ChangeManagerBody;
import com.veltanix.module.core.data.api.model.Contacts;
import com.veltanix.module.core.data.api.model.ContractPropertyDetailBody;
import com.veltanix.module.core.data.api.model.CustProductRiskBody;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.FindTransactionBody;
import com.veltanix.module.core.data.api.model.GroupApprove;
import com.veltanix.module.core.data.api.model.GroupCerfLogResponseBody;
import com.veltanix.module.core.data.api.model.GroupNameListResponseBody;
import com.veltanix.module.core.data.api.model.HasIntegral;
import com.veltanix.module.core.data.api.model.HelpBody;
import com.veltanix.module.core.data.api.model.HoldingEntriesBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.IntegralInfo;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.PointsMallUrlBody;
import com.veltanix.module.core.data.api.model.PostButtonStatusBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.PropertyTypeListResponse;
import com.veltanix.module.core.data.api.model.QualifiedStrongModel;
import com.veltanix.module.core.data.api.model.QueryAllContractsBody;
import com.veltanix.module.core.data.api.model.QueryBuyBackBody;
import com.veltanix.module.core.data.api.model.QueryIntegral;
import com.veltanix.module.core.data.api.model.QueryOrderContractListResponse;
import com.veltanix.module.core.data.api.model.RecentPostAddressBody;
import com.veltanix.module.core.data.api.model.SubBranch;
import com.veltanix.module.core.data.api.model.TokenStatus;
import com.veltanix.module.core.data.api.model.UnderWayPropertyBody;
import com.veltanix.module.core.data.api.model.UnreadMsg;
import com.veltanix.module.core.data.api.model.Upgrade;
import com.veltanix.module.core.data.api.model.UserGrade;
import com.veltanix.module.core.data.api.model.VerifyNewCustomerBody;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.core.data.api.model.WxAccount;
import com.veltanix.module.core.data.api.model.WxBindDetail;
import com.veltanix.module.core.data.api.model.request.AssetCertificateRequest;
import com.veltanix.module.core.data.api.model.request.BankCityBody;
import com.veltanix.module.core.data.api.model.request.BindBankBody;
import com.veltanix.module.core.data.api.model.request.BranchBody;
import com.veltanix.module.core.data.api.model.request.CashInfo;
import com.veltanix.module.core.data.api.model.request.CheckServiceBody;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.ContractPropertyDetailRequest;
import com.veltanix.module.core.data.api.model.request.CurrentDateHasRecordRequest;
import com.veltanix.module.core.data.api.model.request.CustProductRiskRequest;
import com.veltanix.module.core.data.api.model.request.CustomeLevelBody;
import com.veltanix.module.core.data.api.model.request.DataDicBody;
import com.veltanix.module.core.data.api.model.request.EmptyBody;
import com.veltanix.module.core.data.api.model.request.FeedBackBody;
import com.veltanix.module.core.data.api.model.request.FindTransactionRequest;
import com.veltanix.module.core.data.api.model.request.ForgetPasswdBody;
import com.veltanix.module.core.data.api.model.request.GroupApproveBody;
import com.veltanix.module.core.data.api.model.request.GroupConfirmCerfResultBody;
import com.veltanix.module.core.data.api.model.request.GroupNamListBody;
import com.veltanix.module.core.data.api.model.request.HoldingEntriesRequest;
import com.veltanix.module.core.data.api.model.request.LoginAliBindBody;
import com.veltanix.module.core.data.api.model.request.LoginAliBody;
import com.veltanix.module.core.data.api.model.request.LoginAliRegistBody;
import com.veltanix.module.core.data.api.model.request.LoginBody;
import com.veltanix.module.core.data.api.model.request.LoginName;
import com.veltanix.module.core.data.api.model.request.LoginWxBindBody;
import com.veltanix.module.core.data.api.model.request.LoginWxBody;
import com.veltanix.module.core.data.api.model.request.LoginWxRegistBody;
import com.veltanix.module.core.data.api.model.request.ModifyPasswordBody;
import com.veltanix.module.core.data.api.model.request.ModifyPhoneNumber;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.data.api.model.request.PageInfo;
import com.veltanix.module.core.data.api.model.request.PhoneNumber;
import com.veltanix.module.core.data.api.model.request.PostButtonStatusRequest;
import com.veltanix.module.core.data.api.model.request.ProductId;
import com.veltanix.module.core.data.api.model.request.PropertyTypeListBody;
import com.veltanix.module.core.data.api.model.request.QueryAllContractsRequest;
import com.veltanix.module.core.data.api.model.request.QueryBuyBackRequest;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractBody;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractRequestBody;
import com.veltanix.module.core.data.api.model.request.RegistBody;
import com.veltanix.module.core.data.api.model.request.ResetPasswordBody;
import com.veltanix.module.core.data.api.model.request.SendEmailRequest;
import com.veltanix.module.core.data.api.model.request.SendSmsForBindThirdAccountBody;
import com.veltanix.module.core.data.api.model.request.UnBindBankBody;
import com.veltanix.module.core.data.api.model.request.UpgradeRequestBody;
import com.veltanix.module.core.data.api.model.request.UserUnlockInfo;
import com.veltanix.module.core.data.api.service.AccountApi;
import com.veltanix.module.core.repository.CoreApi;

import java.util.List;

import javax.inject.Inject;

import app.qualifier.ActivityQualifier;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Observable;

public class AccountRepositoryImpl implements CoreApi {

    /**
     * Proxy from the unqualified Retrofit; it backs every method except the ten routed through
     * qualifiedAccountApi.
     */
    private final AccountApi accountApi;
    private AccountApi qualifiedAccountApi;

    /**
     * Both proxies are created once here and reused for every request.
     */
    @Inject
    public AccountRepositoryImpl(Retrofit retrofit, @ActivityQualifier Retrofit qualifiedRetrofit) {
        accountApi = retrofit.create(AccountApi.class);
        // Parameter order matters: the unannotated Retrofit feeds accountApi and the
        // @ActivityQualifier one feeds qualifiedAccountApi.
        qualifiedAccountApi = qualifiedRetrofit.create(AccountApi.class);
    }


    /**
     * Needs no caller input; a new EmptyBody is built per call to fill the request argument the
     * API method takes.
     */
    @Override
    public Observable<VerifyNewCustomerBody> loadVerifyNewCustomer() {
        return accountApi.getVerifyNewCustomer(new EmptyBody());
    }

    /**
     * Passes the registration body through unchanged and emits an Account, the same result type as
     * register and registerByWx.
     */
    @Override
    public Observable<Account> registerByAli(LoginAliRegistBody body) {
        return accountApi.registerBindAli(body);
    }

    /**
     * Shares BindBankBody with modifyBankCard and modifyDefaultBankCard; only the API call
     * differs.
     */
    @Override
    public Observable<HttpResponse> bindBankCard(BindBankBody body) {
        return accountApi.bindBankCard(body);
    }

    /**
     * Fresh EmptyBody per call; the single AllProperty result is emitted as the endpoint returns
     * it.
     */
    @Override
    public Observable<AllProperty> loadAllProperty() {
        return accountApi.loadAllProperty(new EmptyBody());
    }

    /**
     * Result is the generic HttpResponse wrapper; any success check is left to the subscriber.
     */
    @Override
    public Observable<HttpResponse> changeCustomManager(ChangeManagerBody body) {
        return accountApi.changeCustomManager(body);
    }

    /**
     * Body is forwarded untouched; no local validation of the level request happens here.
     */
    @Override
    public Observable<CustomeLevel> checkLevel(CustomeLevelBody body) {
        return accountApi.checkLevel(body);
    }

    @Override
    public Observable<HttpResponse> confirmContract(ConfirmContractBody body) {
        return qualifiedAccountApi.confirmContract(body);
    }

    /**
     * The public name differs from the endpoint: this maps to loadUpgradeInfo on the default
     * proxy.
     */
    @Override
    public Observable<Upgrade> checkUpgrade(UpgradeRequestBody body) {
        return accountApi.loadUpgradeInfo(body);
    }

    /**
     * Emits the whole address list as one item; an empty list is passed through as is.
     */
    @Override
    public Observable<List<AddressManagerList>> loadAddressManagerList() {
        return accountApi.loadAddressManager(new EmptyBody());
    }

    /**
     * Qualified proxy with a fresh EmptyBody, answered by hasFilledAMLInfo.
     */
    @Override
    public Observable<FilledAMLBody> loadFilledAml() {
        return qualifiedAccountApi.hasFilledAMLInfo(new EmptyBody());
    }

    /**
     * Feedback body is sent as given; the HttpResponse result is not inspected here.
     */
    @Override
    public Observable<HttpResponse> feedBack(FeedBackBody body) {
        return accountApi.feedBack(body);
    }

    /**
     * Emits transaction entries as one list; loadEarningDetail yields the same element type from a
     * ProductId.
     */
    @Override
    public Observable<List<FindTransactionBody>> findTransactionFlow(FindTransactionRequest request) {
        return accountApi.findTransactionFlow(request);
    }

    /**
     * Forwarded unchanged to the default proxy; the result is the generic HttpResponse.
     */
    @Override
    public Observable<HttpResponse> forgetPasswd(ForgetPasswdBody body) {
        return accountApi.forgetPasswd(body);
    }

    /**
     * Fresh EmptyBody per call; the VoCationJobResponse is emitted unchanged.
     */
    @Override
    public Observable<VoCationJobResponse> loadVocationJob() {
        return accountApi.loadVoCationJob(new EmptyBody());
    }

    /**
     * Keyed by an OrderNoBody, the same body type loadCashVerify uses.
     */
    @Override
    public Observable<AddContractElementBody> getAddContractElements(OrderNoBody body) {
        return accountApi.getAddContractElements(body);
    }

    /**
     * Takes an AssetCertificateRequest and emits the apply records as one list.
     */
    @Override
    public Observable<List<ApplyRecordListBody>> getApplyRecordList(AssetCertificateRequest request) {
        return accountApi.getApplyRecordList(request);
    }

    /**
     * Unlike most no-input calls here, the API method takes no argument, so no EmptyBody is sent.
     */
    @Override
    public Observable<PointsMallUrlBody> getPointsMallUrl() {
        return accountApi.getPointsMallUrl();
    }

    /**
     * The request object passes straight through to the default proxy.
     */
    @Override
    public Observable<PostButtonStatusBody> getPostButtonStatus(PostButtonStatusRequest request) {
        return accountApi.getPostButtonStatus(request);
    }

    /**
     * Nothing is cached here; every call returns a new Observable from the proxy.
     */
    @Override
    public Observable<CustProductRiskBody> getProductRisk(CustProductRiskRequest request) {
        return accountApi.getProductRisk(request);
    }

    /**
     * Same GroupApproveBody type as submitGroupApprove, which goes to sendGroupCode instead.
     */
    @Override
    public Observable<HttpResponse> groupApprove(GroupApproveBody body) {
        return accountApi.groupApprove(body);
    }

    /**
     * Emits the raw OkHttp ResponseBody; the subscriber must read and close it to release the
     * connection.
     */
    @Override
    public Observable<ResponseBody> groupConfirmCerfResult(GroupConfirmCerfResultBody body) {
        return accountApi.groupConfirmCerfResult(body);
    }

    /**
     * EmptyBody call answered by loadCustomManagerInfo.
     */
    @Override
    public Observable<CustomManager> loadCustomManager() {
        return accountApi.loadCustomManagerInfo(new EmptyBody());
    }

    /**
     * Maps to loadPresentProperty with a fresh EmptyBody; loadHistoryProperty instead takes a type
     * body.
     */
    @Override
    public Observable<PropertyListResponse> loadPropertyList() {
        return accountApi.loadPresentProperty(new EmptyBody());
    }

    /**
     * No-argument API call; the Boolean comes straight from the response, with no default applied
     * here.
     */
    @Override
    public Observable<Boolean> isGroupCustom() {
        return accountApi.isGroupCustom();
    }

    /**
     * Emits the Integer from getQualifiedStatus; loadQualifiedStrong queries
     * getQualifiedStatusStrong with a typed request.
     */
    @Override
    public Observable<Integer> loadCount() {
        return accountApi.getQualifiedStatus(new EmptyBody());
    }

    /**
     * Answered by checkUserGrade with a fresh EmptyBody.
     */
    @Override
    public Observable<UserGrade> loadUserGrade() {
        return accountApi.checkUserGrade(new EmptyBody());
    }

    /**
     * City list for the given BankCityBody, emitted as one list.
     */
    @Override
    public Observable<List<BankCity>> loadBankCityList(BankCityBody body) {
        return accountApi.loadBankCity(body);
    }

    /**
     * Bank names come back as DataDic entries, one list per call.
     */
    @Override
    public Observable<List<DataDic>> loadBankNameList(DataDicBody body) {
        return accountApi.loadBankNameList(body);
    }

    /**
     * Sub-branch lookup; the BranchBody is forwarded unchanged.
     */
    @Override
    public Observable<List<SubBranch>> loadBranch(BranchBody body) {
        return accountApi.loadBranch(body);
    }

    /**
     * The response is typed as CashInfo from the request package; the OrderNoBody key is shared
     * with getAddContractElements.
     */
    @Override
    public Observable<CashInfo> loadCashVerify(OrderNoBody body) {
        return accountApi.loadCashVerify(body);
    }

    /**
     * Qualified proxy; the contract file is a raw ResponseBody the subscriber must consume and
     * close.
     */
    @Override
    public Observable<ResponseBody> loadContract(ContractFiledId contractFiledId) {
        return qualifiedAccountApi.loadContract(contractFiledId);
    }

    /**
     * Same shape as loadContract, on the qualified proxy but through a separate endpoint.
     */
    @Override
    public Observable<ResponseBody> loadContractBuyBackOrAdd(ContractFiledId contractFiledId) {
        return qualifiedAccountApi.loadContractBuyBackOrAdd(contractFiledId);
    }

    /**
     * Qualified proxy; loadHistoryContractPropertyDetail takes and returns the same types through
     * a different endpoint.
     */
    @Override
    public Observable<ContractPropertyDetailBody> loadContractPropertyDetail(ContractPropertyDetailRequest request) {
        return qualifiedAccountApi.loadContractPropertyDetail(request);
    }

    /**
     * Keyed by ProductId; emits FindTransactionBody entries like findTransactionFlow.
     */
    @Override
    public Observable<List<FindTransactionBody>> loadEarningDetail(ProductId productId) {
        return accountApi.loadEarningDetail(productId);
    }

    /**
     * Called without any argument; no EmptyBody is sent.
     */
    @Override
    public Observable<GroupCerfLogResponseBody> loadGroupCerfLog() {
        return accountApi.loadGroupCerfLog();
    }

    /**
     * Group names for the given GroupNamListBody, emitted as one list.
     */
    @Override
    public Observable<List<GroupNameListResponseBody>> loadGroupNameList(GroupNamListBody body) {
        return accountApi.loadGroupNameList(body);
    }

    /**
     * Answered by getRecentPostAddress with a fresh EmptyBody.
     */
    @Override
    public Observable<RecentPostAddressBody> loadRecentPostAddress() {
        return accountApi.getRecentPostAddress(new EmptyBody());
    }

    /**
     * Qualified proxy, unlike loadHistoryProperty just below, which uses the default one.
     */
    @Override
    public Observable<ContractPropertyDetailBody> loadHistoryContractPropertyDetail(ContractPropertyDetailRequest request) {
        return qualifiedAccountApi.loadHistoryContractPropertyDetail(request);
    }

    /**
     * Emits nested PropertyListResponse.PropertyBean items; the PropertyTypeListBody type is
     * shared with loadPropertyTypeList.
     */
    @Override
    public Observable<List<PropertyListResponse.PropertyBean>> loadHistoryProperty(PropertyTypeListBody body) {
        return accountApi.loadHistoryProperty(body);
    }

    /**
     * Qualified proxy with a fresh EmptyBody, answered by queryUnderWayProperty.
     */
    @Override
    public Observable<UnderWayPropertyBody> getUnderWayProperty() {
        return qualifiedAccountApi.queryUnderWayProperty(new EmptyBody());
    }

    /**
     * Paging is driven entirely by the caller's PageInfo; no page state is kept here.
     */
    @Override
    public Observable<QueryOrderContractListResponse> queryOrderContractList(PageInfo pageInfo) {
        return accountApi.queryOrderContractList(pageInfo);
    }

    /**
     * Emits the Account from the endpoint; nothing from it is stored in this class.
     */
    @Override
    public Observable<Account> login(LoginBody body) {
        return accountApi.login(body);
    }

    /**
     * Bind-login body forwarded; the result type AliBindDetail differs from loginByAli's
     * AliAccount.
     */
    @Override
    public Observable<AliBindDetail> loginBindByAli(LoginAliBindBody loginAliBindBody) {
        return accountApi.loginBindByAli(loginAliBindBody);
    }

    /**
     * Wx counterpart of loginBindByAli, returning WxBindDetail.
     */
    @Override
    public Observable<WxBindDetail> loginBindByWx(LoginWxBindBody loginWxBindBody) {
        return accountApi.loginBindByWx(loginWxBindBody);
    }

    /**
     * Emits AliAccount, not the Account that login and register emit.
     */
    @Override
    public Observable<AliAccount> loginByAli(LoginAliBody loginAliBody) {
        return accountApi.loginByAli(loginAliBody);
    }

    /**
     * Emits WxAccount, mirroring loginByAli.
     */
    @Override
    public Observable<WxAccount> loginByWx(LoginWxBody loginWxBody) {
        return accountApi.loginByWx(loginWxBody);
    }

    /**
     * Reuses the BindBankBody type from bindBankCard; the body passes through unchanged.
     */
    @Override
    public Observable<HttpResponse> modifyBankCard(BindBankBody body) {
        return accountApi.modifyBankCard(body);
    }

    /**
     * Third user of BindBankBody, aimed at the default-card endpoint.
     */
    @Override
    public Observable<HttpResponse> modifyDefaultBankCard(BindBankBody body) {
        return accountApi.modifyDefaultBankCard(body);
    }

    /**
     * The password change body is forwarded; the result is the generic HttpResponse.
     */
    @Override
    public Observable<HttpResponse> modifyPassword(ModifyPasswordBody modifyPasswordBody) {
        return accountApi.modifyPassword(modifyPasswordBody);
    }

    /**
     * Answered by checkIntegral with a fresh EmptyBody; loadQueryIntegral and loadIntegralInfo
     * reach other integral endpoints.
     */
    @Override
    public Observable<HasIntegral> loadHasIntegral() {
        return accountApi.checkIntegral(new EmptyBody());
    }

    /**
     * Contacts fetched with a fresh EmptyBody; updateContacts sends the same type back.
     */
    @Override
    public Observable<Contacts> loadContacts() {
        return accountApi.loadContacts(new EmptyBody());
    }

    /**
     * The result is typed CurrentDateHasRecordRequest from the request package, fetched by
     * getCurrentDateHasRecord.
     */
    @Override
    public Observable<CurrentDateHasRecordRequest> loadCurrentDateRecord() {
        return accountApi.getCurrentDateHasRecord(new EmptyBody());
    }

    /**
     * Answered by hasGroupApprove with a fresh EmptyBody.
     */
    @Override
    public Observable<GroupApprove> loadGroupApprove() {
        return accountApi.hasGroupApprove(new EmptyBody());
    }

    /**
     * Raw ResponseBody result; whoever reads it must close it.
     */
    @Override
    public Observable<ResponseBody> postEmail(SendEmailRequest request) {
        return accountApi.postEmail(request);
    }

    /**
     * Answered by loadHasUnreadMsg with a fresh EmptyBody.
     */
    @Override
    public Observable<UnreadMsg> loadUnreadMessages() {
        return accountApi.loadHasUnreadMsg(new EmptyBody());
    }

    /**
     * All contracts of one order, emitted as a single list.
     */
    @Override
    public Observable<List<QueryAllContractsBody>> queryAllContractsOfOrder(QueryAllContractsRequest request) {
        return accountApi.queryAllContractsOfOrder(request);
    }

    /**
     * The buy-back request is forwarded unchanged.
     */
    @Override
    public Observable<QueryBuyBackBody> queryBuyBackInfo(QueryBuyBackRequest request) {
        return accountApi.queryBuyBackInfo(request);
    }

    /**
     * Family order contract query; the body is forwarded unchanged.
     */
    @Override
    public Observable<QueryFamilyOrderContractBody> queryFamilyOrderContract(QueryFamilyOrderContractRequestBody body) {
        return accountApi.queryFamilyOrderContract(body);
    }

    /**
     * Holding entries for the request, emitted as one list.
     */
    @Override
    public Observable<List<HoldingEntriesBody>> queryHoldingEntries(HoldingEntriesRequest request) {
        return accountApi.queryHoldingEntries(request);
    }

    /**
     * Sent to saveContacts with the Contacts object the caller built or got from loadContacts.
     */
    @Override
    public Observable<HttpResponse> updateContacts(Contacts contacts) {
        return accountApi.saveContacts(contacts);
    }

    /**
     * Plain registration; like registerByAli and registerByWx, it emits an Account.
     */
    @Override
    public Observable<Account> register(RegistBody registBody) {
        return accountApi.register(registBody);
    }

    /**
     * The reset body is forwarded; no local password checks happen here.
     */
    @Override
    public Observable<HttpResponse> resetPassword(ResetPasswordBody resetPasswordBody) {
        return accountApi.resetPassword(resetPasswordBody);
    }

    /**
     * Answered by loadTypeListProperty.
     */
    @Override
    public Observable<PropertyTypeListResponse> loadPropertyTypeList(PropertyTypeListBody body) {
        return accountApi.loadTypeListProperty(body);
    }

    /**
     * SMS request for binding a phone number; the body is forwarded unchanged.
     */
    @Override
    public Observable<HttpResponse> sendBindPhoneNumSms(SendSmsForBindThirdAccountBody body) {
        return accountApi.sendBindPhoneNumSms(body);
    }

    /**
     * Answered by sendModifyCaptcha with the given PhoneNumber.
     */
    @Override
    public Observable<HttpResponse> sendPhoneVerification(PhoneNumber phoneNumber) {
        return accountApi.sendModifyCaptcha(phoneNumber);
    }

    /**
     * Goes to sendGroupCode, not groupApprove, though both take GroupApproveBody.
     */
    @Override
    public Observable<HttpResponse> submitGroupApprove(GroupApproveBody body) {
        return accountApi.sendGroupCode(body);
    }

    /**
     * Calls setUsername with the LoginName and emits the resulting Account.
     */
    @Override
    public Observable<Account> loginByName(LoginName loginName) {
        return accountApi.setUsername(loginName);
    }

    /**
     * The unbind body is forwarded unchanged to the default proxy.
     */
    @Override
    public Observable<HttpResponse> unbindBankCard(UnBindBankBody unBindBankBody) {
        return accountApi.unbindBankCard(unBindBankBody);
    }

    /**
     * Same UserUnlockInfo type as uploadTelInfo, but this endpoint emits an Account instead of
     * HttpResponse.
     */
    @Override
    public Observable<Account> updateUserInfo(UserUnlockInfo userUnlockInfo) {
        return accountApi.updateUserInfo(userUnlockInfo);
    }

    /**
     * Sends UserUnlockInfo to uploadTelInfo; the result is the generic HttpResponse.
     */
    @Override
    public Observable<HttpResponse> uploadTelInfo(UserUnlockInfo userUnlockInfo) {
        return accountApi.uploadTelInfo(userUnlockInfo);
    }

    /**
     * Answered by queryIntegral with a fresh EmptyBody.
     */
    @Override
    public Observable<QueryIntegral> loadQueryIntegral() {
        return accountApi.queryIntegral(new EmptyBody());
    }

    /**
     * Calls the logout endpoint with a fresh EmptyBody and emits its HttpResponse.
     */
    @Override
    public Observable<HttpResponse> requestHttpStatus() {
        return accountApi.logout(new EmptyBody());
    }

    /**
     * No-argument API call that emits AccountCancellationBody.
     */
    @Override
    public Observable<AccountCancellationBody> accountCancellation() {
        return accountApi.accountCancellation();
    }

    /**
     * Qualified proxy; fetches the city tree through getCityTree with a fresh EmptyBody.
     */
    @Override
    public Observable<NewCityBody> loadNewCityInfo() {
        return qualifiedAccountApi.getCityTree(new EmptyBody());
    }

    /**
     * Uses the nested Request and Response types of QualifiedStrongModel, answered by
     * getQualifiedStatusStrong.
     */
    @Override
    public Observable<QualifiedStrongModel.Response> loadQualifiedStrong(QualifiedStrongModel.Request request) {
        return accountApi.getQualifiedStatusStrong(request);
    }

    /**
     * Qualified proxy with a fresh EmptyBody; emits CheckServiceBody.
     */
    @Override
    public Observable<CheckServiceBody> loadCheckService() {
        return qualifiedAccountApi.checkService(new EmptyBody());
    }

    /**
     * Help entries come from loadQuestionList, one list per call.
     */
    @Override
    public Observable<List<HelpBody>> loadHelpList() {
        return accountApi.loadQuestionList(new EmptyBody());
    }

    /**
     * Qualified proxy with a fresh EmptyBody; emits CashProductHintBody.
     */
    @Override
    public Observable<CashProductHintBody> loadCashProductHint() {
        return qualifiedAccountApi.getCashProductHint(new EmptyBody());
    }

    /**
     * Answered by checkToken with a fresh EmptyBody.
     */
    @Override
    public Observable<TokenStatus> loadTokenStatus() {
        return accountApi.checkToken(new EmptyBody());
    }

    /**
     * Answered by getAuthInfo with a fresh EmptyBody.
     */
    @Override
    public Observable<AliAuthInfo> loadAliAuthInfo() {
        return accountApi.getAuthInfo(new EmptyBody());
    }

    /**
     * Answered by loadIntegral with a fresh EmptyBody, an endpoint separate from checkIntegral and
     * queryIntegral.
     */
    @Override
    public Observable<IntegralInfo> loadIntegralInfo() {
        return accountApi.loadIntegral(new EmptyBody());
    }

    /**
     * Calls sendUnbindBankCardSms with a fresh EmptyBody and emits its HttpResponse.
     */
    @Override
    public Observable<HttpResponse> checkAccountStatus() {
        return accountApi.sendUnbindBankCardSms(new EmptyBody());
    }

    /**
     * Answered by registerBindWx; emits an Account, like register.
     */
    @Override
    public Observable<Account> registerByWx(LoginWxRegistBody loginWxRegistBody) {
        return accountApi.registerBindWx(loginWxRegistBody);
    }

    /**
     * The phone change body is forwarded unchanged; the result is the generic HttpResponse.
     */
    @Override
    public Observable<HttpResponse> modifyPhoneNumber(ModifyPhoneNumber modifyPhoneNumber) {
        return accountApi.modifyPhoneNumber(modifyPhoneNumber);
    }
}
