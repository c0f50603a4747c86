package com.veltanix.module.core.data.api.service;

import com.veltanix.module.core.data.api.model.AddContractElementBody;
import com.veltanix.module.core.data.api.model.AddressManagerList;
import com.veltanix.module.core.data.api.model.AdvBody;
import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.AppShortcutListBody;
import com.veltanix.module.core.data.api.model.BankCard;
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
import com.veltanix.module.core.data.api.model.CustomManagerShow;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.DegreeOfSatisfactionBody;
import com.veltanix.module.core.data.api.model.DoubleVoice;
import com.veltanix.module.core.data.api.model.DoubleVoiceReplenishListBody;
import com.veltanix.module.core.data.api.model.FamilyDoubleRecordBody;
import com.veltanix.module.core.data.api.model.FileIdVision;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.InCome;
import com.veltanix.module.core.data.api.model.MakeStandardOrderBody;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.NewsResponse;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.OfflineOrderListResponse;
import com.veltanix.module.core.data.api.model.OpenAccount;
import com.veltanix.module.core.data.api.model.OrderCancle;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.OrderDoubleRecordInfo;
import com.veltanix.module.core.data.api.model.OrderListResponse;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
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
import com.veltanix.module.core.data.api.model.UploadAuthResult;
import com.veltanix.module.core.data.api.model.UploadHandwrittenBody;
import com.veltanix.module.core.data.api.model.UploadVisionImageBody;
import com.veltanix.module.core.data.api.model.VideoState;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.core.data.api.model.request.AppShortcutListRequest;
import com.veltanix.module.core.data.api.model.request.ArtifalErrorReport;
import com.veltanix.module.core.data.api.model.request.AuthorizeRequest;
import com.veltanix.module.core.data.api.model.request.BankCardRequest;
import com.veltanix.module.core.data.api.model.request.BannerRequestBody;
import com.veltanix.module.core.data.api.model.request.BuyBackRequest;
import com.veltanix.module.core.data.api.model.request.CashInfo;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.CredentialsRequestBody;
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
import com.veltanix.module.core.data.api.model.request.FileIdType;
import com.veltanix.module.core.data.api.model.request.HistoryProductTendencyRequest;
import com.veltanix.module.core.data.api.model.request.Id;
import com.veltanix.module.core.data.api.model.request.ImageRequest;
import com.veltanix.module.core.data.api.model.request.MakeStandardOrderRequest;
import com.veltanix.module.core.data.api.model.request.NewsRequestBody;
import com.veltanix.module.core.data.api.model.request.OpenAccountBody;
import com.veltanix.module.core.data.api.model.request.OrderIsCutOffBody;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.data.api.model.request.OrderStateBody;
import com.veltanix.module.core.data.api.model.request.PageInfo;
import com.veltanix.module.core.data.api.model.request.PastdueBankBody;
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
import com.veltanix.module.core.data.api.model.request.UploadProof;
import com.veltanix.module.core.data.api.model.request.UserId;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.e_2;

/**
 * Retrofit endpoint declarations. Each relative path resolves against the base URL of the Retrofit
 * instance that creates this interface. A path that starts with "/" resolves against the host root
 * and drops any path segment in the base URL. Both forms are mixed below, so changing the base URL
 * to include a path prefix would send those calls to a different address than the rest.
 */
public interface LoanApi {

    /**
     * Despite the method name, this loads dictionary detail entries. Which dictionary is chosen by
     * the DataDicBody.
     */
    @POST("customer/dictDetail")
    e_2<List<DataDic>> loadServerAddress(@Body DataDicBody body);

    @POST("customer/addManagerToCust")
    e_2<ResponseBody> addManagerToCust(@Body CustomerManagerIdBody customerManagerBody);

    @POST("api/district/getTree")
    e_2<NewCityBody> getCityTree(@Body EmptyBody emptyBody);

    @POST("customer/bankCardList")
    e_2<List<BankCard>> loadBankCardList(@Body BankCardRequest bankCardRequest);

    @POST("customer/imageOut")
    e_2<AdvBody> loadAdv(@Body UserId userId);

    @POST("customer/banner")
    e_2<List<Banner>> loadBanner(@Body BannerRequestBody body);

    @POST("customer/selectActivityBanner")
    e_2<Banner> loadMainBanner(@Body BannerRequestBody body);

    //系统公告
    @POST("customer/articleList")
    e_2<NewsResponse> loadNews(@Body NewsRequestBody body);

    @POST("customer/totalHolding")
    e_2<AllProperty> loadAllProperty(@Body EmptyBody body);

    /**
     * The leading slash makes this resolve from the host root, not from the base URL's path.
     * loadHistoryProductTendency uses the same response type without the slash, so the two only
     * reach the same service while the base URL has no path.
     */
    @POST("/sale/productTendency")
    e_2<ProductTendencyBody> loadProductTendency(@Body ProductTendencyRequest body);

    @POST("sale/productHisTendency")
    e_2<ProductTendencyBody> loadHistoryProductTendency(@Body HistoryProductTendencyRequest body);

    @POST("customer/currentHolding")
    e_2<PropertyListResponse> loadPresentProperty(
            @Body EmptyBody body);

    @POST("customer/customerAccount")
    e_2<OpenAccount> openAccount(@Body OpenAccountBody body);

    @POST("sale/queryProductListThree")
    e_2<SiftProduct> loadSiftProduct(@Body PageInfo pageInfo);

    @POST("sale/queryByFundList")
    e_2<List<BaoYingBody>> getBaoYingListData(@Body PageInfo pageInfo);

    @POST("sale/fixedDetail")
    e_2<ProductDetails> loadProductDetails(@Body ProductCode productCode);

    @POST("sale/fixedDetailThree")
    e_2<ProductDetailsThree> loadProductDetailsThree(@Body ProductCode productCode);

    @POST("sale/getRecommendProThree")
    e_2<Product> loadRecommendProduct(@Body EmptyBody emptyBody);

    /**
     * Submits the raise body and returns the new order number. That OrderNoBody is the same type
     * later calls take to address this order.
     */
    @POST("sale/makeOrder")
    e_2<OrderNoBody> raise(@Body RaiseBody body);

    @POST("sale/queryOrderList")
    e_2<OrderListResponse> loadOrderList(@Body OrderStateBody orderStateBody );

    @POST("sale/queryOfflineOrderList")
    e_2<OfflineOrderListResponse> loadOfflineOrderList(@Body EmptyBody emptyBody);

    /**
     * A GET with no parameters: the server works out the order list from the session, not from any
     * argument.
     */
    @GET("sale/getWaitRecordOrderList")
    e_2<List<DoubleVoiceReplenishListBody>> loadDoubleVoiceReplenishList();

    /**
     * The leading slash resolves from the host root. The response is declared as Object, so the
     * converter decides the runtime shape, and callers must check the type before casting.
     */
    @GET("/customer/getCurrentTopic")
    e_2<Object> getAppTheme();

    @POST("sale/queryOrderDetail")
    e_2<OrderDetail> loadOrderDetail(@Body OrderNoBody orderNoBody);

    @POST("sale/queryDoubleRecordInfo")
    e_2<OrderDoubleRecordInfo> loadOrderDoubleRecordInfo(@Body OrderNoBody orderNoBody);

    @POST("sale/queryRecordList")
    e_2<List<DoubleVoice>> loadDoubleVoiceList(@Body EmptyBody emptyBody );

    /**
     * Posts an empty body. Any session identity has to be carried outside this body.
     */
    @POST("customer/loginOut")
    e_2<HttpResponse>  logout(@Body EmptyBody emptyBody);

    /**
     * Calls cancelAccount. The response comes back as a CancellationBody, not the plain
     * HttpResponse the other calls use.
     */
    @POST("customer/cancelAccount")
    e_2<CancellationBody>  removeUser(@Body RemoveAccountRequest requestBody);

    /**
     * The order number selects which order's income records come back.
     */
    @POST("sale/queryCurrentCount")
    e_2<List<InCome>> loadIncomeList(@Body OrderNoBody orderNoBody);

    @POST("sale/selectRecord")
    e_2<SelectRecord> selectRecord(@Body OrderNoBody orderNoBody );

    @POST("customer/isWealthInvite")
    e_2<CustomManagerShow> loadManagerType(@Body EmptyBody emptyBody);

    /**
     * The leading slash resolves from the host root, not from the base URL's path.
     */
    @POST("/customer/hasFilledAMLInfo")
    e_2<FilledAMLBody> hasFilledAMLInfo(@Body EmptyBody emptyBody);

    @POST("customer/getFaceImage")
    e_2<NoIdentyImage> loadIdentityImage(@Body ImageRequest imageRequest);

    @POST("sale/queryProductMoreInfo")
    e_2<QueryProductIdBody> queryProductIdByBenefitCode(@Body QueryProductIdRequest body);

    /**
     * The leading slash resolves from the host root, unlike queryProductIdByBenefitCode just
     * above.
     */
    @POST("/sale/productInfo")
    e_2<QueryProductStatusBody> queryProductStatus(@Body QueryProductStatusRequest body);

    @POST("sale/signature")
    e_2<HttpResponse> confirmContract(@Body ConfirmContractBody confirmContractBody);

    /**
     * Despite the name, this posts to getContractElements. Its response type decides what the
     * caller can read from it.
     */
    @POST("sale/getContractElements")
    e_2<PastdueBankResponse> checkBankDate(@Body PastdueBankBody pastdueBankBody);


    @POST("sale/verify")
    e_2<HttpResponse> sendSms(@Body SmsBody smsBody);


    @POST("sale/supplyServer")
    e_2<SupplyServerBody> supplyServer(@Body SupplyServerRequest request);

    /**
     * 获取跳转积分商城的id等参数
     */
    @GET("customer/docking")
    e_2<PointsMallUrlBody> getPointsMallUrl();

    /**
     * 发送pdf到email
     */
    @POST("sale/mailContract")
    e_2<ResponseBody> sendEmailPdf(@Body PdfSendEmailBody pdfSendEmailBody);


    /**
     * 发送pdf到email(理财合同)
     */
    @POST("sale/mailFinancial")
    e_2<ResponseBody> sendEmailPdfFinancial(@Body EmailPdfFinancialRequest emailPdfFinancialRequest);

    /**
     * 理财合同
     */
    @POST("/sale/signFinancial")
    e_2<SignFinancialBody> signFinancial(@Body SignFinancialRequest body);

    /**
     * 合同查询接口
     */
    @POST("/customer/queryContract")
    e_2<QueryContractBody> queryContractFileId(@Body QueryContractRequest body);

    @POST("sale/getCustomerSignList")
    e_2<List<ContractCenterModel>> getCustomerSignList(@Body ContractCenterRequest request);


    /**
     * 取消订单之前检查是否已取消
     */
    @POST("sale/cancelOrderCheck")
    e_2<OrderCancle> checkOrderCanceled(@Body OrderNoBody orderNoBody);

    /**
     * Used when the order already has a contract. cancleOrderNoContract below is its counterpart
     * for orders without one. checkOrderCanceled runs first to see whether the order is already
     * cancelled.
     */
    @POST("sale/cancelSignature")
    e_2<HttpResponse> cancleOrderWithContract(@Body OrderNoBody orderNoBody);

    /**
     * Counterpart of cancleOrderWithContract, for orders with no contract.
     */
    @POST("sale/cancelOrder")
    e_2<HttpResponse> cancleOrderNoContract(@Body OrderNoBody orderNoBody);

    @POST("sale/levelCheck")
    e_2<HttpResponse> checkLevelOrder(@Body ProductId productId);

    @POST("sale/offLineToRecord")
    e_2<HttpResponse> offLineToRecord( @Body OrderNoBody body );

    @POST("sale/getDoubleRecordKeyWords")
    e_2<FamilyDoubleRecordKeyWordsBody> getFamilyDoubleRecordKeyWords( @Body FamilyDoubleRecordKeyWordsRequest keywordsRequest );

    /**
     * 返回功能展示配置
     */
    @POST("customer/getFunctionShowConfig")
    e_2<DegreeOfSatisfactionBody> degreeOfSatisfaction(@Body DegreeOfSatisfactionRequest degreeOfSatisfactionRequest);

    /**
     * Takes the same request type as getFamilyDoubleRecordKeyWords, so one request object can
     * serve both calls.
     */
    @POST("sale/getDoubleRecord")
    e_2<List<FamilyDoubleRecordBody>> getFamilyDoubleRecord(@Body FamilyDoubleRecordKeyWordsRequest keywordsRequest );

    @POST("sale/toRecord")
    e_2<HttpResponse> toRecord(@Body OrderNoBody orderNoBody);

    @POST("sale/reviewTransactionReseipt")
    e_2<ResponseBody> downloadCredentials(@Body CredentialsRequestBody body);

    /**
     * Receipt files and requestData are sent as named multipart parts. Keep the part names
     * unchanged, because the server matches on "file" and "requestData".
     */
    @Multipart
    @POST("sale/uploadTransactionReseipt")
    e_2<HttpResponse> uploadCredentials(@Part("file") List<MultipartBody> file,
                                      @Part("requestData") RequestBody requestData );

    @POST("sale/queryCoOwner")
    e_2<FamilyCoOwnerBody> queryFamilyCoOwner(@Body FamilyCoOwnerRequestBody body);

    @POST("sale/queryFamilyOrderContract")
    e_2<QueryFamilyOrderContractBody> queryFamilyOrderContract(@Body QueryFamilyOrderContractRequestBody body);

    @POST("sale/isCutOff")
    e_2<ResponseBody> orderIsCutOff(@Body OrderIsCutOffBody orderIsCutOffBody);

    /**
     * The leading slash resolves from the host root, not from the base URL's path.
     */
    @POST("/sale/buyBack")
    e_2<BuyBackBody> buyBack( @Body BuyBackRequest buyBackRequest );

    @POST("sale/familyTrustSignature")
    e_2<FamilyTrustSignatureBody> familyTrustSignature( @Body FamilyTrustSignatureRequestBody body );

    /**
     * The recorded video goes under the part name "videoFile", with the order data in requestData.
     */
    @Multipart
    @POST("sale/recordUpload")
    e_2<ResponseBody> uploadDouble( @Part( "videoFile" ) MultipartBody file,
                                  @Part( "requestData" ) RequestBody requestData );

    @POST("sale/saveRemoteRecord")
    e_2<HttpResponse> saveRemoteRecord( @Body OrderNoBody orderNoBody );

    /**
     * 查询视频签录可用状态
     */
    @POST("sale/videoStatus")
    e_2<List<VideoState> > checkVideoState( @Body OrderNoBody orderNoBody );

    /**
     * A separate endpoint with the same part names as uploadPhoto. Keep imageF, imageZ and
     * requestData spelled exactly as the server expects.
     */
    @Multipart
    @POST("customer/modifyOcrUpload")
    e_2<HttpResponse> uploadPastDuePhoto( @Part( "imageF" ) MultipartBody imageF,
                                        @Part( "imageZ" ) MultipartBody imageZ,
                                        @Part( "requestData" ) RequestBody requestData );


    /**
     * This overload shares its endpoint with the single-part version below. Both send the same
     * requestData part name, and this one adds the two image parts imageF and imageZ.
     */
    @Multipart
    @POST("customer/uploadOcr")
    e_2<HttpResponse> uploadPhoto( @Part( "imageF" ) MultipartBody imageF,
                                 @Part( "imageZ" ) MultipartBody imageZ,
                                 @Part( "requestData" ) RequestBody requestData );

    /**
     * Same endpoint as the three-part uploadPhoto above, but only requestData is sent. The server
     * has to accept a request with no image parts.
     */
    @Multipart
    @POST("customer/uploadOcr")
    e_2<HttpResponse> uploadPhoto(@Part( "requestData" ) RequestBody requestData );

    /**
     * Identity files are sent under "file" with requestData, the same layout as uploadCredentials.
     */
    @Multipart
    @POST("customer/uploadInnerCerf")
    e_2<HttpResponse> uploadGroupIdentity( @Part( "file" ) List<MultipartBody> file,
                                         @Part( "requestData" ) RequestBody requestData );

    /**
     * The leading slash resolves from the host root. signatureOfAdd below does the same, but
     * signContract does not, even though it takes the same request type.
     */
    @POST("/sale/signatureOfRedeem")
    e_2<SignatureOfRedeemBody> signatureOfRedeem( @Body SignatureOfRedeemRequest request);

    @POST("/sale/signatureOfAdd")
    e_2<SignatureOfAddBody> signatureOfAdd( @Body SignatureOfAddRequest request);

    @POST("sale/signatureCrmFile")
    e_2<HttpResponse> signContract( @Body SignatureOfAddRequest request);

    @Multipart
    @POST("customer/upload")
    e_2<UploadVisionImageBody> uploadVisionImage(@Part("image") MultipartBody file);

    /**
     * The portrait part is named portraitPictures on the wire, even though the parameter is called
     * file. The part name is what the server reads.
     */
    @Multipart
    @POST("customer/customerAuthUpload")
    e_2<UploadAuthResult> uploadVisionInfo(@Part("livPictures") MultipartBody livPictures,
                                         @Part("portraitPictures") MultipartBody file,
                                         @Part("requestData") RequestBody requestData);

    @Multipart
    @POST("customer/saveAlivenInfoUpload")
    e_2<HttpResponse> uploadIdentityVisionInfo(@Part("livPictures") MultipartBody livPictures,
                                              @Part("requestData") RequestBody requestData);

    /**
     * Sends both the alive image and the portrait image. uploadVisionCheck2 below hits the same
     * path with only the alive image.
     */
    @Multipart
    @POST("sale/detectionUpload")
    e_2<HttpResponse> uploadVisionCheck(@Part("imageFileAlive") MultipartBody imageFileAlive,
                                      @Part("imageFilePortrait") MultipartBody imageFilePortrait,
                                      @Part("requestData") RequestBody requestData);

    /**
     * Same path as uploadVisionCheck, but with no portrait part.
     */
    @Multipart
    @POST("sale/detectionUpload")
    e_2<HttpResponse> uploadVisionCheck2(@Part("imageFileAlive") MultipartBody imageFileAlive,
                                      @Part("requestData") RequestBody requestData);

    @Streaming
    @POST("sale/contractDownLoadPdf")
    e_2<ResponseBody> loadContract(@Body ContractFiledId filedId);

    /**
     * The leading slash resolves from the host root, not from the base URL's path.
     */
    @POST("/sale/makeStandardOrder")
    e_2<MakeStandardOrderBody> makeStandardOrder( @Body MakeStandardOrderRequest request);

    @POST("customer/getVoCationJob")
    e_2<VoCationJobResponse> loadVoCationJob(@Body EmptyBody emptyBody);

    /**
     * Shares the OrderNoBody input with the other order calls. The response type differs from
     * checkBankDate's.
     */
    @POST("sale/addContractElements")
    e_2<AddContractElementBody> getAddContractElements(@Body OrderNoBody orderNoBody);

    /**
     * The leading slash resolves from the host root. The body is converted straight to an Integer,
     * so the response must be a bare number for the converter to accept it.
     */
    @POST("/sale/qualifiedStatus")
    e_2<Integer> getQualifiedStatus(@Body EmptyBody emptyBody);

    @POST("sale/getInvestorStatus")
    e_2<CustomeLevel> checkLevel(@Body CustomeLevelBody body);

    @POST("customer/certificateTypeList")
    e_2<List<CertificateTypeModel>> certificateTypeList(@Body EmptyBody body);

    @POST("customer/getCertificateInfo")
    e_2<CertificateInfoModel> getCertificateInfo(@Body CertificateInfoRequest body);

    @POST("customer/financialManager")
    e_2<List<AddressManagerList>> loadAddressManager(@Body EmptyBody emptyBody);

    @POST("sale/getProLimit")
    e_2<RemainProductlimit> checkRemain(@Body ProductId productId);

    @POST("sale/checkProductOrder")
    e_2<Raise> checkRaise(@Body ProductId productId);

    /**
     * The UpgradeRequestBody selects which version record comes back.
     */
    @POST("customer/selectVersion")
    e_2<Upgrade> loadUpgradeInfo(@Body UpgradeRequestBody body);

    @POST("sale/cashVerify")
    e_2<CashInfo> loadCashVerify(@Body OrderNoBody orderNoBody);

    /**
     * The order number selects which refund state comes back.
     */
    @POST("sale/queryRefundStatus")
    e_2<RefundState> isRefunded(@Body OrderNoBody orderNoBody);

    @POST("sale/reddotStatus")
    e_2<Spot> loadSpotInfo(@Body EmptyBody emptyBody);

    @POST("customer/findCustManager")
    e_2<CustomManager> loadCustomManagerInfo(@Body EmptyBody emptyBody);

    @POST("sale/signRefundContract")
    e_2<HttpResponse> refund(@Body RefundBody refundBody);

    @POST("sale/saveSdkFailReason")
    e_2< HttpResponse> reportArtifal(@Body ArtifalErrorReport errorReport);

    @POST("customer/saveCustomerAuthorize")
    e_2<HttpResponse> reportPrivace(@Body AuthorizeRequest authorizeRequest);

    //Banner 展示点击上报
    @POST("customer/insertLiveCount")
    e_2<Id> reportStartBanner(@Body EmptyBody emptyBody);

    //Banner 跳转成功后上报
    @POST("customer/modifyLiveCount")
    e_2<HttpResponse> reportEndBanner(@Body Id id);

    @POST("sale/appShortcutList")
    e_2<List<AppShortcutListBody>> loadShortcutList(@Body AppShortcutListRequest request);

    /**
     * orderNo travels in the URL query string, not as a multipart part, so it must be URL-safe
     * text. Retrofit encodes it. The files go in the body under the part name "file".
     */
    @Multipart
    @POST("sale/qualifiedUpload")
    e_2<List<UploadProof>> qualifiedUpload(@Part("file") List<MultipartBody> file,
                                         @Query("orderNo") String orderNo);

    /**
     * All handwritten signature files go under the single part name "files". The response list
     * comes back from the server per upload.
     */
    @Multipart
    @POST("sale/fileUpload")
    e_2<List<UploadHandwrittenBody>> uploadHandwrittenSignature(@Part("files") List<MultipartBody> files);

    @POST("customer/getIdCardZFildId")
    e_2<FileIdVision> loadFileId(@Body FileIdType body);

}
