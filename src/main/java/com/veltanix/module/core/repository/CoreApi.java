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
 * returns an rx.e_2 stream, so no request is made at the call site itself. Results and failures
 * are delivered to whoever subscribes.
 */
public interface CoreApi {
    /**
     * Takes no argument, so any user or session context must come from outside this interface.
     */
    rx.e_2<PointsMallUrlBody> getPointsMallUrl();

    rx.e_2<AddContractElementBody> getAddContractElements(OrderNoBody body);

    rx.e_2<PostButtonStatusBody> getPostButtonStatus(PostButtonStatusRequest request);

    rx.e_2<RecentPostAddressBody> getRecentPostAddress();

    rx.e_2<UnderWayPropertyBody> getUnderWayProperty();

    /**
     * Register, registerByAli and registerByWx all yield an Account. Callers can treat the three
     * sign-up paths the same way once the stream emits.
     */
    rx.e_2<Account> register(RegistBody registBody);

    rx.e_2<Account> registerByAli(LoginAliRegistBody registBody);

    rx.e_2<Account> registerByWx(LoginWxRegistBody registBody);

    /**
     * The parameter is named purchaseBody but its type is ModifyPasswordBody. Go by the type when
     * building the request.
     */
    rx.e_2<HttpResponse> modifyPassword(ModifyPasswordBody purchaseBody);

    rx.e_2<HttpResponse> sendPhoneVerification(PhoneNumber number);

    rx.e_2<HttpResponse> modifyPhoneNumber(ModifyPhoneNumber number);

    rx.e_2<VerifyNewCustomerBody> loadVerifyNewCustomer();

    /**
     * modifyBankCard, modifyDefaultBankCard and bindBankCard all take the same BindBankBody. Which
     * call is made decides the operation, not the body type.
     */
    rx.e_2<HttpResponse> modifyBankCard(BindBankBody bankRequestBody);

    rx.e_2<HttpResponse> modifyDefaultBankCard(BindBankBody bankRequestBody);

    rx.e_2<AllProperty> loadAllProperty();

    rx.e_2<Contacts> loadContacts();

    rx.e_2<HttpResponse> updateContacts(Contacts contacts);

    //发送邮箱
    rx.e_2<ResponseBody> postEmail(SendEmailRequest sendEmailRequest);

    /**
     * The parameter is named token but its type is ChangeManagerBody.
     */
    rx.e_2<HttpResponse> changeCustomManager(ChangeManagerBody token);

    rx.e_2<HttpResponse> checkAccountStatus();

    rx.e_2<CashProductHintBody> loadCashProductHint();

    /**
     * The parameter is named accountFlag but its type is CustomeLevelBody.
     */
    rx.e_2<CustomeLevel> checkLevel(CustomeLevelBody accountFlag);

    rx.e_2<HttpResponse> confirmContract(ConfirmContractBody body);

    // 查询当前日期是否有记录
    rx.e_2<CurrentDateHasRecordRequest> loadCurrentDateRecord();

    rx.e_2<Upgrade> checkUpgrade(UpgradeRequestBody body);

    // 获取用户地址列表
    rx.e_2<List<AddressManagerList>> loadAddressManagerList();

    // 获取用户填写过的反洗钱信息
    rx.e_2<FilledAMLBody> loadFilledAml();

    rx.e_2<CustProductRiskBody> getProductRisk(CustProductRiskRequest riskRequest);

    rx.e_2<HttpResponse> feedBack(FeedBackBody feedBackBody);

    rx.e_2<List<FindTransactionBody>> findTransactionFlow(FindTransactionRequest findTransactionBody);

    rx.e_2<HttpResponse> forgetPasswd(ForgetPasswdBody forgetPasswdRequestBody);

    rx.e_2<HttpResponse> resetPassword(ResetPasswordBody resetPasswordBody);

    rx.e_2<HttpResponse> groupApprove(GroupApproveBody groupApproveBody);

    rx.e_2<CustomManager> loadCustomManager();

    rx.e_2<PropertyListResponse> loadPropertyList();

    rx.e_2<VoCationJobResponse> loadVocationJob();

    /**
     * Emits a single Boolean rather than a wrapped response.
     */
    rx.e_2<Boolean> isGroupCustom();

    /**
     * Emits a bare Integer, so any count semantics live with the caller.
     */
    rx.e_2<Integer> loadCount();

    rx.e_2<TokenStatus> loadTokenStatus();

    rx.e_2<AliAuthInfo> loadAliAuthInfo();

    rx.e_2<UserGrade> loadUserGrade();

    //获取银行城市列表
    rx.e_2<List<BankCity>> loadBankCityList(BankCityBody itemsRequestBody);

    //获取银行列表
    rx.e_2<List<DataDic>> loadBankNameList(DataDicBody banks);

    //查询支行
    rx.e_2<List<SubBranch>> loadBranch(BranchBody branch);

    //获取现金校验信息
    rx.e_2<CashInfo> loadCashVerify(OrderNoBody orderNoBody);

    //加载合同
    rx.e_2<okhttp3.ResponseBody> loadContract(ContractFiledId filedId);

    //加载回购或加仓合同
    rx.e_2<okhttp3.ResponseBody> loadContractBuyBackOrAdd(ContractFiledId filedId);

    //合同资产详情
    rx.e_2<ContractPropertyDetailBody> loadContractPropertyDetail(ContractPropertyDetailRequest requestBody);

    //历史合同资产详情
    rx.e_2<ContractPropertyDetailBody> loadHistoryContractPropertyDetail(ContractPropertyDetailRequest requestBody);

    //收益明细
    rx.e_2<List<FindTransactionBody>> loadEarningDetail(ProductId body);

    //查询集团客户认证记录
    rx.e_2<GroupCerfLogResponseBody> loadGroupCerfLog();

    //查询集团客户名称列表
    rx.e_2<List<GroupNameListResponseBody>> loadGroupNameList(GroupNamListBody groupTypeBody);

    //获取最新区域信息
    rx.e_2<NewCityBody> loadNewCityInfo();

    //获取历史持仓资产
    rx.e_2<List<PropertyListResponse.PropertyBean>> loadHistoryProperty(PropertyTypeListBody propertyTypeListBody);

    //获取持仓类型列表
    rx.e_2<PropertyTypeListResponse> loadPropertyTypeList(PropertyTypeListBody propertyTypeListBody);

    /**
     * login and loginByName both yield an Account, while loginByAli and loginByWx yield
     * provider-specific types.
     */
    rx.e_2<Account> login(LoginBody logBody);

    rx.e_2<Account> loginByName(LoginName logBody);

    //发送绑定手机号的验证码
    rx.e_2<HttpResponse> sendBindPhoneNumSms(SendSmsForBindThirdAccountBody phoneNumber);

    rx.e_2<HttpResponse> submitGroupApprove(GroupApproveBody groupApproveBody);

    rx.e_2<HttpResponse> unbindBankCard(UnBindBankBody bankRequestBody);

    /**
     * The parameter is named registBody but its type is UserUnlockInfo. uploadTelInfo takes the
     * same type.
     */
    rx.e_2<Account> updateUserInfo(UserUnlockInfo registBody);

    rx.e_2<AliAccount> loginByAli(LoginAliBody loginAliBody);

    rx.e_2<WxAccount> loginByWx(LoginWxBody loginWxBody);

    /**
     * Binding a third-party login returns a bind-detail type, not an Account.
     */
    rx.e_2<AliBindDetail> loginBindByAli(LoginAliBindBody loginAliBindBody);

    rx.e_2<WxBindDetail> loginBindByWx(LoginWxBindBody loginWxBindBody);

    rx.e_2<List<QueryAllContractsBody>> queryAllContractsOfOrder(QueryAllContractsRequest requestBody);

    //获取回购信息
    rx.e_2<QueryBuyBackBody> queryBuyBackInfo(QueryBuyBackRequest requestBody);

    /**
     * The parameter is named purchaseBody but its type is QueryFamilyOrderContractRequestBody.
     */
    rx.e_2<QueryFamilyOrderContractBody> queryFamilyOrderContract(QueryFamilyOrderContractRequestBody purchaseBody);

    //获取持仓条目
    rx.e_2<List<HoldingEntriesBody>> queryHoldingEntries(HoldingEntriesRequest holdingEntriesContractBody);

    /**
     * Paging is driven by PageInfo.
     */
    rx.e_2<QueryOrderContractListResponse> queryOrderContractList(PageInfo requestBody);

    rx.e_2<List<ApplyRecordListBody>> getApplyRecordList(AssetCertificateRequest request);

    rx.e_2<QueryIntegral> loadQueryIntegral();

    rx.e_2<GroupApprove> loadGroupApprove();

    //未读消息
    rx.e_2<UnreadMsg> loadUnreadMessages();

    /**
     * Returns a raw ResponseBody. The parameter is named groupApproveBody but its type is
     * GroupConfirmCerfResultBody.
     */
    rx.e_2<ResponseBody> groupConfirmCerfResult(GroupConfirmCerfResultBody groupApproveBody);

    rx.e_2<List<HelpBody>> loadHelpList();

    rx.e_2<CheckServiceBody> loadCheckService();

    /**
     * Request and response are both nested types of QualifiedStrongModel.
     */
    rx.e_2<QualifiedStrongModel.Response> checkQualifiedStrong(QualifiedStrongModel.Request request);

    rx.e_2<HasIntegral> loadHasIntegral();

    rx.e_2<HttpResponse> uploadTelInfo(UserUnlockInfo postBody);

    rx.e_2<IntegralInfo> loadIntegralInfo();

    /**
     * Takes no argument.
     */
    rx.e_2<AccountCancellationBody> accountCancellation();

    /**
     * Takes no argument and returns only an HttpResponse.
     */
    rx.e_2<HttpResponse> requestHttpStatus();

    rx.e_2<HttpResponse> bindBankCard(BindBankBody bankRequestBody);

}
