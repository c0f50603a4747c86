/*
 * Runs a trust-contract screen's network work against TrustRepository and VoiceCodeRepository,
 * reporting every result to an attached FamilyTrustView. Most methods share one pattern: they call
 * view.showLoading, wrap a repository Observable in the inherited applyNetworkSchedulers, and
 * store the subscription in subscriptions. Each then maps onNext, and sometimes onError, to one
 * view callback. attachView also listens on the shared RxBus for JobHolder events. loadContract
 * streams a downloaded contract into the cache directory through saveContractFile before showing
 * it. sendSms turns a successful send into a 59-step countdown. The smsSending field is the only
 * state shared between calls.
 */
package app.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.veltanix.module.core.data.api.model.BuyBackBody;
import com.veltanix.module.core.data.api.model.CancellationBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.InCome;
import com.veltanix.module.core.data.api.model.SignFinancialBody;
import com.veltanix.module.core.data.api.model.SignatureOfAddBody;
import com.veltanix.module.core.data.api.model.SignatureOfRedeemBody;
import com.veltanix.module.core.data.api.model.request.BuyBackRequest;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerBody;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerRequestBody;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureBody;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureRequestBody;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.data.api.model.request.RefundBody;
import com.veltanix.module.core.data.api.model.request.RemoveAccountRequest;
import com.veltanix.module.core.data.api.model.request.SignFinancialRequest;
import com.veltanix.module.core.data.api.model.request.SignatureOfAddRequest;
import com.veltanix.module.core.data.api.model.request.SignatureOfRedeemRequest;
import com.veltanix.module.core.data.api.model.request.SmsBody;
import com.veltanix.module.core.data.api.model.request.VoiceVerificationCodeInfo;
import com.veltanix.module.core.exceptions.ApiResponseParser;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VoiceCodeRepository;
import com.veltanix.module.utils.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.event.model.JobHolder;
import app.rx.ActionSubscriber;
import app.rx.EmptyObserver;
import app.rx.FinallySubscriber;
import app.rx.RxBus;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Func1;

public class ContractPresenter extends AbstractPresenter<FamilyTrustView> {

    /**
     * Used only by requestVoiceCode. All other requests go through the TrustRepository field.
     */
    private VoiceCodeRepository voiceRepository;
    private TrustRepository repository;
    /**
     * Application event bus; attachView subscribes to its JobHolder stream.
     */
    private RxBus eventBus;

    @Inject
    public ContractPresenter(TrustRepository repository, RxBus eventBus, VoiceCodeRepository voiceCodeRepository) {
        this.repository = repository;
        this.eventBus = eventBus;
        this.voiceRepository = voiceCodeRepository;
    }

    /**
     * Copies responseBody into <cacheDir>/<title>.pdf, or contract.pdf when title is empty, and
     * returns the absolute path. It returns "" when the body reports a content length of 0 or when
     * any IOException occurs, and callers treat "" as failure. The title is used as given, so a
     * title such as "Plan A" gives "Plan A.pdf".
     */
    private String saveContractFile(Context context, ResponseBody responseBody, final String title) {
        // A 4096-byte buffer, so a 10000-byte body is written in three chunks of 4096, 4096 and
        // 1808 bytes.
        byte[] fileReader = new byte[4096];

        InputStream inputStream = null;
        OutputStream outputStream = null;

        File cacheDir = StoragePaths.getCacheDirectory(context);
        try {
            try {
                File contractPdf;
                if (!com.prireno.crtrust.utils.StringUtils.isEmpty(title)) {
                    contractPdf = new File(cacheDir, title + ".pdf");
                } else {
                    contractPdf = new File(cacheDir, "contract.pdf");
                }
                // An earlier download with the same name is deleted and recreated as an empty file
                // before the new bytes are written over it.
                if (contractPdf.exists()) {
                    contractPdf.delete();
                    contractPdf.createNewFile();
                }
                // This check runs after the old file was cleared, so an empty body leaves a
                // zero-length file in place and yields "". A length of -1 (unknown) does not match
                // here, so the copy still proceeds.
                if (responseBody.contentLength() == 0) {
                    return "";
                }

                inputStream = responseBody.byteStream();
                outputStream = new FileOutputStream(contractPdf);

                // Copies until read returns -1 at end of stream. Only the bytes actually read in
                // each pass are written.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return contractPdf.getAbsolutePath();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * After the base attach, subscribes on the Android main thread to JobHolder events from the
     * bus. Each event's scope.city is shown as the title for as long as that subscription lives in
     * subscriptions.
     */
    @Override
    public void attachView(FamilyTrustView familyTrustView) {
        super.attachView(familyTrustView);

        subscriptions.add(eventBus.toObservable(JobHolder.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<JobHolder>() {
                    @Override
                    public void onNext(JobHolder o) {
                        view.showTitle(o.scope.city);
                    }
                }));
    }

    /**
     * Submits a buy-back request and shows its result. On error, the parent handler runs first and
     * then showRefresh is called.
     */
    public void submitBuyBack(BuyBackRequest requestBody) {
        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.buyBack(requestBody))
                .subscribe(new ActionSubscriber<BuyBackBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(BuyBackBody buyBackBody) {
                        view.showBuyBack(buyBackBody);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        view.showRefresh();
                    }
                }));
    }

    /**
     * Builds a RemoveAccountRequest from accountCode and calls removeUser. The outcome is reported
     * through showSignatureStatus: 0 with an empty message on success, 1 with the throwable's
     * message on error.
     */
    public void removeAccount(String accountCode) {
        RemoveAccountRequest requestBody = new RemoveAccountRequest(accountCode);

        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.removeUser(requestBody))
                .subscribe(new ActionSubscriber<CancellationBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(CancellationBody cancellationBody) {
                        view.showSignatureStatus(0, "");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        view.showSignatureStatus(1, throwable.getMessage());
                    }
                }));
    }


    /**
     * Both cancelOrder and withdrawOrder send the same OrderNoBody(orderNo, cancelReason) and call
     * showSuccess on any successful reply. They differ only in the repository call: submitOrder
     * here, confirmRecord below.
     */
    public void cancelOrder(String orderNo, String cancelReason) {
        OrderNoBody requestBody = new OrderNoBody(orderNo, cancelReason);

        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.submitOrder(requestBody))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse body) {
                        view.showSuccess();
                    }
                }));
    }

    /**
     * Uses confirmRecord with the same body shape as cancelOrder.
     */
    public void withdrawOrder(String orderNo, String cancelReason) {
        OrderNoBody body = new OrderNoBody(orderNo, cancelReason);

        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.confirmRecord(body))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse body) {
                        view.showSuccess();
                    }
                }));
    }

    /**
     * Signs the contract through confirmContract, showing a fixed loading text instead of the
     * plain spinner. showSignatureDone is called on success.
     */
    public void confirmContract(ConfirmContractBody requestBody) {
        view.showLoadingText("\u6b63\u5728\u7b7e\u7f72\u7535\u5b50\u5408\u540c\uff0c\u8bf7\u7a0d\u5019");

        subscriptions.add(applyNetworkSchedulers(repository.confirmContract(requestBody))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse body) {
                        view.showSignatureDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String message = e.getMessage();
                        // strip the error code and show the remaining text
                        if (message != null && message.contains("03040138")) {
                            // Only messages containing that code reach showUrl. Any other error
                            // gets just the parent onError handling.
                            view.showUrl(message.replace("03040138", ""));
                        }
                    }
                }));
    }

    /**
     * orderNo is not sent with the request. It is held by the closure and passed back with the
     * signed-trust body to showSignedTrust.
     */
    public void signFamilyTrust(FamilyTrustSignatureRequestBody requestBody, final String orderNo) {
        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.familyTrustSignature(requestBody))
                .subscribe(new ActionSubscriber<FamilyTrustSignatureBody>() {
                    // Left empty on purpose: the loading indicator is hidden in onNext and in
                    // onError instead.
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(FamilyTrustSignatureBody familyTrustSignatureBody) {
                        view.hideLoading();
                        view.showSignedTrust(familyTrustSignatureBody, orderNo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        view.hideLoading();
                    }
                }));
    }

    /**
     * Asks VoiceCodeRepository for a voice verification code for countryCode and flag. The parsed
     * message from the raw body goes to showSignId.
     */
    public void requestVoiceCode(String countryCode, String flag) {
        view.showLoading();
        VoiceVerificationCodeInfo request = new VoiceVerificationCodeInfo(countryCode, flag);
        subscriptions.add(applyNetworkSchedulers(voiceRepository.getVoiceCode(request))
                .subscribe(new FinallySubscriber<ResponseBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // parseMessage can throw. In that case showSignId is skipped and the stack
                        // trace is only printed, while onFinally still hides the loading
                        // indicator.
                        String name = null;
                        try {
                            name = ApiResponseParser.parseMessage(responseBody);
                            view.showSignId(name);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Downloads the contract named by contractFiledId, caches it as <name>.pdf, and calls showPair
     * with the path and title. Note that name picks the file name and title is only a display
     * value.
     */
    public void loadContract(ContractFiledId contractFiledId, Context context, String title, String name) {
        view.showLoading();

        // The flatMap sits inside the chain given to applyNetworkSchedulers, so the file copy is
        // part of the scheduled work.
        subscriptions.add(applyNetworkSchedulers(repository.loadContract(contractFiledId)
                .flatMap(new Func1<ResponseBody, Observable<String>>() {
                    @Override
                    public Observable<String> call(ResponseBody body) {
                        String filePath = saveContractFile(context, body, name);

                        if (!com.prireno.crtrust.utils.StringUtils.isEmpty(filePath)) {
                            return Observable.just(filePath);
                        }

                        // An empty path from saveContractFile becomes an error here. It therefore
                        // reaches onError instead of giving showPair a blank path.
                        return Observable.error(new Throwable("\u7f13\u5b58\u5408\u540c\u6587\u4ef6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"));
                    }
                }))
                .subscribe(new ActionSubscriber<String>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(String filePath) {
                        view.showPair(filePath, title);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    public void queryFamilyCoOwner(String familyOrderId) {
        view.showLoading();

        // The id passed in is sent as the request's orderNo.
        FamilyCoOwnerRequestBody requestBody = new FamilyCoOwnerRequestBody().setOrderNo(familyOrderId);

        subscriptions.add(applyNetworkSchedulers(repository.queryFamilyCoOwner(requestBody))
                .subscribe(new ActionSubscriber<FamilyCoOwnerBody>() {
                    @Override
                    public void onFinally() {
                    }

                    // The indicator is hidden here and in onError, because onFinally above is
                    // empty.
                    @Override
                    public void onNext(FamilyCoOwnerBody familyCoOwnerProgress) {
                        view.hideLoading();
                        view.showCoOwner(familyCoOwnerProgress);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.hideLoading();
                    }
                }));
    }

    public void refund(List<InCome> list, String verifyCode, String orderNo, String refundReason) {
        // The InCome list is serialized to a JSON string with a fresh Gson and sent in the
        // currentCountFormList field. The other three arguments are copied as they are into the
        // builder.
        RefundBody body = RefundBody.newBuilder()
                .currentCountFormList(new Gson().toJson(list))
                .orderNo(orderNo)
                .refundReason(refundReason)
                .verifyCode(verifyCode)
                .build();
        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.refund(body)).subscribe(new ActionSubscriber<HttpResponse>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(HttpResponse httpResponse) {
                // Any successful refund reply leads to showSignatureError. The HttpResponse itself
                // is not inspected.
                view.showSignatureError();
            }
        }));
    }


    /**
     * True from the moment sendSms starts until the loading indicator is first hidden. It ensures
     * hideLoading runs once per send, whether the first countdown tick or onFinally arrives first.
     */
    private boolean smsSending;

    public void sendSms(String aliveType) {
        smsSending = true;
        SmsBody body = SmsBody.newBuilder()
                .aliveType(aliveType)
                .imageCode("")
                .build();
        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.sendSms(body)
                .flatMap(new Func1<HttpResponse, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(HttpResponse httpResponse) {
                        // After a successful send, the interval emits 0, 1, …, 58, one value per
                        // second, and then completes. An error from sendSms skips the countdown
                        // entirely.
                        return Observable.interval(1L, TimeUnit.SECONDS).take(59);
                    }
                }))
                .subscribe(new ActionSubscriber<Long>() {
                    @Override
                    public void onFinally() {
                        // showEmpty runs whenever the stream ends. The flag check then hides
                        // loading only if no tick ever cleared it, as happens when the send itself
                        // fails.
                        view.showEmpty();
                        if (smsSending) {
                            view.hideLoading();
                            smsSending = false;
                        }
                    }

                    @Override
                    public void onNext(Long time) {
                        if (smsSending) {
                            view.hideLoading();
                            smsSending = false;
                        }
                        // Turns the tick index into seconds remaining: tick 0 shows 59, tick 30
                        // shows 29, and the last tick, 58, shows 1.
                        view.showTimestamp(59L - time);
                    }
                }));
    }

    /**
     * Submits a SignatureOfAddRequest through signContract, the same request type that
     * signatureOfAdd uses. The raw HttpResponse goes to showHttpResponse, and an error's message
     * is also sent to showMessage.
     */
    public void signContract(SignatureOfAddRequest request) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.signContract(request))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse number) {
                        view.showHttpResponse(number);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showMessage(e.getMessage());
                    }
                }));
    }

    /**
     * Passes the signed financial body to showSignFinancial. Errors get only ActionSubscriber's
     * handling.
     */
    public void signFinancial(SignFinancialRequest request) {
        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.signFinancial(request))
                .subscribe(new ActionSubscriber<SignFinancialBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(SignFinancialBody body) {
                        view.showSignFinancial(body);
                    }
                }));
    }

    public void signatureOfAdd(SignatureOfAddRequest request) {
        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.signatureOfAdd(request))
                .subscribe(new ActionSubscriber<SignatureOfAddBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(SignatureOfAddBody body) {
                        view.showSignatureOfAdd(body);
                    }

                    // This override only delegates to the parent, so errors get no extra view
                    // callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    /**
     * Only the contract image number is taken from the response and passed to showContractImageNo.
     */
    public void signatureOfRedeem(SignatureOfRedeemRequest request) {
        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.signatureOfRedeem(request))
                .subscribe(new ActionSubscriber<SignatureOfRedeemBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(SignatureOfRedeemBody signatureOfRedeemBody) {
                        view.showContractImageNo(signatureOfRedeemBody.getContractImageNo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // On error, after the parent handler, the view gets showLoading3.
                        view.showLoading3();
                    }
                }));
    }
}
