/*
 * Declares the app's remote data operations: each takes one request argument or none and returns
 * an rx Observable of a typed reply, which the caller receives, or fails with, by subscribing.
 * Replies typed HttpResponse carry a code and a result that ApiResponseParser.isSuccess can check,
 * while replies typed ResponseBody are raw bodies that ApiResponseParser.parseMessage can read
 * once into a message. Many order operations share OrderNoBody as their request, so one such value
 * can drive order, record, refund and income calls in turn. The interface keeps no state and
 * imposes no order of calls.
 */
package com.veltanix.module.core.repository;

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
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureBody;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureRequestBody;
import com.veltanix.module.core.data.api.model.request.HistoryProductTendencyRequest;
import com.veltanix.module.core.data.api.model.request.Id;
import com.veltanix.module.core.data.api.model.request.MakeStandardOrderRequest;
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

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;

import rx.Observable;

/**
 *  接口数据仓库
 */
public interface TrustRepository {

    /**
     * 获取广告
     */
    Observable<AdvBody> loadAdv(UserId userId);

    /**
     * Takes no argument and emits an Id, the same type that verifyIdentity accepts, so its value
     * can be passed straight on to verifyIdentity.
     */
    Observable<Id> getIdentity();

    /**
     * Emits an HttpResponse. ApiResponseParser.isSuccess counts it as passed only when
     * response.code and the statusCode inside its result JSON both equal "00000000", and it throws
     * JSONException if result is not JSON text.
     */
    Observable<HttpResponse> verifyIdentity(Id id);




    /**
     * 注销用户
     */
    Observable<CancellationBody> removeUser(RemoveAccountRequest requestBody);

    /**
     * 发送短信
     */
    Observable<HttpResponse> sendSms(SmsBody smsBody);

    /**
     * 获取资产列表
     */
    Observable<PropertyListResponse> getPropertyList();

    /**
     * 获取全部资产
     */
    Observable<AllProperty> getAllProperty();

    /**
     * 获取线下订单列表
     */
    Observable<OfflineOrderListResponse> getOfflineOrderList();

    /**
     * 获取订单列表
     */
    Observable<OrderListResponse> loadOrderList(OrderStateBody orderStateBody);


    /**
     *  获取订单详情
     */
    Observable<OrderDetail> loadOrderDetail(OrderNoBody orderNoBody);

    /**
     * 签署结果上传
     */
    Observable<HttpResponse> signContract(SignatureOfAddRequest signatureOfAddRequestBody);

    /**
     * 追加签署
     */
    Observable<SignatureOfAddBody> signatureOfAdd(@Body SignatureOfAddRequest signatureOfAddRequest);

   /**
     *  加载合同文件
     */
    Observable<ResponseBody> loadContract(ContractFiledId contractFiledId);

    /**
     * Takes the same OrderNoBody type as toRecord, saveRemoteRecord, confirmRecord and
     * selectRecord, and emits an HttpResponse whose outcome ApiResponseParser.isSuccess can judge.
     */
    Observable<HttpResponse> offLineToRecord(OrderNoBody orderNoBody);

    /**
     * 检查订单等级
     */
    Observable<HttpResponse> checkLevelOrder(ProductId productId);

    /**
     * 生成标准订单
     */
    Observable<MakeStandardOrderBody>makeStandardOrder(@Body MakeStandardOrderRequest makeStandardOrderRequest);

    /**
     * 查询产品走势
     */
    Observable<ProductTendencyBody> loadProductTendency(ProductTendencyRequest requestBody);

    /**
     * Takes a PageInfo, the same request type that loadSiftProduct uses, but emits a List of
     * BaoYingBody instead of a single wrapper object, so the caller gets the items directly.
     */
    Observable<List<BaoYingBody>> getBaoYingListData(PageInfo pageInfo);

    /**
     * 查询客户等级
     */
    Observable<CustomeLevel> checkLevel(CustomeLevelBody customeLevelBody);

    /**
     * 开户申请
     */
    Observable<OpenAccount> openAccount(OpenAccountBody openAccountBody);

    /**
     * 获取客户经理信息
     */
    Observable<CustomManager> getCustomManager();

    /**
     * 获取客户的客户经理信息
     */
    Observable<CustomManager> loadCustomManagerInfo(EmptyBody model);

    /**
     * 获取客户经理地址列表
     */
    Observable<List<AddressManagerList>> getAddressManagerList();

    /**
     * 获取视频当前状态
     */
    Observable<List<VideoState>> checkVideoState(OrderNoBody orderNo);

    /**
     * Submits by OrderNoBody and emits only an HttpResponse with no order model. Any updated order
     * data has to be fetched again, for example with loadOrderDetail on the same OrderNoBody.
     */
    Observable<HttpResponse> submitOrder(OrderNoBody orderNoBody);

    /**
     * 保存远程录音
     */
    Observable<HttpResponse> saveRemoteRecord(OrderNoBody orderNoBody);

    /**
     * 开始录音
     */
    Observable<HttpResponse> toRecord(OrderNoBody orderNoBody);

    /**
     * Shares OrderNoBody with toRecord and saveRemoteRecord and emits only an HttpResponse. A
     * SelectRecord for the same OrderNoBody comes from selectRecord.
     */
    Observable<HttpResponse> confirmRecord(OrderNoBody orderNoBody);

    /**
     * 查询录音记录
     */
    Observable<SelectRecord> selectRecord(OrderNoBody orderNoBody);


    /**
     * 获取服务器地址
     */
    Observable<List<DataDic>> loadServerAddress(DataDicBody dataDicBody);


    /**
     * 追加购买
     */
    Observable<OrderNoBody> raise(RaiseBody raiseBody);

    /**
     * 查询客户能追加购买的信息
     */
    Observable<Raise> checkRaise(ProductId productId);

    /**
     * 获取退款状态
     */
    Observable<RefundState> getRefundState(OrderNoBody orderNoBody);

    /**
     * 获取资金核验信息
     */
    Observable<CashInfo> loadCashVerify(OrderNoBody orderNoBody);

    /**
     * 查询订单是否已截止
     */
    Observable<ResponseBody> orderIsCutOff(OrderIsCutOffBody orderIsCutOffBody);

    /**
     * 获取新闻
     */

    Observable<NewsResponse>getNews();

    /**
     * 申请退款
     */
    Observable<HttpResponse> refund(RefundBody refundBody);


    /**
     * 签署金融信息
     */
    Observable<SignFinancialBody> signFinancial(SignFinancialRequest signFinancialRequest);

    /**
     * 赎回签署
     */
    Observable<SignatureOfRedeemBody> signatureOfRedeem(@Body SignatureOfRedeemRequest signatureOfRedeemRequest);


    /**
     * 获取产品详情数据
     */
    Observable<ProductDetails> loadProductDetails(ProductCode productCode);

    /**
     * 获取产品详情数据
     */
    Observable<ProductDetailsThree> loadProductDetailsThree(ProductCode productCode);

    /**
     * Emits the same ProductTendencyBody as loadProductTendency but from a
     * HistoryProductTendencyRequest, so one subscriber can handle either reply.
     */
    Observable<ProductTendencyBody> loadHistoryProductTendency(HistoryProductTendencyRequest requestBody);

    /**
     * 根据权益码获取产品Id
     */
    Observable<QueryProductIdBody> queryProductIdByBenefitCode(QueryProductIdRequest queryProductIdRequest);

    /**
     * 查询产品状态
     */
    Observable<QueryProductStatusBody> queryProductStatus(@Body QueryProductStatusRequest queryProductStatusRequest);

    /**
     * 发送PDF文档到邮箱
     */
    Observable<ResponseBody> sendEmailPdf(PdfSendEmailBody pdfSendEmailBody);

    /**
     * 发送财报PDF文档到邮箱
     */
    Observable<ResponseBody> sendEmailPdfFinancial(EmailPdfFinancialRequest body);


    /**
     * 查询共有人
     */
    Observable<FamilyCoOwnerBody> queryFamilyCoOwner(FamilyCoOwnerRequestBody familyCoOwnerRequestBody);

    /**
     * 家族信托签署
     */
    Observable<FamilyTrustSignatureBody> familyTrustSignature(FamilyTrustSignatureRequestBody familyTrustSignatureRequestBody);


    /**
     * 查询合同文件ID
     */

    Observable<QueryContractBody> queryContractFileId(@Body QueryContractRequest queryContractRequest);

    /**
     * 查询产品收益数据
     */
    Observable<List<InCome>> loadIncomeList(OrderNoBody orderNoBody);

    /**
     *  查询家族信托订单合同
     */
    Observable<QueryFamilyOrderContractBody> queryFamilyOrderContract(QueryFamilyOrderContractRequestBody queryFamilyOrderContractRequestBody);

    /**
     * 获取家族双录列表
     */
    Observable<List<FamilyDoubleRecordBody>> getFamilyDoubleRecords(String id);

    /**
     * 获取家族双录关键词
     */
    Observable<FamilyDoubleRecordKeyWordsBody> getFamilyDoubleRecordKeyWords(String id);

    /**
     * 获取订单双录信息
     */
    Observable<OrderDoubleRecordInfo> loadOrderDoubleRecordInfo(OrderNoBody orderNoBody);

    /**
     * 获取线下双录补录数据
     */
    Observable<List<DoubleVoiceReplenishListBody>> loadDoubleVoiceReplenishList();

    /**
     * 获取双录列表
     */
    Observable<List<DoubleVoice>> getDoubleVoiceList();

    /**
     * Takes a ContractCenterRequest and emits a List of ContractCenterModel. The request is the
     * method's only input, so it alone decides which entries are asked for.
     */
    Observable<List<ContractCenterModel>> getCustomerSignList(ContractCenterRequest contractCenterRequest);

    /**
     * 获取证件类型
     */
    Observable<List<CertificateTypeModel>> getCertificateTypes();

    /**
     * 获取证件信息
     */
    Observable<CertificateInfoModel> getCertificateInfo(CertificateInfoRequest certificateInfoRequest);

    /**
     * 获取Banner列表
     */
    Observable<List<Banner>> getBannerList();

    /**
     * 获取Banner
     */
    Observable<Banner> getBanner();

    /**
     * 获取Spot
     */
    Observable<Spot> getSpot();

    /**
     * 获取产品
     */
    Observable<Product> getProduct();


    /**
     * 查询可购买额度
     */
    Observable<RemainProductlimit> getRemainProductLimit(ProductId productId);

    /**
     * Takes a SupplyServerRequest and emits its own typed SupplyServerBody instead of an
     * HttpResponse, so ApiResponseParser.isSuccess cannot be applied to its reply.
     */
    Observable<SupplyServerBody> supplyServer(SupplyServerRequest supplyServerRequest);

    /**
     *  获取筛选产品
     */
    Observable<SiftProduct> loadSiftProduct(PageInfo pageInfo);

    /**
     * 获取积分商城地址
     */
    Observable<PointsMallUrlBody> getPointsMallUrl();

    /**
     * 获取城市数据
     */
    Observable<NewCityBody> getNewCityInfo();

    /**
     * 获取应用主题
     */
    Observable<Object> getAppTheme();

    /**
     * 检查升级
     */
    Observable<Upgrade> checkUpgrade(UpgradeRequestBody updateRequestBody);


    /**
     * 上报错误
     */
    Observable<HttpResponse> reportArtifal(ArtifalErrorReport artifalErrorReport);

    /**
     * 获取已填写的AML信息
     */
    Observable<FilledAMLBody> getFilledAmlInfo();

    /**
     * 获取追加合同要素
     */
    Observable<AddContractElementBody> getAddContractElements(OrderNoBody orderNoBody);


    /**
     *  查询订单是否已取消
     */
    Observable<OrderCancle> checkOrderCanceled(OrderNoBody orderNoBody);

    /**
     * 授权接口
     */

    Observable<HttpResponse> authorize(AuthorizeRequest authorizeRequest);

    /**
     * 确认合同
     */

    Observable<HttpResponse> confirmContract(ConfirmContractBody confirmContractBody);

    /**
     * 满意度调查
     */
    Observable<DegreeOfSatisfactionBody> degreeOfSatisfaction(DegreeOfSatisfactionRequest degreeOfSatisfactionRequest);

    /**
     * Takes no argument and emits an HttpResponse, so each call is a bare round trip whose outcome
     * ApiResponseParser.isSuccess can check.
     */
    Observable<HttpResponse> fetchHeartbeat();


    /**
     * 绑定客户和经理的关系
     */
    Observable<ResponseBody> addManagerToCust(CustomerManagerIdBody customerManagerIdBody);

    /**
     * 请求赎回
     */
    Observable<BuyBackBody> buyBack(@Body BuyBackRequest buyBackBody);

    /**
     * 获取快捷入口列表
     */
    Observable<List<AppShortcutListBody>> loadShortcutList(AppShortcutListRequest appShortcutListRequest);
}
