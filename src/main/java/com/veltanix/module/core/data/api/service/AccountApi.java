/*
 * Declares the account, login, bank card, manager, asset, contract and points endpoints as
 * Retrofit methods returning RxJava 1 Observables. Most methods are POST and pass a request object
 * as the body, which the configured converter serializes; endpoints that need no input still take
 * an EmptyBody so that a body is sent. Relative paths resolve against the base URL's path, while
 * paths starting with "/" resolve from the host root and drop any base path. No request is made
 * until the returned Observable is subscribed.
 */
package com.veltanix.module.core.data.api.service;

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

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * Retrofit service for account, asset and contract calls; each call returns an Observable of the decoded
 * response body.
 */
public interface AccountApi {
    /**
     * Posts the credentials and emits the decoded Account; as with the other calls, a non-2xx
     * reply reaches the subscriber through onError, not as a value.
     */
    @POST("customer/login")
    Observable<Account> login(@Body LoginBody accountId);

    /**
     * Three methods share the customer/register path, and only the body class differs between
     * them; each reply decodes into an Account.
     */
    @POST("customer/register")
    Observable<Account> register(@Body RegistBody registBody);
    /**
     * Uses the same path as register but sends a LoginWxRegistBody instead.
     */
    @POST("customer/register")
    Observable<Account> registerBindWx(@Body LoginWxRegistBody registBody);
    /**
     * Uses the same path again with a LoginAliRegistBody; nothing in the path tells the three
     * variants apart, only the body.
     */
    @POST("customer/register")
    Observable<Account> registerBindAli(@Body LoginAliRegistBody registBody);

    /**
     * Takes no token argument; it posts an EmptyBody and decodes the reply into a TokenStatus.
     */
    @POST("customer/verifyToken")
    Observable<TokenStatus> checkToken(@Body EmptyBody empty);

    /**
     * The reply is only the generic HttpResponse; any local session cleanup is not part of this
     * call.
     */
    @POST("customer/loginOut")
    Observable<HttpResponse> logout(@Body EmptyBody empty);

    /**
     * Sent to the sale/ path although declared with the customer calls; it returns a CustomeLevel
     * for the given CustomeLevelBody.
     */
    @POST("sale/getInvestorStatus")
    Observable<CustomeLevel> checkLevel(@Body CustomeLevelBody level);

    /**
     * Loads the Contacts object that saveContacts posts back, so an instance from here can be
     * edited and sent in the same shape.
     */
    @POST("customer/selectContact")
    Observable<Contacts> loadContacts(@Body EmptyBody empty);

    /**
     * Writes a Contacts object to modifyCustomerInfo; the reply carries only status, not the
     * stored values.
     */
    @POST("customer/modifyCustomerInfo")
    Observable<HttpResponse> saveContacts(@Body Contacts contacts);

    /**
     * Returns the areas for the given BankCityBody as a list of BankCity; an empty list is a valid
     * reply.
     */
    @POST("customer/selectArea")
    Observable<List<BankCity>> loadBankCity(@Body BankCityBody bankCityBody);

    /**
     * Returns the sub-branches matching the BranchBody as a list of SubBranch.
     */
    @POST("customer/selectSubbranch")
    Observable<List<SubBranch>> loadBranch(@Body BranchBody branchBody);

    /**
     * Decodes into a list of FindTransactionBody; loadEarningDetail decodes into the same element
     * type from a different path.
     */
    @POST("customer/findTransactionFlow")
    Observable<List<FindTransactionBody>> findTransactionFlow(@Body FindTransactionRequest empty);

    /**
     * resetPassword and forgetPasswd both post to customer/forgetPwd with different body classes,
     * so the serialized fields decide what the server receives.
     */
    @POST("customer/forgetPwd")
    Observable<HttpResponse> resetPassword(@Body ResetPasswordBody passwordBody);

    /**
     * Uses its own updateLoginPwd path, separate from the forgetPwd path used by the two reset
     * calls.
     */
    @POST("customer/updateLoginPwd")
    Observable<HttpResponse> modifyPassword(@Body ModifyPasswordBody passwordBody);

    /**
     * addBankCard, updateBankCardInfo and updateBankCard all take a BindBankBody, so the path
     * alone selects the operation.
     */
    @POST("customer/addBankCard")
    Observable<HttpResponse> bindBankCard(@Body BindBankBody bankBody);

    /**
     * Edits card details with the same BindBankBody class used to add a card.
     */
    @POST("customer/updateBankCardInfo")
    Observable<HttpResponse> modifyBankCard(@Body BindBankBody bankBody);

    /**
     * Targets updateBankCard, a different path from updateBankCardInfo above despite the similar
     * names.
     */
    @POST("customer/updateBankCard")
    Observable<HttpResponse> modifyDefaultBankCard(@Body BindBankBody bindBankBody);

    /**
     * Removal takes an UnBindBankBody; the SMS for it goes to the separate bankCardCancelSendSms
     * path below.
     */
    @POST("customer/bankCardCancel")
    Observable<HttpResponse> unbindBankCard(@Body UnBindBankBody bankBody);

    /**
     * Posts an EmptyBody, so no target phone number is passed from this call.
     */
    @POST("customer/bankCardCancelSendSms")
    Observable<HttpResponse> sendUnbindBankCardSms(@Body EmptyBody empty);

    /**
     * Submits the new number in a ModifyPhoneNumber; the matching SMS request is sendModifyCaptcha
     * on sendModifyPhoneNumSms.
     */
    @POST("customer/modifyPhoneNum")
    Observable<HttpResponse> modifyPhoneNumber(@Body ModifyPhoneNumber phone);

    /**
     * Requests the SMS for the phone change, sending the PhoneNumber given.
     */
    @POST("customer/sendModifyPhoneNumSms")
    Observable<HttpResponse> sendModifyCaptcha(@Body PhoneNumber number);

    //获取支付宝授权信息
    @POST("customer/alipaySign")
    Observable<AliAuthInfo> getAuthInfo(@Body EmptyBody body);
    //支付宝授权登录
    @POST("customer/alipayLogin")
    Observable<AliAccount> loginByAli(@Body LoginAliBody body);
    //支付宝授权登录绑定
    @POST("customer/alipayBind")
    Observable<AliBindDetail> loginBindByAli(@Body LoginAliBindBody body);
    //微信授权登录绑定
    @POST("customer/weixinBind")
    Observable<WxBindDetail> loginBindByWx(@Body LoginWxBindBody body);
    //微信授权登录
    @POST("customer/weixinLogin")
    Observable<WxAccount> loginByWx(@Body LoginWxBody body);
    //第三方账号绑定手机号和发送短信
    @POST("customer/sendBindPhoneNumSms")
    Observable<HttpResponse> sendBindPhoneNumSms(@Body SendSmsForBindThirdAccountBody body);

    //获取我的部门基金经理信息
    @POST("customer/findCustManager")
    Observable<CustomManager> loadCustomManagerInfo(@Body EmptyBody body);
    //修改基金经理
    @POST("customer/changeManager")
    Observable<HttpResponse> changeCustomManager(@Body ChangeManagerBody body);
    //理财经理列表
    @POST("customer/financialManager")
    Observable<List<AddressManagerList>> loadAddressManager(@Body EmptyBody body);
    //获取地区树
    @POST("api/district/getTree")
    Observable<NewCityBody> getCityTree(@Body EmptyBody body);
    //上传投资者风险信息
    @POST("/sale/custProductRisk")
    Observable<CustProductRiskBody> getProductRisk(@Body CustProductRiskRequest body);
    //获取兑付流水
    @POST("customer/waterBills")
    Observable<List<FindTransactionBody>> loadEarningDetail(@Body ProductId id);
    //获取最后一次合约寄出地址
    @POST("/sale/getRecentPostAddress")
    Observable<RecentPostAddressBody> getRecentPostAddress(@Body EmptyBody body);
    //获取机构客户账号信息
    @GET("customer/innerCerfLog")
    Observable<GroupCerfLogResponseBody> loadGroupCerfLog();
    //发送邮箱验证码
    @POST("customer/sendEmailCode")
    Observable<HttpResponse> sendGroupCode(@Body GroupApproveBody body);
    //机构认证
    @POST("customer/groupCustAuth")
    Observable<HttpResponse> groupApprove(@Body GroupApproveBody body);
    //确认机构认证结果
    @POST("customer/confirmCerfResult")
    Observable<ResponseBody> groupConfirmCerfResult(@Body GroupConfirmCerfResultBody body);
    /**
     * Root-relative path; the reply is returned as a raw ResponseBody, so the caller must read and
     * close it.
     */
    @POST("/sale/addPostOrderByApp")
    Observable<ResponseBody> postEmail(@Body SendEmailRequest body);
    //查询机构认证状态
    @POST("customer/isGroupCustomer")
    Observable<GroupApprove> hasGroupApprove(@Body EmptyBody body);
    //是否是内部客户
    @GET("customer/isInnerCustomer")
    Observable<Boolean> isGroupCustom();
    //补充客户风险测评内容
    @POST("/sale/qualifiedStatus")
    Observable<Integer> getQualifiedStatus(@Body EmptyBody body);
    //获取合格状态
    @POST("/sale/queryQualifiedStatus")
    Observable<QualifiedStrongModel.Response> getQualifiedStatusStrong(@Body QualifiedStrongModel.Request body);
    //获取订单是否可以补打凭证
    @POST("/sale/currentDateHasRecord")
    Observable<CurrentDateHasRecordRequest> getCurrentDateHasRecord(@Body EmptyBody body);
    //反洗钱信息
    @POST("/customer/hasFilledAMLInfo")
    Observable<FilledAMLBody> hasFilledAMLInfo(@Body EmptyBody body);
    //查询订单合同列表
    @POST("sale/queryOrderContractList")
    Observable<QueryOrderContractListResponse> queryOrderContractList(@Body PageInfo body);
    //查询产品合同
    @POST("sale/queryFamilyOrderContract")
    Observable<QueryFamilyOrderContractBody> queryFamilyOrderContract(@Body QueryFamilyOrderContractRequestBody body);
    //查询买入返售, 增持合同数
    @POST("/sale/queryAllContractsOfOrder")
    Observable<List<QueryAllContractsBody>> queryAllContractsOfOrder(@Body QueryAllContractsRequest request);
    //查询买入返售订单三方合同
    @POST("sale/buyBackInfo")
    Observable<QueryBuyBackBody> queryBuyBackInfo(@Body QueryBuyBackRequest request);
    //查询持有订单，包括回款金额、成立金额等
    @POST("/customer/queryHoldingEntries")
    Observable<List<HoldingEntriesBody>> queryHoldingEntries(@Body HoldingEntriesRequest entriesRequest);
    //在途资产
    @POST("/customer/selectUnfinishedFunds")
    Observable<UnderWayPropertyBody> queryUnderWayProperty(@Body EmptyBody body);
    //总资产
    @POST("customer/totalHolding")
    Observable<AllProperty> loadAllProperty(@Body EmptyBody empty);
    //当前持有资产
    @POST("customer/currentHolding")
    Observable<PropertyListResponse> loadPresentProperty(@Body EmptyBody body);
    //历史持有资产
    @POST("customer/historyHolding")
    Observable<List<PropertyListResponse.PropertyBean>> loadHistoryProperty(@Body PropertyTypeListBody body);
    //变动资产
    @POST("customer/currentHoldingList")
    Observable<PropertyTypeListResponse> loadTypeListProperty(@Body PropertyTypeListBody body);
    //合同详情
    @POST("customer/contractDetail")
    Observable<ContractPropertyDetailBody> loadContractPropertyDetail(@Body ContractPropertyDetailRequest body);
    //历史合同详情
    @POST("customer/historyContractDetail")
    Observable<ContractPropertyDetailBody> loadHistoryContractPropertyDetail(@Body ContractPropertyDetailRequest body);
    //签合同
    @POST("sale/signature")
    Observable<HttpResponse> confirmContract(@Body ConfirmContractBody confirmContractBody);

    //查询增持订单的合同文件
    @Streaming
    @POST("sale/contractDownLoadPdf")
    Observable<ResponseBody> loadContract(@Body ContractFiledId contractFileldId);
    //查询原订单赎回或者增持的合同文件
    @Streaming
    @POST("/sale/addRedeemContractDownLoadPdf")
    Observable<ResponseBody> loadContractBuyBackOrAdd(@Body ContractFiledId contractFileldId);

    /**
     * Posts the order number to sale/cashVerify and decodes the reply into CashInfo, a class from
     * the request package used here as a response.
     */
    @POST("sale/cashVerify")
    Observable<CashInfo> loadCashVerify(@Body OrderNoBody body);
    //新客户校验
    @POST("/sale/verifyNewCustomer")
    Observable<VerifyNewCustomerBody> getVerifyNewCustomer(@Body EmptyBody body);
    //发送反馈和意见信息
    @POST("customer/addOpinion")
    Observable<HttpResponse> feedBack(@Body FeedBackBody feedBackBody);
    //查询帮助中心
    @POST("customer/helpCenterList")
    Observable<List<HelpBody>> loadQuestionList(@Body EmptyBody body);

    /**
     * Second method on customer/forgetPwd, sending a ForgetPasswdBody where resetPassword sends a
     * ResetPasswordBody.
     */
    @POST("customer/forgetPwd")
    Observable<HttpResponse> forgetPasswd(@Body ForgetPasswdBody forgetPasswdBody);

    /**
     * Uploads UserUnlockInfo and receives only a status; updateUserInfo below sends the same type
     * and receives an Account.
     */
    @POST("customer/setLoginInfo")
    Observable<HttpResponse> uploadTelInfo(@Body UserUnlockInfo userUnlockInfo);
    //查询用户信息
    @POST("customer/userDetail")
    Observable<Account> updateUserInfo(@Body UserUnlockInfo userUnlockInfo);
    //查询可合格状态
    @POST("customer/queryUserRank")
    Observable<UserGrade> checkUserGrade(@Body EmptyBody body);

    //短信验证码验证通用
    @POST("customer/checkService")
    Observable<CheckServiceBody> checkService(@Body EmptyBody body);

    /**
     * A GET with no parameters that decodes the cancellation condition check into an
     * AccountCancellationBody.
     */
    @GET("customer/cancelAccountConditionCheck")
    Observable<AccountCancellationBody> accountCancellation();

    /**
     * queryIntegral, integralSum and isUnclaimed are separate points calls, each posting an
     * EmptyBody and decoding a different type.
     */
    @POST("customer/queryIntegral")
    Observable<QueryIntegral> queryIntegral(@Body EmptyBody body);

    //积分总数
    @POST("customer/integralSum")
    Observable<IntegralInfo> loadIntegral(@Body EmptyBody body);

    /**
     * Decodes the isUnclaimed reply into a HasIntegral.
     */
    @POST("customer/isUnclaimed")
    Observable<HasIntegral> checkIntegral(@Body EmptyBody body);

    /**
     * A GET with no parameters that decodes the docking path's reply into a PointsMallUrlBody.
     */
    @GET("customer/docking")
    Observable<PointsMallUrlBody> getPointsMallUrl();
    /**
     * Posts the LoginName to setLoginName and decodes the reply as a full Account rather than a
     * status.
     */
    @POST("customer/setLoginName")
    Observable<Account> setUsername(@Body LoginName body);

    /**
     * Posts the UpgradeRequestBody to selectVersion and decodes the reply into an Upgrade.
     */
    @POST("customer/selectVersion")
    Observable<Upgrade> loadUpgradeInfo(@Body UpgradeRequestBody body);

    /**
     * customer/dictDetail serves both this call and loadGroupNameList; the only difference is the
     * body class, DataDicBody or GroupNamListBody, and each decodes the list into its own element
     * type.
     */
    @POST("customer/dictDetail")
    Observable<List<DataDic>> loadBankNameList(@Body DataDicBody bank);

    /**
     * 经济职业信息查询
     */
    @POST("customer/getVoCationJob")
    Observable<VoCationJobResponse> loadVoCationJob(@Body EmptyBody empty);

    /**
     * Second caller of customer/dictDetail; it decodes the list into GroupNameListResponseBody.
     */
    @POST("customer/dictDetail")
    Observable<List<GroupNameListResponseBody>> loadGroupNameList(@Body GroupNamListBody body);
    /**
     * 查询消息未读信息
     */
    @POST("customer/isUnReadMsg")
    Observable<UnreadMsg> loadHasUnreadMsg(@Body EmptyBody body);
    /**
     * 资产凭证申请记录列表
     */
    @POST("/sale/certificateRecordList")
    Observable<List<ApplyRecordListBody>> getApplyRecordList(@Body AssetCertificateRequest assetCertificateRequest);

    /**
     * Posts an OrderNoBody, the same request class loadCashVerify uses, and decodes the reply into
     * an AddContractElementBody.
     */
    @POST("sale/addContractElements")
    Observable<AddContractElementBody> getAddContractElements(@Body OrderNoBody orderNoBody);

    /**
     * Posts an EmptyBody and decodes the reply into a CashProductHintBody.
     */
    @POST("customer/cashProductHint")
    Observable<CashProductHintBody> getCashProductHint(@Body EmptyBody body);

    //获取抽检签名上传按钮状态
    @POST("/sale/isShowPostButton")
    Observable<PostButtonStatusBody> getPostButtonStatus(@Body PostButtonStatusRequest body);

}
