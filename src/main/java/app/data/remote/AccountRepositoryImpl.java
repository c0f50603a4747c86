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

import rx.e_2;

/**
 * Repository that forwards each CoreApi call to one of two AccountApi proxies. Each proxy is built
 * from its own Retrofit instance, so the two can differ in base URL, client or interceptors.
 */
public class AccountRepositoryImpl implements CoreApi {

    /**
     * Proxy built from the unqualified Retrofit. Most calls go through it.
     */
    private final AccountApi accountApi;
    private AccountApi qualifiedAccountApi;

    /**
     * Both Retrofit instances are injected by Dagger. Swapping the arguments would send each call
     * through the other client configuration.
     */
    @Inject
    public AccountRepositoryImpl(Retrofit retrofit, @ActivityQualifier Retrofit qualifiedRetrofit) {
        accountApi = retrofit.create(AccountApi.class);
        qualifiedAccountApi = qualifiedRetrofit.create(AccountApi.class);
    }


    @Override
    public e_2<VerifyNewCustomerBody> loadVerifyNewCustomer() {
        // Endpoints with no parameters still get a new EmptyBody, so the request always carries a
        // body.
        return accountApi.getVerifyNewCustomer(new EmptyBody());
    }

    @Override
    public e_2<Account> registerAliAccount(LoginAliRegistBody body) {
        return accountApi.registerBindAli(body);
    }

    @Override
    public e_2<HttpResponse> bindBankCard(BindBankBody body) {
        return accountApi.bindBankCard(body);
    }

    @Override
    public e_2<AllProperty> loadAllProperty() {
        return accountApi.loadAllProperty(new EmptyBody());
    }

    @Override
    public e_2<HttpResponse> changeCustomManager(ChangeManagerBody body) {
        return accountApi.changeCustomManager(body);
    }

    @Override
    public e_2<CustomeLevel> checkLevel(CustomeLevelBody body) {
        return accountApi.checkLevel(body);
    }

    @Override
    public e_2<HttpResponse> confirmContract(ConfirmContractBody body) {
        // Contract confirmation uses the qualified client, unlike most calls in this class.
        return qualifiedAccountApi.confirmContract(body);
    }

    @Override
    public e_2<Upgrade> checkUpgrade(UpgradeRequestBody body) {
        return accountApi.loadUpgradeInfo(body);
    }

    @Override
    public e_2<List<AddressManagerList>> loadAddressManagerList() {
        return accountApi.loadAddressManager(new EmptyBody());
    }

    @Override
    public e_2<FilledAMLBody> loadFilledAml() {
        // The AML-filled check goes through the qualified client.
        return qualifiedAccountApi.hasFilledAMLInfo(new EmptyBody());
    }

    @Override
    public e_2<HttpResponse> feedBack(FeedBackBody body) {
        return accountApi.feedBack(body);
    }

    @Override
    public e_2<List<FindTransactionBody>> findTransactionFlow(FindTransactionRequest request) {
        return accountApi.findTransactionFlow(request);
    }

    @Override
    public e_2<HttpResponse> forgetPasswd(ForgetPasswdBody body) {
        return accountApi.forgetPasswd(body);
    }

    @Override
    public e_2<VoCationJobResponse> loadVocationJob() {
        return accountApi.loadVoCationJob(new EmptyBody());
    }

    @Override
    public e_2<AddContractElementBody> getAddContractElements(OrderNoBody body) {
        return accountApi.getAddContractElements(body);
    }

    @Override
    public e_2<List<ApplyRecordListBody>> getApplyRecordList(AssetCertificateRequest request) {
        return accountApi.getApplyRecordList(request);
    }

    @Override
    public e_2<PointsMallUrlBody> getPointsMallUrl() {
        // No body is passed here, unlike the EmptyBody calls, so the request shape comes only from
        // the AccountApi declaration.
        return accountApi.getPointsMallUrl();
    }

    @Override
    public e_2<PostButtonStatusBody> getPostButtonStatus(PostButtonStatusRequest request) {
        return accountApi.getPostButtonStatus(request);
    }

    @Override
    public e_2<CustProductRiskBody> getProductRisk(CustProductRiskRequest request) {
        return accountApi.getProductRisk(request);
    }

    @Override
    public e_2<HttpResponse> groupApprove(GroupApproveBody body) {
        return accountApi.groupApprove(body);
    }

    @Override
    public e_2<ResponseBody> groupConfirmCerfResult(GroupConfirmCerfResultBody body) {
        // Returns the raw ResponseBody instead of a parsed model, so the caller must read and
        // close it.
        return accountApi.groupConfirmCerfResult(body);
    }

    @Override
    public e_2<CustomManager> loadCustomManager() {
        return accountApi.loadCustomManagerInfo(new EmptyBody());
    }

    @Override
    public e_2<PropertyListResponse> loadPropertyList() {
        return accountApi.loadPresentProperty(new EmptyBody());
    }

    @Override
    public e_2<Boolean> isGroupCustom() {
        return accountApi.isGroupCustom();
    }

    @Override
    public e_2<Integer> loadCount() {
        // loadCount returns the result of getQualifiedStatus. The interface name and the endpoint
        // name differ, so search by the endpoint when tracing it.
        return accountApi.getQualifiedStatus(new EmptyBody());
    }

    @Override
    public e_2<UserGrade> loadUserGrade() {
        return accountApi.checkUserGrade(new EmptyBody());
    }

    @Override
    public e_2<List<BankCity>> loadBankCityList(BankCityBody body) {
        return accountApi.loadBankCity(body);
    }

    @Override
    public e_2<List<DataDic>> loadBankNameList(DataDicBody body) {
        return accountApi.loadBankNameList(body);
    }

    @Override
    public e_2<List<SubBranch>> loadBranch(BranchBody body) {
        return accountApi.loadBranch(body);
    }

    @Override
    public e_2<CashInfo> loadCashVerify(OrderNoBody body) {
        return accountApi.loadCashVerify(body);
    }

    @Override
    public e_2<ResponseBody> loadContract(ContractFiledId contractFiledId) {
        // Contract files come back as raw ResponseBody through the qualified client. The caller
        // owns the stream and must close it.
        return qualifiedAccountApi.loadContract(contractFiledId);
    }

    @Override
    public e_2<ResponseBody> loadContractBuyBackOrAdd(ContractFiledId contractFiledId) {
        return qualifiedAccountApi.loadContractBuyBackOrAdd(contractFiledId);
    }

    @Override
    public e_2<ContractPropertyDetailBody> loadContractPropertyDetail(ContractPropertyDetailRequest request) {
        return qualifiedAccountApi.loadContractPropertyDetail(request);
    }

    @Override
    public e_2<List<FindTransactionBody>> loadEarningDetail(ProductId productId) {
        return accountApi.loadEarningDetail(productId);
    }

    @Override
    public e_2<GroupCerfLogResponseBody> loadGroupCerfLog() {
        return accountApi.loadGroupCerfLog();
    }

    @Override
    public e_2<List<GroupNameListResponseBody>> loadGroupNameList(GroupNamListBody body) {
        return accountApi.loadGroupNameList(body);
    }

    @Override
    public e_2<RecentPostAddressBody> loadRecentPostAddress() {
        return accountApi.getRecentPostAddress(new EmptyBody());
    }

    @Override
    public e_2<ContractPropertyDetailBody> loadHistoryContractPropertyDetail(ContractPropertyDetailRequest request) {
        return qualifiedAccountApi.loadHistoryContractPropertyDetail(request);
    }

    @Override
    public e_2<List<PropertyListResponse.PropertyBean>> loadHistoryProperty(PropertyTypeListBody body) {
        return accountApi.loadHistoryProperty(body);
    }

    @Override
    public e_2<UnderWayPropertyBody> loadUnderWayProperty() {
        // Underway property is queried through the qualified client.
        return qualifiedAccountApi.queryUnderWayProperty(new EmptyBody());
    }

    @Override
    public e_2<QueryOrderContractListResponse> queryOrderContractList(PageInfo pageInfo) {
        return accountApi.queryOrderContractList(pageInfo);
    }

    @Override
    public e_2<Account> login(LoginBody body) {
        return accountApi.login(body);
    }

    @Override
    public e_2<AliBindDetail> loginBindByAli(LoginAliBindBody loginAliBindBody) {
        return accountApi.loginBindByAli(loginAliBindBody);
    }

    @Override
    public e_2<WxBindDetail> loginBindByWx(LoginWxBindBody loginWxBindBody) {
        return accountApi.loginBindByWx(loginWxBindBody);
    }

    @Override
    public e_2<AliAccount> loginByAli(LoginAliBody loginAliBody) {
        return accountApi.loginByAli(loginAliBody);
    }

    @Override
    public e_2<WxAccount> loginByWx(LoginWxBody loginWxBody) {
        return accountApi.loginByWx(loginWxBody);
    }

    @Override
    public e_2<HttpResponse> modifyBankCard(BindBankBody body) {
        return accountApi.modifyBankCard(body);
    }

    @Override
    public e_2<HttpResponse> modifyDefaultBankCard(BindBankBody body) {
        return accountApi.modifyDefaultBankCard(body);
    }

    @Override
    public e_2<HttpResponse> modifyPassword(ModifyPasswordBody modifyPasswordBody) {
        return accountApi.modifyPassword(modifyPasswordBody);
    }

    @Override
    public e_2<HasIntegral> loadHasIntegral() {
        return accountApi.checkIntegral(new EmptyBody());
    }

    @Override
    public e_2<Contacts> loadContacts() {
        return accountApi.loadContacts(new EmptyBody());
    }

    @Override
    public e_2<CurrentDateHasRecordRequest> loadCurrentDateRecord() {
        return accountApi.getCurrentDateHasRecord(new EmptyBody());
    }

    @Override
    public e_2<GroupApprove> loadGroupApprove() {
        return accountApi.hasGroupApprove(new EmptyBody());
    }

    @Override
    public e_2<ResponseBody> postEmail(SendEmailRequest request) {
        return accountApi.postEmail(request);
    }

    @Override
    public e_2<UnreadMsg> loadUnreadMessages() {
        return accountApi.loadHasUnreadMsg(new EmptyBody());
    }

    @Override
    public e_2<List<QueryAllContractsBody>> queryAllContractsOfOrder(QueryAllContractsRequest request) {
        return accountApi.queryAllContractsOfOrder(request);
    }

    @Override
    public e_2<QueryBuyBackBody> queryBuyBackInfo(QueryBuyBackRequest request) {
        return accountApi.queryBuyBackInfo(request);
    }

    @Override
    public e_2<QueryFamilyOrderContractBody> queryFamilyOrderContract(QueryFamilyOrderContractRequestBody body) {
        return accountApi.queryFamilyOrderContract(body);
    }

    @Override
    public e_2<List<HoldingEntriesBody>> queryHoldingEntries(HoldingEntriesRequest request) {
        return accountApi.queryHoldingEntries(request);
    }

    @Override
    public e_2<HttpResponse> updateContacts(Contacts contacts) {
        // updateContacts maps to the saveContacts endpoint.
        return accountApi.saveContacts(contacts);
    }

    @Override
    public e_2<Account> register(RegistBody registBody) {
        return accountApi.register(registBody);
    }

    @Override
    public e_2<HttpResponse> resetPassword(ResetPasswordBody resetPasswordBody) {
        return accountApi.resetPassword(resetPasswordBody);
    }

    @Override
    public e_2<PropertyTypeListResponse> loadPropertyTypeList(PropertyTypeListBody body) {
        return accountApi.loadTypeListProperty(body);
    }

    @Override
    public e_2<HttpResponse> sendBindPhoneNumSms(SendSmsForBindThirdAccountBody body) {
        return accountApi.sendBindPhoneNumSms(body);
    }

    @Override
    public e_2<HttpResponse> sendPhoneVerification(PhoneNumber phoneNumber) {
        // sendPhoneVerification maps to sendModifyCaptcha.
        return accountApi.sendModifyCaptcha(phoneNumber);
    }

    @Override
    public e_2<HttpResponse> submitGroupApprove(GroupApproveBody body) {
        // submitGroupApprove maps to sendGroupCode, not to groupApprove, even though both take a
        // GroupApproveBody.
        return accountApi.sendGroupCode(body);
    }

    @Override
    public e_2<Account> loginByName(LoginName loginName) {
        // loginByName maps to setUsername and returns an Account.
        return accountApi.setUsername(loginName);
    }

    @Override
    public e_2<HttpResponse> unbindBankCard(UnBindBankBody unBindBankBody) {
        return accountApi.unbindBankCard(unBindBankBody);
    }

    @Override
    public e_2<Account> updateUserInfo(UserUnlockInfo userUnlockInfo) {
        return accountApi.updateUserInfo(userUnlockInfo);
    }

    @Override
    public e_2<HttpResponse> uploadTelInfo(UserUnlockInfo userUnlockInfo) {
        return accountApi.uploadTelInfo(userUnlockInfo);
    }

    @Override
    public e_2<QueryIntegral> loadQueryIntegral() {
        return accountApi.queryIntegral(new EmptyBody());
    }

    @Override
    public e_2<HttpResponse> logout() {
        return accountApi.logout(new EmptyBody());
    }

    @Override
    public e_2<AccountCancellationBody> accountCancellation() {
        return accountApi.accountCancellation();
    }

    @Override
    public e_2<NewCityBody> loadNewCityInfo() {
        // The city tree comes from the qualified client.
        return qualifiedAccountApi.getCityTree(new EmptyBody());
    }

    @Override
    public e_2<QualifiedStrongModel.Response> loadQualifiedStatusStrong(QualifiedStrongModel.Request request) {
        return accountApi.getQualifiedStatusStrong(request);
    }

    @Override
    public e_2<CheckServiceBody> checkServiceStatus() {
        // The service status check goes through the qualified client.
        return qualifiedAccountApi.checkService(new EmptyBody());
    }

    @Override
    public e_2<List<HelpBody>> loadHelpQuestions() {
        return accountApi.loadQuestionList(new EmptyBody());
    }

    @Override
    public e_2<CashProductHintBody> loadCashProductHint() {
        // The cash product hint goes through the qualified client.
        return qualifiedAccountApi.getCashProductHint(new EmptyBody());
    }

    @Override
    public e_2<TokenStatus> loadTokenStatus() {
        return accountApi.checkToken(new EmptyBody());
    }

    @Override
    public e_2<AliAuthInfo> loadAliAuthInfo() {
        return accountApi.getAuthInfo(new EmptyBody());
    }

    @Override
    public e_2<IntegralInfo> loadIntegralInfo() {
        return accountApi.loadIntegral(new EmptyBody());
    }

    @Override
    public e_2<HttpResponse> requestUnbindBankCardSms() {
        return accountApi.sendUnbindBankCardSms(new EmptyBody());
    }

    @Override
    public e_2<Account> registerWxAccount(LoginWxRegistBody loginWxRegistBody) {
        return accountApi.registerBindWx(loginWxRegistBody);
    }

    @Override
    public e_2<HttpResponse> changePhoneNumber(ModifyPhoneNumber modifyPhoneNumber) {
        return accountApi.modifyPhoneNumber(modifyPhoneNumber);
    }
}
