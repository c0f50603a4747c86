/*
 * Declares the Retrofit endpoints the app calls for its customer and sale services: each method
 * maps one annotated path to one HTTP request, and each returns an RxJava 1 Observable, so the
 * Retrofit instance that builds it needs an RxJava 1 call adapter and a converter for the model
 * types. Relative paths resolve under the base URL's path, while the few that start with a slash
 * resolve from the host root. Some results feed other calls: raise returns the OrderNoBody that
 * the order, record and cancel endpoints take, and reportStartBanner returns the Id that
 * reportEndBanner takes.
 */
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

import rx.Observable;

/**
 * Meant for Retrofit's create, which builds the implementation at runtime from the annotations;
 * method names need not match their paths, uploadPhoto is overloaded on one path, and
 * uploadVisionCheck and uploadVisionCheck2 also share one path.
 */
public interface LoanApi {

    /**
     * The signature names no envelope type, so whatever the converter yields from the response is
     * taken as the list of DataDic itself.
     */
    @POST("customer/dictDetail")
    Observable<List<DataDic>> loadServerAddress(@Body DataDicBody body);

    /**
     * Returns the raw ResponseBody, which Retrofit hands over without conversion; the subscriber
     * has to read or close it so the underlying connection is released.
     */
    @POST("customer/addManagerToCust")
    Observable<ResponseBody> addManagerToCust(@Body CustomerManagerIdBody customerManagerBody);

    /**
     * EmptyBody is still serialized and sent, so this and the other EmptyBody methods go out as
     * POSTs that carry a body rather than none.
     */
    @POST("api/district/getTree")
    Observable<NewCityBody> getCityTree(@Body EmptyBody emptyBody);

    @POST("customer/bankCardList")
    Observable<List<BankCard>> loadBankCardList(@Body BankCardRequest bankCardRequest);

    @POST("customer/imageOut")
    Observable<AdvBody> loadAdv(@Body UserId userId);

    /**
     * Takes the same BannerRequestBody as loadMainBanner but yields a list, while loadMainBanner
     * yields a single Banner from a different path.
     */
    @POST("customer/banner")
    Observable<List<Banner>> loadBanner(@Body BannerRequestBody body);

    @POST("customer/selectActivityBanner")
    Observable<Banner> loadMainBanner(@Body BannerRequestBody body);

    //系统公告
    @POST("customer/articleList")
    Observable<NewsResponse> loadNews(@Body NewsRequestBody body);

    @POST("customer/totalHolding")
    Observable<AllProperty> loadAllProperty(@Body EmptyBody body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL; loadHistoryProductTendency below has no slash and stays under it,
     * though both return ProductTendencyBody.
     */
    @POST("/sale/productTendency")
    Observable<ProductTendencyBody> loadProductTendency(@Body ProductTendencyRequest body);

    @POST("sale/productHisTendency")
    Observable<ProductTendencyBody> loadHistoryProductTendency(@Body HistoryProductTendencyRequest body);

    @POST("customer/currentHolding")
    Observable<PropertyListResponse> loadPresentProperty(
            @Body EmptyBody body);

    @POST("customer/customerAccount")
    Observable<OpenAccount> openAccount(@Body OpenAccountBody body);

    /**
     * Both this and getBaoYingListData page through a PageInfo body; this one returns one
     * SiftProduct wrapper while getBaoYingListData returns a bare list.
     */
    @POST("sale/queryProductListThree")
    Observable<SiftProduct> loadSiftProduct(@Body PageInfo pageInfo);

    @POST("sale/queryByFundList")
    Observable<List<BaoYingBody>> getBaoYingListData(@Body PageInfo pageInfo);

    @POST("sale/fixedDetail")
    Observable<ProductDetails> loadProductDetails(@Body ProductCode productCode);

    /**
     * Takes the same ProductCode as loadProductDetails but maps to a different path and model, so
     * callers choose the endpoint by the model they need.
     */
    @POST("sale/fixedDetailThree")
    Observable<ProductDetailsThree> loadProductDetailsThree(@Body ProductCode productCode);

    @POST("sale/getRecommendProThree")
    Observable<Product> loadRecommendProduct(@Body EmptyBody emptyBody);

    /**
     * Posts the order body and returns an OrderNoBody, the same type loadOrderDetail,
     * selectRecord, toRecord, the cancel calls and others take, so the result can be passed on as
     * their request without rebuilding it.
     */
    @POST("sale/makeOrder")
    Observable<OrderNoBody> raise(@Body RaiseBody body);

    @POST("sale/queryOrderList")
    Observable<OrderListResponse> loadOrderList(@Body OrderStateBody orderStateBody );

    @POST("sale/queryOfflineOrderList")
    Observable<OfflineOrderListResponse> loadOfflineOrderList(@Body EmptyBody emptyBody);

    /**
     * A GET that declares no parameters or body, so the request built from this method carries
     * only the path.
     */
    @GET("sale/getWaitRecordOrderList")
    Observable<List<DoubleVoiceReplenishListBody>> loadDoubleVoiceReplenishList();

    /**
     * The leading slash resolves this path from the host root; Object lets the converter return
     * its own generic form, so callers must cast or inspect the result themselves.
     */
    @GET("/customer/getCurrentTopic")
    Observable<Object> getAppTheme();

    @POST("sale/queryOrderDetail")
    Observable<OrderDetail> loadOrderDetail(@Body OrderNoBody orderNoBody);

    @POST("sale/queryDoubleRecordInfo")
    Observable<OrderDoubleRecordInfo> loadOrderDoubleRecordInfo(@Body OrderNoBody orderNoBody);

    @POST("sale/queryRecordList")
    Observable<List<DoubleVoice>> loadDoubleVoiceList(@Body EmptyBody emptyBody );

    /**
     * Returns the HttpResponse model, unlike most calls here, which return their payload type
     * directly.
     */
    @POST("customer/loginOut")
    Observable<HttpResponse>  logout(@Body EmptyBody emptyBody);

    @POST("customer/cancelAccount")
    Observable<CancellationBody>  removeUser(@Body RemoveAccountRequest requestBody);

    /**
     * Income entries are fetched per order, keyed by the same OrderNoBody as the other order
     * calls.
     */
    @POST("sale/queryCurrentCount")
    Observable<List<InCome>> loadIncomeList(@Body OrderNoBody orderNoBody);

    @POST("sale/selectRecord")
    Observable<SelectRecord> selectRecord(@Body OrderNoBody orderNoBody );

    @POST("customer/isWealthInvite")
    Observable<CustomManagerShow> loadManagerType(@Body EmptyBody emptyBody);

    /**
     * The leading slash resolves this path from the host root, not under the base URL path.
     */
    @POST("/customer/hasFilledAMLInfo")
    Observable<FilledAMLBody> hasFilledAMLInfo(@Body EmptyBody emptyBody);

    @POST("customer/getFaceImage")
    Observable<NoIdentyImage> loadIdentityImage(@Body ImageRequest imageRequest);

    /**
     * This path is relative while queryProductStatus below starts with a slash, so only this one
     * inherits the base URL path.
     */
    @POST("sale/queryProductMoreInfo")
    Observable<QueryProductIdBody> queryProductIdByBenefitCode(@Body QueryProductIdRequest body);

    @POST("/sale/productInfo")
    Observable<QueryProductStatusBody> queryProductStatus(@Body QueryProductStatusRequest body);

    /**
     * The result is the generic HttpResponse, so whether signing succeeded has to be read from
     * that model.
     */
    @POST("sale/signature")
    Observable<HttpResponse> confirmContract(@Body ConfirmContractBody confirmContractBody);

    /**
     * The path fetches contract elements and the result is a PastdueBankResponse; the similar
     * getAddContractElements uses another path and result type.
     */
    @POST("sale/getContractElements")
    Observable<PastdueBankResponse> checkBankDate(@Body PastdueBankBody pastdueBankBody);


    @POST("sale/verify")
    Observable<HttpResponse> sendSms(@Body SmsBody smsBody);


    @POST("sale/supplyServer")
    Observable<SupplyServerBody> supplyServer(@Body SupplyServerRequest request);

    /**
     * 获取跳转积分商城的id等参数
     */
    @GET("customer/docking")
    Observable<PointsMallUrlBody> getPointsMallUrl();

    /**
     * 发送pdf到email
     */
    @POST("sale/mailContract")
    Observable<ResponseBody> sendEmailPdf(@Body PdfSendEmailBody pdfSendEmailBody);


    /**
     * 发送pdf到email(理财合同)
     */
    @POST("sale/mailFinancial")
    Observable<ResponseBody> sendEmailPdfFinancial(@Body EmailPdfFinancialRequest emailPdfFinancialRequest);

    /**
     * 理财合同
     */
    @POST("/sale/signFinancial")
    Observable<SignFinancialBody> signFinancial(@Body SignFinancialRequest body);

    /**
     * 合同查询接口
     */
    @POST("/customer/queryContract")
    Observable<QueryContractBody> queryContractFileId(@Body QueryContractRequest body);

    /**
     * Returns a bare list of ContractCenterModel; the relative path resolves under the base URL
     * path.
     */
    @POST("sale/getCustomerSignList")
    Observable<List<ContractCenterModel>> getCustomerSignList(@Body ContractCenterRequest request);


    /**
     * 取消订单之前检查是否已取消
     */
    @POST("sale/cancelOrderCheck")
    Observable<OrderCancle> checkOrderCanceled(@Body OrderNoBody orderNoBody);

    /**
     * Shares OrderNoBody with cancleOrderNoContract; the two differ only in path, so the caller
     * must choose which cancel applies to the order.
     */
    @POST("sale/cancelSignature")
    Observable<HttpResponse> cancleOrderWithContract(@Body OrderNoBody orderNoBody);

    @POST("sale/cancelOrder")
    Observable<HttpResponse> cancleOrderNoContract(@Body OrderNoBody orderNoBody);

    /**
     * Takes a ProductId, the same body that checkRemain and checkRaise take.
     */
    @POST("sale/levelCheck")
    Observable<HttpResponse> checkLevelOrder(@Body ProductId productId);

    @POST("sale/offLineToRecord")
    Observable<HttpResponse> offLineToRecord( @Body OrderNoBody body );

    /**
     * Shares FamilyDoubleRecordKeyWordsRequest with getFamilyDoubleRecord; this one returns a
     * single keywords body, that one a list of records.
     */
    @POST("sale/getDoubleRecordKeyWords")
    Observable<FamilyDoubleRecordKeyWordsBody> getFamilyDoubleRecordKeyWords( @Body FamilyDoubleRecordKeyWordsRequest keywordsRequest );

    /**
     * 返回功能展示配置
     */
    @POST("customer/getFunctionShowConfig")
    Observable<DegreeOfSatisfactionBody> degreeOfSatisfaction(@Body DegreeOfSatisfactionRequest degreeOfSatisfactionRequest);

    @POST("sale/getDoubleRecord")
    Observable<List<FamilyDoubleRecordBody>> getFamilyDoubleRecord(@Body FamilyDoubleRecordKeyWordsRequest keywordsRequest );

    @POST("sale/toRecord")
    Observable<HttpResponse> toRecord(@Body OrderNoBody orderNoBody);

    @POST("sale/reviewTransactionReseipt")
    Observable<ResponseBody> downloadCredentials(@Body CredentialsRequestBody body);

    /**
     * Each MultipartBody in the list becomes its own part named file, and requestData is sent as
     * one more part; the Content-Disposition of each part carries only the name, no filename.
     */
    @Multipart
    @POST("sale/uploadTransactionReseipt")
    Observable<HttpResponse> uploadCredentials(@Part("file") List<MultipartBody> file,
                                      @Part("requestData") RequestBody requestData );

    @POST("sale/queryCoOwner")
    Observable<FamilyCoOwnerBody> queryFamilyCoOwner(@Body FamilyCoOwnerRequestBody body);

    @POST("sale/queryFamilyOrderContract")
    Observable<QueryFamilyOrderContractBody> queryFamilyOrderContract(@Body QueryFamilyOrderContractRequestBody body);

    /**
     * The cutoff answer comes back as a raw ResponseBody, so the caller parses it itself and must
     * close it.
     */
    @POST("sale/isCutOff")
    Observable<ResponseBody> orderIsCutOff(@Body OrderIsCutOffBody orderIsCutOffBody);

    /**
     * The leading slash resolves this path from the host root.
     */
    @POST("/sale/buyBack")
    Observable<BuyBackBody> buyBack( @Body BuyBackRequest buyBackRequest );

    @POST("sale/familyTrustSignature")
    Observable<FamilyTrustSignatureBody> familyTrustSignature( @Body FamilyTrustSignatureRequestBody body );

    /**
     * Sends one MultipartBody under the part name videoFile plus requestData, and returns the raw
     * ResponseBody unconverted.
     */
    @Multipart
    @POST("sale/recordUpload")
    Observable<ResponseBody> uploadDouble( @Part( "videoFile" ) MultipartBody file,
                                  @Part( "requestData" ) RequestBody requestData );

    @POST("sale/saveRemoteRecord")
    Observable<HttpResponse> saveRemoteRecord( @Body OrderNoBody orderNoBody );

    /**
     * 查询视频签录可用状态
     */
    @POST("sale/videoStatus")
    Observable<List<VideoState> > checkVideoState( @Body OrderNoBody orderNoBody );

    /**
     * Uses the same part names as uploadPhoto, imageF, imageZ and requestData, but posts to a
     * different path.
     */
    @Multipart
    @POST("customer/modifyOcrUpload")
    Observable<HttpResponse> uploadPastDuePhoto( @Part( "imageF" ) MultipartBody imageF,
                                        @Part( "imageZ" ) MultipartBody imageZ,
                                        @Part( "requestData" ) RequestBody requestData );


    /**
     * Overloaded with the next method on the same path; this form adds the two image parts, and
     * Java picks the form by the arguments passed.
     */
    @Multipart
    @POST("customer/uploadOcr")
    Observable<HttpResponse> uploadPhoto( @Part( "imageF" ) MultipartBody imageF,
                                 @Part( "imageZ" ) MultipartBody imageZ,
                                 @Part( "requestData" ) RequestBody requestData );

    @Multipart
    @POST("customer/uploadOcr")
    Observable<HttpResponse> uploadPhoto(@Part( "requestData" ) RequestBody requestData );

    /**
     * Each list element becomes a separate part, all sharing the one name file, followed by the
     * requestData part.
     */
    @Multipart
    @POST("customer/uploadInnerCerf")
    Observable<HttpResponse> uploadGroupIdentity( @Part( "file" ) List<MultipartBody> file,
                                         @Part( "requestData" ) RequestBody requestData );

    /**
     * The leading slash resolves this path from the host root.
     */
    @POST("/sale/signatureOfRedeem")
    Observable<SignatureOfRedeemBody> signatureOfRedeem( @Body SignatureOfRedeemRequest request);

    /**
     * signContract below reuses SignatureOfAddRequest on a relative path and returns only
     * HttpResponse instead of SignatureOfAddBody.
     */
    @POST("/sale/signatureOfAdd")
    Observable<SignatureOfAddBody> signatureOfAdd( @Body SignatureOfAddRequest request);

    @POST("sale/signatureCrmFile")
    Observable<HttpResponse> signContract( @Body SignatureOfAddRequest request);

    /**
     * A multipart request with a single part named image; the returned UploadVisionImageBody comes
     * from the Retrofit converter.
     */
    @Multipart
    @POST("customer/upload")
    Observable<UploadVisionImageBody> uploadVisionImage(@Part("image") MultipartBody file);

    /**
     * The parameter named file is sent under the part name portraitPictures; the annotation, not
     * the Java parameter name, sets each part name.
     */
    @Multipart
    @POST("customer/customerAuthUpload")
    Observable<UploadAuthResult> uploadVisionInfo(@Part("livPictures") MultipartBody livPictures,
                                         @Part("portraitPictures") MultipartBody file,
                                         @Part("requestData") RequestBody requestData);

    /**
     * Sends the livPictures part and requestData with no portrait part, on a different path from
     * uploadVisionInfo.
     */
    @Multipart
    @POST("customer/saveAlivenInfoUpload")
    Observable<HttpResponse> uploadIdentityVisionInfo(@Part("livPictures") MultipartBody livPictures,
                                              @Part("requestData") RequestBody requestData);

    @Multipart
    @POST("sale/detectionUpload")
    Observable<HttpResponse> uploadVisionCheck(@Part("imageFileAlive") MultipartBody imageFileAlive,
                                      @Part("imageFilePortrait") MultipartBody imageFilePortrait,
                                      @Part("requestData") RequestBody requestData);

    /**
     * Posts to the same path as uploadVisionCheck with only the live image and requestData,
     * leaving the imageFilePortrait part out.
     */
    @Multipart
    @POST("sale/detectionUpload")
    Observable<HttpResponse> uploadVisionCheck2(@Part("imageFileAlive") MultipartBody imageFileAlive,
                                      @Part("requestData") RequestBody requestData);

    @Streaming
    @POST("sale/contractDownLoadPdf")
    Observable<ResponseBody> loadContract(@Body ContractFiledId filedId);

    /**
     * The leading slash resolves this path from the host root.
     */
    @POST("/sale/makeStandardOrder")
    Observable<MakeStandardOrderBody> makeStandardOrder( @Body MakeStandardOrderRequest request);

    @POST("customer/getVoCationJob")
    Observable<VoCationJobResponse> loadVoCationJob(@Body EmptyBody emptyBody);

    @POST("sale/addContractElements")
    Observable<AddContractElementBody> getAddContractElements(@Body OrderNoBody orderNoBody);

    /**
     * The response converts straight to a boxed Integer; the leading slash resolves the path from
     * the host root.
     */
    @POST("/sale/qualifiedStatus")
    Observable<Integer> getQualifiedStatus(@Body EmptyBody emptyBody);

    @POST("sale/getInvestorStatus")
    Observable<CustomeLevel> checkLevel(@Body CustomeLevelBody body);

    @POST("customer/certificateTypeList")
    Observable<List<CertificateTypeModel>> certificateTypeList(@Body EmptyBody body);

    @POST("customer/getCertificateInfo")
    Observable<CertificateInfoModel> getCertificateInfo(@Body CertificateInfoRequest body);

    @POST("customer/financialManager")
    Observable<List<AddressManagerList>> loadAddressManager(@Body EmptyBody emptyBody);

    @POST("sale/getProLimit")
    Observable<RemainProductlimit> checkRemain(@Body ProductId productId);

    /**
     * Same ProductId body as checkRemain and checkLevelOrder; only the paths and result types
     * differ.
     */
    @POST("sale/checkProductOrder")
    Observable<Raise> checkRaise(@Body ProductId productId);

    @POST("customer/selectVersion")
    Observable<Upgrade> loadUpgradeInfo(@Body UpgradeRequestBody body);

    /**
     * The result type CashInfo is imported from the request package, though it is used here as a
     * response.
     */
    @POST("sale/cashVerify")
    Observable<CashInfo> loadCashVerify(@Body OrderNoBody orderNoBody);

    @POST("sale/queryRefundStatus")
    Observable<RefundState> isRefunded(@Body OrderNoBody orderNoBody);

    @POST("sale/reddotStatus")
    Observable<Spot> loadSpotInfo(@Body EmptyBody emptyBody);

    @POST("customer/findCustManager")
    Observable<CustomManager> loadCustomManagerInfo(@Body EmptyBody emptyBody);

    /**
     * Posts a RefundBody to the signRefundContract path and returns only the generic HttpResponse.
     */
    @POST("sale/signRefundContract")
    Observable<HttpResponse> refund(@Body RefundBody refundBody);

    @POST("sale/saveSdkFailReason")
    Observable< HttpResponse> reportArtifal(@Body ArtifalErrorReport errorReport);

    @POST("customer/saveCustomerAuthorize")
    Observable<HttpResponse> reportPrivace(@Body AuthorizeRequest authorizeRequest);

    //Banner 展示点击上报
    @POST("customer/insertLiveCount")
    Observable<Id> reportStartBanner(@Body EmptyBody emptyBody);

    //Banner 跳转成功后上报
    @POST("customer/modifyLiveCount")
    Observable<HttpResponse> reportEndBanner(@Body Id id);

    @POST("sale/appShortcutList")
    Observable<List<AppShortcutListBody>> loadShortcutList(@Body AppShortcutListRequest request);

    /**
     * orderNo goes into the URL query string, not the multipart body, and Retrofit omits it when
     * it is null; each list element becomes its own part named file.
     */
    @Multipart
    @POST("sale/qualifiedUpload")
    Observable<List<UploadProof>> qualifiedUpload(@Part("file") List<MultipartBody> file,
                                         @Query("orderNo") String orderNo);

    /**
     * The part name here is files, not the file used by the other list uploads; the result is a
     * list of UploadHandwrittenBody.
     */
    @Multipart
    @POST("sale/fileUpload")
    Observable<List<UploadHandwrittenBody>> uploadHandwrittenSignature(@Part("files") List<MultipartBody> files);

    /**
     * The FileIdType body is serialized by the configured converter, and the FileIdVision result
     * is converted back the same way.
     */
    @POST("customer/getIdCardZFildId")
    Observable<FileIdVision> loadFileId(@Body FileIdType body);

}
