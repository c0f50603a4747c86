/*
 * Coordinates a RecordView with two repositories. It loads record lists, a custom manager, a level
 * check, an image and order info, checks order cut-off, and uploads a recorded file with timed
 * retries. attachView also listens on the RxBus for ScopeHolder events and forwards GroupHolder
 * events to the view. Most loaders show loading, run the repository call through
 * applyNetworkSchedulers and hide loading when done, and every subscription is added to
 * subscriptions. State shared across calls is retryCount, which ties uploadRecord to retryRequest,
 * and the identyImage and recordInfo fields that loadOrderAndImage fills before showing them.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.DoubleVoice;
import com.veltanix.module.core.data.api.model.DoubleVoiceReplenishListBody;
import com.veltanix.module.core.data.api.model.FamilyDoubleRecordBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.OrderDoubleRecordInfo;
import com.veltanix.module.core.data.api.model.request.CustomeLevelBody;
import com.veltanix.module.core.data.api.model.request.ImageRequest;
import com.veltanix.module.core.data.api.model.request.OrderIsCutOffBody;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.exceptions.HttpException;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VisionRepository;
import com.veltanix.module.utils.ResponseParser;

import app.base.AbstractPresenter;
import app.event.model.GroupHolder;
import app.event.model.ScopeHolder;
import app.rx.ActionSubscriber;
import app.rx.EmptyObserver;
import app.rx.FinallySubscriber;
import app.rx.RxBus;

import com.pelnerex.fvc.media.Logger2;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public class RecordPresenter extends AbstractPresenter<RecordView> {
    private TrustRepository repository;
    private RxBus rxBus;
    private VisionRepository recordRepository;

    /**
     * Written by loadOrderAndImage's zip function and read back in its onNext; they keep the last
     * pair until the next call overwrites them.
     */
    NoIdentyImage identyImage;
    OrderDoubleRecordInfo recordInfo;

    @Inject
    public RecordPresenter(TrustRepository repository, VisionRepository recordRepository,
                           RxBus rxBus) {
        this.repository = repository;
        this.recordRepository = recordRepository;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(RecordView view) {
        super.attachView(view);
        // Each attachView call adds one more bus subscription to subscriptions.
        subscriptions.add(rxBus.toObservable(ScopeHolder
                .class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<ScopeHolder>() {
                    @Override
                    public void onNext(ScopeHolder event) {
                        // Other ScopeHolder subtypes arriving on the bus are ignored.
                        if (event instanceof GroupHolder) {
                            GroupHolder holder = (GroupHolder) event;
                            RecordPresenter.this.view.onGroupEvent(holder);
                        }
                    }
                }));
    }

    public void scheduleRefresh() {
        // After a 2-second timer the view gets onRecordFinished; retryRequest and uploadRecord
        // call this after reporting a retry error.
        subscriptions.add(applySchedulers(Observable.timer(2, TimeUnit.SECONDS)).subscribe(new EmptyObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                view.onRecordFinished();
            }
        }));
    }

    public void loadFamilyRecords(String accountId) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getFamilyDoubleRecords(accountId))
                .subscribe(new ActionSubscriber<List<FamilyDoubleRecordBody>>() {
                    @Override
                    public void onNext(List<FamilyDoubleRecordBody> payed) {
                        // Loading is cleared here and in onError, while onFinally stays empty.
                        view.hideLoading();
                        view.showFamilyRecords(payed);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.hideLoading();
                    }

                    @Override
                    public void onFinally() {
                    }
                }));
    }

    public void loadCustomManager() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getCustomManager())
                .subscribe(new ActionSubscriber<CustomManager>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(CustomManager result) {
                        view.showCustomManager(result);
                    }
                }));
    }

    public void checkCustomLevel() {

        // Both types are fixed to "1", so callers cannot choose them.
        CustomeLevelBody body = CustomeLevelBody.newBuilder()
                .investorType("1")
                .questionnaireType("1")
                .build();
        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.checkLevel(body))
                .subscribe(new ActionSubscriber<CustomeLevel>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(CustomeLevel result) {
                        view.showCustomLevel(result);
                    }
                }));
    }

    public void loadDoubleVoices() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getDoubleVoiceList())
                .subscribe(new FinallySubscriber<List<DoubleVoice>>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<DoubleVoice> payed) {
                        view.showVoiceList(payed);
                    }
                }));
    }

    public void loadReplenishList() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadDoubleVoiceReplenishList())
                .subscribe(new FinallySubscriber<List<DoubleVoiceReplenishListBody>>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<DoubleVoiceReplenishListBody> repenishList) {
                        view.showReplenishList(repenishList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, the view is switched to its empty record
                        // state.
                        view.showRecordEmpty();
                    }
                }));
    }

    public void loadIdentityImage(ImageRequest request) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(recordRepository.loadNoIdentityImage(request))
                .subscribe(new ActionSubscriber<NoIdentyImage>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(NoIdentyImage identyImage) {
                        view.showImage(identyImage);
                    }
                }));
    }

    public void loadOrderAndImage(ImageRequest request, final OrderNoBody orderNo) {
        view.showLoading();
        // zip emits only once both calls have returned, pairing one image with one order info; if
        // either call fails, onNext never runs.
        subscriptions.add(applyNetworkSchedulers(
                Observable.zip(
                        recordRepository.loadNoIdentityImage(request),
                        repository.loadOrderDoubleRecordInfo(orderNo),
                        new Func2<NoIdentyImage, OrderDoubleRecordInfo, Object>() {
                            @Override
                            public Object call(NoIdentyImage identyImage, OrderDoubleRecordInfo recordInfo) {
                                RecordPresenter.this.identyImage = identyImage;
                                RecordPresenter.this.recordInfo = recordInfo;
                                // The emitted item only signals that both results are ready;
                                // RxJava 1 allows a null item here, and the real data travels
                                // through the fields.
                                return null;
                            }
                        })
                )
                .subscribe(new ActionSubscriber<Object>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Object data) {
                        // orderNo is the caller's body, so its orderNo field reaches the view
                        // unchanged.
                        view.showImageAndInfo(identyImage, recordInfo, orderNo.orderNo);
                    }
                }));
    }

    /**
     * This call, like saveRemoteRecord and toRecord, shows no loading, and its empty onFinally
     * leaves the view's loading state untouched.
     */
    public void offLineToRecord(String orderNo){
        OrderNoBody body = new OrderNoBody(orderNo);
        subscriptions.add(applyNetworkSchedulers(repository.offLineToRecord(body))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(HttpResponse result) {
                        view.showRecordRetry();
                    }
                }));
    }

    public void checkOrderCutOff(String orderNo){
        OrderIsCutOffBody body = new OrderIsCutOffBody(orderNo);
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.orderIsCutOff(body))
                .subscribe(new ActionSubscriber<ResponseBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The cut-off flag is read from the raw body by
                        // ResponseParser.parseBooleanData before it reaches the view.
                        boolean isCutOff = ResponseParser.parseBooleanData(body);
                        view.showOrderCutOff(isCutOff);
                    }
                }));
    }

    /**
     * Counts consecutive network failures in uploadRecord; reset when the upload completes or the
     * retries give up.
     */
    int retryCount = 0;

    // Retries the upload after 4 s, then after 8 s; after that gives up and resets the counter
    public void retryRequest(final String filePath, final String orderNo) {
        // The caller must increment retryCount first; with 0 or 3 and above the else branch runs.
        // Traced through uploadRecord: a first failure gives 1 and a retry in 4 s, a second gives
        // 2 and a retry in 8 s, a third gives 3 and gives up, so there are three upload attempts
        // in all.
        if (retryCount == 1) {
            view.showReconnecting();
            Logger2.d("第一次网络失败重连");
            subscriptions.add(applySchedulers(Observable.timer(4000, TimeUnit.MILLISECONDS)).subscribe(new EmptyObserver<Long>() {
                @Override
                public void onNext(Long aLong) {
                    uploadRecord(filePath, orderNo);
                }
            }));
        } else if (retryCount == 2) {
            Logger2.d("第2次网络失败重连");
            view.showReconnecting();
            subscriptions.add(applySchedulers(Observable.timer(8000, TimeUnit.MILLISECONDS))
                    .subscribe(new EmptyObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            uploadRecord(filePath, orderNo);
                        }
                    }));
        } else {
            // Reset here and on a completed upload, so the next upload starts with a fresh retry
            // budget.
            retryCount = 0;
            view.showRetryError();
            // scheduleRefresh calls onRecordFinished after another 2 seconds.
            scheduleRefresh();
        }
    }

    public void saveRemoteRecord(String orderNo){
        OrderNoBody body = new OrderNoBody(orderNo);
        subscriptions.add(applyNetworkSchedulers(repository.saveRemoteRecord(body))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(HttpResponse result) {
                        view.showSaveResult(result);
                    }
                }));
    }

    public void toRecord(String orderNo){
        OrderNoBody body = new OrderNoBody(orderNo);
        subscriptions.add(applyNetworkSchedulers(repository.toRecord(body))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(HttpResponse result) {
                        view.showRecordResult(result);
                    }
                }));
    }

    public void uploadRecord(final String filePath, final String orderNo) {
        OrderNoBody body = new OrderNoBody(orderNo);
        // onRecordFinished is called before the upload starts and again when it completes.
        view.onRecordFinished();
        view.showUploading();

        // A plain rx Subscriber is used, so every callback, including onError, is defined here.
        subscriptions.add(applyNetworkSchedulers(recordRepository.downloadOrderFile(filePath, body))
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole response into memory before parsing.
                            String jsonStr = responseBody.string();
                            JSONObject resultObj = new JSONObject(jsonStr);
                            String code = resultObj.optString("code");
                            // getJSONObject throws if "result" is missing; that exception, like
                            // any parse error, is caught below and only printed, leaving the view
                            // unchanged until onCompleted.
                            JSONObject result = resultObj.getJSONObject("result");
                            String codeResult = result.optString("statusCode");
                            // Succeeded only when both codes are "00000000"
                            if (code.equals(codeResult) && code.equals("00000000")) {
                                File file = new File(filePath);
                                if (file.exists()) {
                                    // The local recording is deleted only when both codes match,
                                    // so it stays on disk for any retry.
                                    file.delete();//删除文件
                                }
                                view.showRecordLoading();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // A response whose codes do not match still completes normally, so it also
                        // resets the counter and ends the recording state without retrying.
                        retryCount = 0;
                        view.onRecordFinished();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // These types count as network failures and go to retryRequest;
                        // HttpException here is the module's own class imported above.
                        if (throwable instanceof SocketException || throwable instanceof SocketTimeoutException
                                || throwable instanceof HttpException || throwable instanceof ConnectException
                                || throwable instanceof UnknownHostException) {
                            retryCount++;
                            retryRequest(filePath, orderNo);
                        } else {
                            // Any other error skips retrying and leaves retryCount unchanged.
                            view.showRetryError();
                            scheduleRefresh();
                        }
                    }
                })
        );
    }
}
