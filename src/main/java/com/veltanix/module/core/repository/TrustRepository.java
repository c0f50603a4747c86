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

import rx.e_2;

/**
 *  接口数据仓库
 */
public interface TrustRepository {

    /**
     * 获取广告
     */
    e_2<AdvBody> loadAdv(UserId userId);

    /**
     * Takes no arguments and returns an Id; verifyIdentity takes an Id argument.
     */
    e_2<Id> checkKYC();

    /**
     * Returns the raw HttpResponse; ApiResponseParser.isSuccess can check its code and statusCode.
     */
    e_2<HttpResponse> verifyIdentity(Id id);




    /**
     * 注销用户
     */
    e_2<CancellationBody> removeUser(RemoveAccountRequest requestBody);

    /**
     * 发送短信
     */
    e_2<HttpResponse> sendSms(SmsBody smsBody);

    /**
     * 获取资产列表
     */
    e_2<PropertyListResponse> getPropertyList();

    /**
     * 获取全部资产
     */
    e_2<AllProperty> getAllProperty();

    /**
     * 获取线下订单列表
     */
    e_2<OfflineOrderListResponse> getOfflineOrderList();

    /**
     * 获取订单列表
     */
    e_2<OrderListResponse> loadOrderList(OrderStateBody orderStateBody);


    /**
     *  获取订单详情
     */
    e_2<OrderDetail> loadOrderDetail(OrderNoBody orderNoBody);

    /**
     * 签署结果上传
     */
    e_2<HttpResponse> signContract(SignatureOfAddRequest signatureOfAddRequestBody);

    /**
     * 追加签署
     */
    e_2<SignatureOfAddBody> signatureOfAdd(@Body SignatureOfAddRequest signatureOfAddRequest);

   /**
     *  加载合同文件
     */
    e_2<ResponseBody> loadContract(ContractFiledId contractFiledId);

    /**
     * Takes the order number and returns the raw HttpResponse.
     */
    e_2<HttpResponse> offLineToRecord(OrderNoBody orderNoBody);

    /**
     * 检查订单等级
     */
    e_2<HttpResponse> checkLevelOrder(ProductId productId);

    /**
     * 生成标准订单
     */
    e_2<MakeStandardOrderBody>makeStandardOrder(@Body MakeStandardOrderRequest makeStandardOrderRequest);

    /**
     * 查询产品走势
     */
    e_2<ProductTendencyBody> loadProductTendency(ProductTendencyRequest requestBody);

    /**
     * Paged through PageInfo and returns a list of BaoYingBody items.
     */
    e_2<List<BaoYingBody>> getBaoYingListData(PageInfo pageInfo);

    /**
     * 查询客户等级
     */
    e_2<CustomeLevel> checkLevel(CustomeLevelBody customeLevelBody);

    /**
     * 开户申请
     */
    e_2<OpenAccount> openAccount(OpenAccountBody openAccountBody);

    /**
     * 获取客户经理信息
     */
    e_2<CustomManager> getCustomManager();

    /**
     * 获取客户的客户经理信息
     */
    e_2<CustomManager> loadCustomManagerInfo(EmptyBody model);

    /**
     * 获取客户经理地址列表
     */
    e_2<List<AddressManagerList>> getAddressManagerList();

    /**
     * 获取视频当前状态
     */
    e_2<List<VideoState>> checkVideoState(OrderNoBody orderNo);

    /**
     * Submits by order number; the result is the raw HttpResponse, so callers decide success
     * themselves.
     */
    e_2<HttpResponse> submitOrder(OrderNoBody orderNoBody);

    /**
     * 保存远程录音
     */
    e_2<HttpResponse> saveRemoteRecord(OrderNoBody orderNoBody);

    /**
     * 开始录音
     */
    e_2<HttpResponse> toRecord(OrderNoBody orderNoBody);

    /**
     * Takes the order number and returns the raw HttpResponse.
     */
    e_2<HttpResponse> confirmRecord(OrderNoBody orderNoBody);

    /**
     * 查询录音记录
     */
    e_2<SelectRecord> selectRecord(OrderNoBody orderNoBody);


    /**
     * 获取服务器地址
     */
    e_2<List<DataDic>> loadServerAddress(DataDicBody dataDicBody);


    /**
     * 追加购买
     */
    e_2<OrderNoBody> raise(RaiseBody raiseBody);

    /**
     * 查询客户能追加购买的信息
     */
    e_2<Raise> checkRaise(ProductId productId);

    /**
     * 获取退款状态
     */
    e_2<RefundState> getRefundState(OrderNoBody orderNoBody);

    /**
     * 获取资金核验信息
     */
    e_2<CashInfo> loadCashVerify(OrderNoBody orderNoBody);

    /**
     * 查询订单是否已截止
     */
    e_2<ResponseBody> orderIsCutOff(OrderIsCutOffBody orderIsCutOffBody);

    /**
     * 获取新闻
     */

    e_2<NewsResponse>getNews();

    /**
     * 申请退款
     */
    e_2<HttpResponse> refund(RefundBody refundBody);


    /**
     * 签署金融信息
     */
    e_2<SignFinancialBody> signFinancial(SignFinancialRequest signFinancialRequest);

    /**
     * 赎回签署
     */
    e_2<SignatureOfRedeemBody> signatureOfRedeem(@Body SignatureOfRedeemRequest signatureOfRedeemRequest);


    /**
     * 获取产品详情数据
     */
    e_2<ProductDetails> loadProductDetails(ProductCode productCode);

    /**
     * 获取产品详情数据
     */
    e_2<ProductDetailsThree> loadProductDetailsThree(ProductCode productCode);

    /**
     * Returns the same ProductTendencyBody type as loadProductTendency, but takes
     * HistoryProductTendencyRequest.
     */
    e_2<ProductTendencyBody> loadHistoryProductTendency(HistoryProductTendencyRequest requestBody);

    /**
     * 根据权益码获取产品Id
     */
    e_2<QueryProductIdBody> queryProductIdByBenefitCode(QueryProductIdRequest queryProductIdRequest);

    /**
     * 查询产品状态
     */
    e_2<QueryProductStatusBody> queryProductStatus(@Body QueryProductStatusRequest queryProductStatusRequest);

    /**
     * 发送PDF文档到邮箱
     */
    e_2<ResponseBody> sendEmailPdf(PdfSendEmailBody pdfSendEmailBody);

    /**
     * 发送财报PDF文档到邮箱
     */
    e_2<ResponseBody> sendEmailPdfFinancial(EmailPdfFinancialRequest body);


    /**
     * 查询共有人
     */
    e_2<FamilyCoOwnerBody> queryFamilyCoOwner(FamilyCoOwnerRequestBody familyCoOwnerRequestBody);

    /**
     * 家族信托签署
     */
    e_2<FamilyTrustSignatureBody> familyTrustSignature(FamilyTrustSignatureRequestBody familyTrustSignatureRequestBody);


    /**
     * 查询合同文件ID
     */

    e_2<QueryContractBody> queryContractFileId(@Body QueryContractRequest queryContractRequest);

    /**
     * 查询产品收益数据
     */
    e_2<List<InCome>> loadIncomeList(OrderNoBody orderNoBody);

    /**
     *  查询家族信托订单合同
     */
    e_2<QueryFamilyOrderContractBody> queryFamilyOrderContract(QueryFamilyOrderContractRequestBody queryFamilyOrderContractRequestBody);

    /**
     * 获取家族双录列表
     */
    e_2<List<FamilyDoubleRecordBody>> getFamilyDoubleRecordList(String id);

    /**
     * 获取家族双录关键词
     */
    e_2<FamilyDoubleRecordKeyWordsBody> getFamilyDoubleRecordKeyWords(String id);

    /**
     * 获取订单双录信息
     */
    e_2<OrderDoubleRecordInfo> loadOrderDoubleRecordInfo(OrderNoBody orderNoBody);

    /**
     * 获取线下双录补录数据
     */
    e_2<List<DoubleVoiceReplenishListBody>> loadDoubleVoiceReplenishList();

    /**
     * 获取双录列表
     */
    e_2<List<DoubleVoice>> getDoubleVoiceList();

    /**
     * Takes ContractCenterRequest and returns a list of ContractCenterModel entries.
     */
    e_2<List<ContractCenterModel>> getCustomerSignList(ContractCenterRequest contractCenterRequest);

    /**
     * 获取证件类型
     */
    e_2<List<CertificateTypeModel>> getCertificateTypes();

    /**
     * 获取证件信息
     */
    e_2<CertificateInfoModel> getCertificateInfo(CertificateInfoRequest certificateInfoRequest);

    /**
     * 获取Banner列表
     */
    e_2<List<Banner>> getBannerList();

    /**
     * 获取Banner
     */
    e_2<Banner> getBanner();

    /**
     * 获取Spot
     */
    e_2<Spot> getSpot();

    /**
     * 获取产品
     */
    e_2<Product> getProduct();


    /**
     * 查询可购买额度
     */
    e_2<RemainProductlimit> getRemainProductLimit(ProductId productId);

    /**
     * Sends SupplyServerRequest and returns SupplyServerBody.
     */
    e_2<SupplyServerBody> supplyServer(SupplyServerRequest supplyServerRequest);

    /**
     *  获取筛选产品
     */
    e_2<SiftProduct> loadSiftProduct(PageInfo pageInfo);

    /**
     * 获取积分商城地址
     */
    e_2<PointsMallUrlBody> getPointsMallUrl();

    /**
     * 获取城市数据
     */
    e_2<NewCityBody> getNewCity();

    /**
     * 获取应用主题
     */
    e_2<Object> getAppTheme();

    /**
     * 检查升级
     */
    e_2<Upgrade> checkUpgrade(UpgradeRequestBody updateRequestBody);


    /**
     * 上报错误
     */
    e_2<HttpResponse> reportArtifal(ArtifalErrorReport artifalErrorReport);

    /**
     * 获取已填写的AML信息
     */
    e_2<FilledAMLBody> getFilledAmlInfo();

    /**
     * 获取追加合同要素
     */
    e_2<AddContractElementBody> getAddContractElements(OrderNoBody orderNoBody);


    /**
     *  查询订单是否已取消
     */
    e_2<OrderCancle> checkOrderCanceled(OrderNoBody orderNoBody);

    /**
     * 授权接口
     */

    e_2<HttpResponse> authorize(AuthorizeRequest authorizeRequest);

    /**
     * 确认合同
     */

    e_2<HttpResponse> confirmContract(ConfirmContractBody confirmContractBody);

    /**
     * 满意度调查
     */
    e_2<DegreeOfSatisfactionBody> degreeOfSatisfaction(DegreeOfSatisfactionRequest degreeOfSatisfactionRequest);

    /**
     * Takes no arguments and returns the raw HttpResponse.
     */
    e_2<HttpResponse> getUpdateTime();


    /**
     * 绑定客户和经理的关系
     */
    e_2<ResponseBody> addManagerToCust(CustomerManagerIdBody customerManagerIdBody);

    /**
     * 请求赎回
     */
    e_2<BuyBackBody> buyBack(@Body BuyBackRequest buyBackBody);

    /**
     * 获取快捷入口列表
     */
    e_2<List<AppShortcutListBody>> loadShortcutList(AppShortcutListRequest appShortcutListRequest);
}
