/*
 * Declares the core client calls for registration and login, profile, password and phone changes,
 * bank cards, property holdings, contracts and group approval. Each method maps at most one
 * request body to one rx.Observable of a model type. Several request types are shared between
 * methods, so the method chosen, not the body, decides which action is asked for. Results arrive
 * as typed models, bare HttpResponse status objects, lists, or raw okhttp3 ResponseBody content.
 * No state or call order is declared here.
 */
package com.veltanix.module.core.repository;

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

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Client-side contract for the core account, property, contract and login calls. Every method
 * returns an rx.Observable stream, so no request is made at the call site itself. Results and failures
 * are delivered to whoever subscribes.
 */
public interface CoreApi {
    /**
     * Takes no argument, so whatever identifies the user for this lookup comes from the
     * implementation, not the caller. The same holds for the other parameterless load and check
     * calls below.
     */
    rx.Observable<PointsMallUrlBody> getPointsMallUrl();

    /**
     * Shares the OrderNoBody parameter type with loadCashVerify, so one order-number body built by
     * the caller can drive both requests.
     */
    rx.Observable<AddContractElementBody> getAddContractElements(OrderNoBody body);

    rx.Observable<PostButtonStatusBody> getPostButtonStatus(PostButtonStatusRequest request);

    rx.Observable<RecentPostAddressBody> loadRecentPostAddress();

    rx.Observable<UnderWayPropertyBody> getUnderWayProperty();

    /**
     * register, registerByAli, registerByWx, login, loginByName and updateUserInfo all emit an
     * Account, so the same Account-consuming subscriber code can handle the result of any of these
     * paths.
     */
    rx.Observable<Account> register(RegistBody registBody);

    /**
     * Each registration path takes its own body type, so passing a RegistBody to registerByAli or
     * registerByWx does not compile, even though all three emit Account.
     */
    rx.Observable<Account> registerByAli(LoginAliRegistBody registBody);

    rx.Observable<Account> registerByWx(LoginWxRegistBody registBody);

    /**
     * Emits only an HttpResponse, so the result carries no updated Account for the caller to
     * refresh from.
     */
    rx.Observable<HttpResponse> modifyPassword(ModifyPasswordBody purchaseBody);

    /**
     * sendPhoneVerification takes a PhoneNumber while modifyPhoneNumber takes a ModifyPhoneNumber.
     * The interface imposes no order between them, so the caller must keep any required sequence.
     */
    rx.Observable<HttpResponse> sendPhoneVerification(PhoneNumber number);

    rx.Observable<HttpResponse> modifyPhoneNumber(ModifyPhoneNumber number);

    rx.Observable<VerifyNewCustomerBody> loadVerifyNewCustomer();

    /**
     * modifyBankCard, modifyDefaultBankCard and bindBankCard all accept a BindBankBody and return
     * HttpResponse, so the method chosen selects the bank-card action. unbindBankCard uses the
     * separate UnBindBankBody.
     */
    rx.Observable<HttpResponse> modifyBankCard(BindBankBody bankRequestBody);

    rx.Observable<HttpResponse> modifyDefaultBankCard(BindBankBody bankRequestBody);

    rx.Observable<AllProperty> loadAllProperty();

    /**
     * loadContacts and updateContacts use the same Contacts type, so a value emitted here can be
     * edited and passed straight back to updateContacts.
     */
    rx.Observable<Contacts> loadContacts();

    rx.Observable<HttpResponse> updateContacts(Contacts contacts);

    //发送邮箱
    rx.Observable<ResponseBody> postEmail(SendEmailRequest sendEmailRequest);

    rx.Observable<HttpResponse> changeCustomManager(ChangeManagerBody token);

    /**
     * Takes no input and emits only a generic HttpResponse, so the caller reads the status from
     * that object rather than from a dedicated model.
     */
    rx.Observable<HttpResponse> checkAccountStatus();

    rx.Observable<CashProductHintBody> loadCashProductHint();

    rx.Observable<CustomeLevel> checkLevel(CustomeLevelBody accountFlag);

    rx.Observable<HttpResponse> confirmContract(ConfirmContractBody body);

    // 查询当前日期是否有记录
    rx.Observable<CurrentDateHasRecordRequest> loadCurrentDateRecord();

    rx.Observable<Upgrade> checkUpgrade(UpgradeRequestBody body);

    // 获取用户地址列表
    rx.Observable<List<AddressManagerList>> loadAddressManagerList();

    // 获取用户填写过的反洗钱信息
    rx.Observable<FilledAMLBody> loadFilledAml();

    rx.Observable<CustProductRiskBody> getProductRisk(CustProductRiskRequest riskRequest);

    rx.Observable<HttpResponse> feedBack(FeedBackBody feedBackBody);

    /**
     * findTransactionFlow and loadEarningDetail both emit List<FindTransactionBody>, so one list
     * consumer can handle either result.
     */
    rx.Observable<List<FindTransactionBody>> findTransactionFlow(FindTransactionRequest findTransactionBody);

    /**
     * forgetPasswd and resetPassword are separate calls with separate bodies, and both answer only
     * with HttpResponse. Nothing here ties them together, so the caller owns any ordering.
     */
    rx.Observable<HttpResponse> forgetPasswd(ForgetPasswdBody forgetPasswdRequestBody);

    rx.Observable<HttpResponse> resetPassword(ResetPasswordBody resetPasswordBody);

    /**
     * groupApprove and submitGroupApprove accept the same GroupApproveBody and both return
     * HttpResponse. Only the method invoked distinguishes the two requests.
     */
    rx.Observable<HttpResponse> groupApprove(GroupApproveBody groupApproveBody);

    rx.Observable<CustomManager> loadCustomManager();

    rx.Observable<PropertyListResponse> loadPropertyList();

    rx.Observable<VoCationJobResponse> loadVocationJob();

    /**
     * Emits a boxed Boolean rather than a model. Auto-unboxing an emitted null would throw a
     * NullPointerException, so subscribers that unbox it directly depend on a non-null item.
     */
    rx.Observable<Boolean> isGroupCustom();

    /**
     * Has the same shape as VisionRepository.loadCount: no argument and an Integer item type.
     */
    rx.Observable<Integer> loadCount();

    rx.Observable<TokenStatus> loadTokenStatus();

    rx.Observable<AliAuthInfo> loadAliAuthInfo();

    rx.Observable<UserGrade> loadUserGrade();

    //获取银行城市列表
    rx.Observable<List<BankCity>> loadBankCityList(BankCityBody itemsRequestBody);

    //获取银行列表
    rx.Observable<List<DataDic>> loadBankNameList(DataDicBody banks);

    //查询支行
    rx.Observable<List<SubBranch>> loadBranch(BranchBody branch);

    //获取现金校验信息
    rx.Observable<CashInfo> loadCashVerify(OrderNoBody orderNoBody);

    //加载合同
    rx.Observable<okhttp3.ResponseBody> loadContract(ContractFiledId filedId);

    //加载回购或加仓合同
    rx.Observable<okhttp3.ResponseBody> loadContractBuyBackOrAdd(ContractFiledId filedId);

    //合同资产详情
    rx.Observable<ContractPropertyDetailBody> loadContractPropertyDetail(ContractPropertyDetailRequest requestBody);

    //历史合同资产详情
    rx.Observable<ContractPropertyDetailBody> loadHistoryContractPropertyDetail(ContractPropertyDetailRequest requestBody);

    //收益明细
    rx.Observable<List<FindTransactionBody>> loadEarningDetail(ProductId body);

    //查询集团客户认证记录
    rx.Observable<GroupCerfLogResponseBody> loadGroupCerfLog();

    //查询集团客户名称列表
    rx.Observable<List<GroupNameListResponseBody>> loadGroupNameList(GroupNamListBody groupTypeBody);

    //获取最新区域信息
    rx.Observable<NewCityBody> loadNewCityInfo();

    //获取历史持仓资产
    rx.Observable<List<PropertyListResponse.PropertyBean>> loadHistoryProperty(PropertyTypeListBody propertyTypeListBody);

    //获取持仓类型列表
    rx.Observable<PropertyTypeListResponse> loadPropertyTypeList(PropertyTypeListBody propertyTypeListBody);

    /**
     * login and loginByName both emit Account but take LoginBody and LoginName respectively, so
     * the credential type the caller builds selects the login path.
     */
    rx.Observable<Account> login(LoginBody logBody);

    rx.Observable<Account> loginByName(LoginName logBody);

    //发送绑定手机号的验证码
    rx.Observable<HttpResponse> sendBindPhoneNumSms(SendSmsForBindThirdAccountBody phoneNumber);

    rx.Observable<HttpResponse> submitGroupApprove(GroupApproveBody groupApproveBody);

    rx.Observable<HttpResponse> unbindBankCard(UnBindBankBody bankRequestBody);

    /**
     * updateUserInfo and uploadTelInfo take the same UserUnlockInfo type, but only updateUserInfo
     * emits an Account. uploadTelInfo answers with a bare HttpResponse.
     */
    rx.Observable<Account> updateUserInfo(UserUnlockInfo registBody);

    /**
     * Unlike the other logins, loginByAli and loginByWx emit their own AliAccount and WxAccount
     * types, not Account. Their results need separate handling before Account-based code can use
     * them.
     */
    rx.Observable<AliAccount> loginByAli(LoginAliBody loginAliBody);

    rx.Observable<WxAccount> loginByWx(LoginWxBody loginWxBody);

    /**
     * Each bind call has its own body and result type, mirroring the loginByAli and loginByWx pair
     * above.
     */
    rx.Observable<AliBindDetail> loginBindByAli(LoginAliBindBody loginAliBindBody);

    rx.Observable<WxBindDetail> loginBindByWx(LoginWxBindBody loginWxBindBody);

    /**
     * Each emission is a whole List of the order's contracts, not one contract at a time.
     */
    rx.Observable<List<QueryAllContractsBody>> queryAllContractsOfOrder(QueryAllContractsRequest requestBody);

    //获取回购信息
    rx.Observable<QueryBuyBackBody> queryBuyBackInfo(QueryBuyBackRequest requestBody);

    rx.Observable<QueryFamilyOrderContractBody> queryFamilyOrderContract(QueryFamilyOrderContractRequestBody purchaseBody);

    //获取持仓条目
    rx.Observable<List<HoldingEntriesBody>> queryHoldingEntries(HoldingEntriesRequest holdingEntriesContractBody);

    /**
     * Takes a PageInfo rather than an order or contract body, so which part of the list is
     * returned depends on the paging values the caller sets.
     */
    rx.Observable<QueryOrderContractListResponse> queryOrderContractList(PageInfo requestBody);

    rx.Observable<List<ApplyRecordListBody>> getApplyRecordList(AssetCertificateRequest request);

    rx.Observable<QueryIntegral> loadQueryIntegral();

    rx.Observable<GroupApprove> loadGroupApprove();

    //未读消息
    rx.Observable<UnreadMsg> loadUnreadMessages();

    /**
     * Like postEmail and the two contract loaders, this returns the raw okhttp3 ResponseBody
     * rather than a parsed model. OkHttp requires a ResponseBody to be closed after reading, so
     * subscribers own that cleanup.
     */
    rx.Observable<ResponseBody> groupConfirmCerfResult(GroupConfirmCerfResultBody groupApproveBody);

    rx.Observable<List<HelpBody>> loadHelpList();

    rx.Observable<CheckServiceBody> loadCheckService();

    /**
     * Request and response are the nested Request and Response types of QualifiedStrongModel, so
     * both halves of this call live in one model class.
     */
    rx.Observable<QualifiedStrongModel.Response> loadQualifiedStrong(QualifiedStrongModel.Request request);

    rx.Observable<HasIntegral> loadHasIntegral();

    rx.Observable<HttpResponse> uploadTelInfo(UserUnlockInfo postBody);

    rx.Observable<IntegralInfo> loadIntegralInfo();

    /**
     * Takes no argument and emits an AccountCancellationBody model rather than a bare
     * HttpResponse, so the outcome is read from that model.
     */
    rx.Observable<AccountCancellationBody> accountCancellation();

    rx.Observable<HttpResponse> requestHttpStatus();

    /**
     * Like unbindBankCard, this emits only HttpResponse and no card list. The current list comes
     * from BankCardRepository.loadBankCardList.
     */
    rx.Observable<HttpResponse> bindBankCard(BindBankBody bankRequestBody);

}
