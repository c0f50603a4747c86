/*
 * Drives the order and double-record screens of a BusinessView. Each public method sends one
 * request through TrustRepository or VisionRepository, applies the inherited schedulers, adds the
 * subscription to the shared subscriptions set and reports the result through a view callback.
 * Some calls chain: loadOrderDetail goes on to loadDoubleRecordInfo, and a successful upload goes
 * on to loadOrderDetail. Network-type upload failures raise retryCount and go to retryUpload,
 * which reschedules uploadRecord with growing delays; after the third failure it resets the count
 * and ends through delayThenFinish. Every method dereferences view.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.data.api.model.AddContractElementBody;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FamilyDoubleRecordBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.OrderDoubleRecordInfo;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.SelectRecord;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.CustomeLevelBody;
import com.veltanix.module.core.data.api.model.request.ImageRequest;
import com.veltanix.module.core.data.api.model.request.OrderIsCutOffBody;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.data.api.model.request.ProductCode;
import com.veltanix.module.core.data.api.model.request.ProductId;
import com.veltanix.module.core.exceptions.HttpException;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VisionRepository;
import com.veltanix.module.utils.ResponseParser;
import com.veltanix.module.utils.StoragePaths;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.utils.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.base.AbstractPresenter;
import app.event.model.GroupHolder;
import app.event.model.ItemHolder;
import app.event.model.ScopeHolder;
import app.rx.ActionSubscriber;
import app.rx.EmptyObserver;
import app.rx.RxBus;
import app.rx.EmptySubscriber;

public class OrderRecordPresenter extends AbstractPresenter<BusinessView> {

    private TrustRepository repository;
    private VisionRepository recordRepository;
    private RxBus rxBus;

    @Inject
    public OrderRecordPresenter(TrustRepository repository, VisionRepository recordRepository, RxBus rxBus) {
        this.repository = repository;
        this.recordRepository = recordRepository;
        this.rxBus = rxBus;
    }

    /**
     * After the base attach, listens on the bus for ScopeHolder events delivered on the Android
     * main thread. An ItemHolder makes the view show its empty state, a GroupHolder shows the city
     * of its scope, and any other ScopeHolder is ignored.
     */
    @Override
    public void attachView(BusinessView view) {
        super.attachView(view);
        // Added to subscriptions, so the bus listener is held in the same set as the request
        // subscriptions.
        subscriptions.add(rxBus.toObservable(ScopeHolder.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<ScopeHolder>() {
                    @Override
                    public void onNext(ScopeHolder holder) {
                        if (holder instanceof ItemHolder) {
                            OrderRecordPresenter.this.view.showEmpty();
                        } else if (holder instanceof GroupHolder) {
                            GroupHolder holder1 = (GroupHolder) holder;
                            OrderRecordPresenter.this.view.showMessage(holder1.scope.city);
                        }
                    }
                }));
    }

    /**
     * Counts consecutive network failures for the current upload; it is reset once the upload
     * completes or the retries give up.
     */
    int retryCount = 0;

    /**
     * The product id is sent as a string. The count shown on success is the caller's argument, not
     * a value from the response. onFinally is empty, so loading is hidden separately in onNext and
     * onError.
     */
    public void checkOrder(int productId, int count) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.checkLevelOrder(new ProductId(String.valueOf(productId))))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(HttpResponse s) {
                        view.hideLoading();
                        view.showCount(count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base error handling before hiding the loading indicator.
                        super.onError(e);
                        view.hideLoading();
                    }
                }));
    }

    /**
     * Waits two seconds on the general schedulers rather than the network ones, then asks the view
     * to reload the order. It ends both the non-network upload failure path and the given-up retry
     * path.
     */
    public void delayThenFinish() {
        subscriptions.add(applySchedulers(rx.Observable.timer(2, TimeUnit.SECONDS))
                .subscribe(new EmptyObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        view.reloadOrder();
                    }
                }));
    }

    /**
     * parseLong is an absolute time in epoch milliseconds, compared against
     * System.currentTimeMillis(). The interval fires at once and then every second, passing the
     * remaining milliseconds and the tick index to the formatter. It has no take, so it keeps
     * emitting after the deadline passes.
     */
    public void startTimer(long parseLong) {
        subscriptions.add(applyNetworkSchedulers(rx.Observable.interval(0, 1000, TimeUnit.MILLISECONDS))
                .subscribe(new ActionSubscriber<Long>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Remaining time is clamped at zero. With a deadline 5000 ms ahead, tick 0
                        // formats about 5000 ms; once the deadline has passed, each tick formats 0
                        // with its index.
                        if (parseLong - System.currentTimeMillis() > 0) {
                            view.showWarning(TimeUtils.formatDurationDetailed(parseLong - System.currentTimeMillis(), aLong));
                        } else {
                            view.showWarning(TimeUtils.formatDurationDetailed(0, aLong));
                        }
                    }
                }));
    }


    /**
     * Uses a plain Subscriber whose onError and onCompleted are empty, so a failed request never
     * reaches the view, and no loading indicator is involved.
     */
    public void loadAddContractElements(String orderNo) {
        OrderNoBody at = new OrderNoBody(orderNo);
        subscriptions.add(applyNetworkSchedulers(repository.getAddContractElements(at))
                .subscribe(new rx.Subscriber<AddContractElementBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AddContractElementBody o) {
                        view.showContractElement(o);
                    }

                }));
    }

    /**
     * Same shape as checkOrder: loading is hidden in onNext and onError because onFinally does
     * nothing, and the list goes to showFamilyRecords unchanged.
     */
    public void loadFamilyRecords(String productId) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getFamilyDoubleRecords(productId))
                .subscribe(new ActionSubscriber<List<FamilyDoubleRecordBody>>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(List<FamilyDoubleRecordBody> s) {
                        view.hideLoading();
                        view.showFamilyRecords(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                }));
    }

    /**
     * Reads the record count from VisionRepository and passes it to showStatus without any loading
     * indicator.
     */
    public void loadDoubleRecordCount() {
        subscriptions.add(applyNetworkSchedulers(recordRepository.loadCount())
                .subscribe(new ActionSubscriber<Integer>() {
                    @Override
                    public void onFinally() {

                    }

                    @Override
                    public void onNext(Integer s) {
                        view.showStatus(s);
                    }
                }));
    }

    /**
     * Downloads the contract body, saves it to the cache inside the flatMap and emits the saved
     * path. An empty path from saveContractFile becomes an error, so the view gets showContract on
     * success and showText with the error message otherwise. Loading is hidden in onFinally.
     */
    public void downloadContract(String orderNo, String fileId, String fileName, Context context, String title) {
        ContractFiledId contractFiledId = new ContractFiledId(orderNo, fileId, fileName);
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadContract(contractFiledId)
                .flatMap(new rx.functions.Func1<ResponseBody, rx.Observable<String>>() {
                    @Override
                    public rx.Observable<String> call(ResponseBody responseBody) {
                        String path = saveContractFile(context, responseBody);
                        // saveContractFile returns an empty string for an empty body or any IO
                        // failure, and that is the only failure signal it gives.
                        if (!StringUtils.isEmpty(path)) {
                            return rx.Observable.just(path);
                        } else {
                            return rx.Observable.error(new Throwable("缓存合同文件失败，请重试"));
                        }
                    }
                }))
                .subscribe(new ActionSubscriber<String>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(String path) {
                        view.showContract(path, title);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the message of any error here, whether it is the save failure or a
                        // network error.
                        view.showText(e.getMessage());
                    }
                }));
    }

    /**
     * Copies the body into a single cache file named contract.pdf and returns its absolute path,
     * or an empty string when the body is empty or an IOException occurs. Every download writes
     * the same file, so a new contract replaces the previous one.
     */
    private String saveContractFile(Context context, ResponseBody body) {
        try {
            InputStream is = null;
            OutputStream os = null;
            try {
                File file = new File(StoragePaths.getCacheDirectory(context), "contract.pdf");
                // An existing file is deleted and recreated empty before the length check, so even
                // an empty body leaves the previous contract gone.
                if (file.exists()) {
                    file.delete();
                    file.createNewFile();
                }
                byte[] buf = new byte[4096];
                int len;
                // Only an exact length of zero stops here; an unknown length, reported as -1, goes
                // on to the copy loop.
                if (body.contentLength() == 0){
                    return "";
                }
                is = body.byteStream();

                os = new FileOutputStream(file);

                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while ((len = is.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.flush();
                return file.getAbsolutePath();
            } catch (IOException ignored) {
                // a failed write yields an empty path
            } finally {
                // Both streams are closed here. If a close throws, that IOException replaces the
                // pending return of the path, and the outer catch turns it into an empty string.
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            // a failed create or close yields an empty path
        }
        return "";
    }

    /**
     * Fetches the customer manager and shows it as it is; no loading indicator is used and
     * onFinally does nothing.
     */
    public void loadCustomManager() {
        subscriptions.add(applyNetworkSchedulers(repository.getCustomManager())
                .subscribe(new ActionSubscriber<CustomManager>() {
                    @Override
                    public void onFinally() {

                    }

                    @Override
                    public void onNext(CustomManager s) {
                        view.showCustomManager(s);
                    }
                }));
    }


    /**
     * The level check always sends investorType and questionnaireType fixed at 1, and the view
     * gets the CustomeLevel response unchanged.
     */
    public void checkCustomLevel() {
        CustomeLevelBody type2 = CustomeLevelBody.newBuilder().investorType("1").questionnaireType("1").build();
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.checkLevel(type2))
                .subscribe(new ActionSubscriber<CustomeLevel>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(CustomeLevel level) {
                        view.showCustomLevel(level);
                    }

                }));
    }

    /**
     * Hold the results of the last loadImageAndInfo call. The zip combiner writes both fields and
     * the onNext reads them, so a later call overwrites what an earlier one left.
     */
    NoIdentyImage image;
    OrderDoubleRecordInfo orderInfo;

    /**
     * Loads only the image, with loading shown until the request ends.
     */
    public void loadNoIdentyImage(ImageRequest imageRequest) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(recordRepository.loadNoIdentityImage(imageRequest))
                .subscribe(new ActionSubscriber<NoIdentyImage>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(NoIdentyImage s) {
                        view.showImage(s);
                    }

                }));
    }

    /**
     * zip waits for both the image and the order's double-record info. The combiner stores them in
     * the fields and emits a placeholder, and onNext reads the fields back. If either request
     * fails, zip fails and showImageAndRecord is not called.
     */
    public void loadImageAndInfo(ImageRequest imageRequest, OrderNoBody at) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(rx.Observable.zip(recordRepository.loadNoIdentityImage(imageRequest),
                repository.loadOrderDoubleRecordInfo(at),
                new rx.functions.Func2<NoIdentyImage, OrderDoubleRecordInfo, Object>() {
                    @Override
                    public Object call(NoIdentyImage noIdentyImage, OrderDoubleRecordInfo orderDoubleRecordInfo) {
                        image = noIdentyImage;
                        orderInfo = orderDoubleRecordInfo;
                        // The emitted value carries no data; it only signals that both fields are
                        // set.
                        return null;
                    }
                }))
                .subscribe(new ActionSubscriber<Object>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }


                    @Override
                    public void onNext(Object s) {
                        view.showImageAndRecord(image, orderInfo);
                    }
                }));
    }

    /**
     * Shows the detail, then reuses the same OrderNoBody to load the double-record info, passing
     * the detail along so the view gets both together. Loading covers only the detail request, not
     * the follow-up.
     */
    public void loadOrderDetail(String orderNo) {
        OrderNoBody at = new OrderNoBody(orderNo);
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadOrderDetail(at))
                .subscribe(new ActionSubscriber<OrderDetail>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(OrderDetail s) {
                        view.showOrderDetail(s);
                        loadDoubleRecordInfo(at, s);
                    }

                }));
    }

    /**
     * Runs with no loading indicator. The detail is not sent in the request; it is only handed
     * back with the info to showOrderRecord.
     */
    public void loadDoubleRecordInfo(OrderNoBody body, OrderDetail detail) {
        subscriptions.add(applyNetworkSchedulers(repository.loadOrderDoubleRecordInfo(body))
                .subscribe(new ActionSubscriber<OrderDoubleRecordInfo>() {
                    @Override
                    public void onFinally() {

                    }

                    @Override
                    public void onNext(OrderDoubleRecordInfo info) {
                        view.showOrderRecord(info, detail);
                    }
                }));
    }

    /**
     * EmptySubscriber is given only an onNext here, so the response goes straight to
     * showPropertyList.
     */
    public void loadPropertyList() {
        subscriptions.add(applyNetworkSchedulers(repository.getPropertyList())
                .subscribe(new EmptySubscriber<PropertyListResponse>() {
                    @Override
                    public void onNext(PropertyListResponse propertyListResponse) {
                        view.showPropertyList(propertyListResponse);
                    }
                }));
    }

    /**
     * Combines the numeric id and the code into one ProductCode request.
     */
    public void loadProductDetails(long productId, String code) {
        ProductCode productCode = new ProductCode(productId, code);
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadProductDetailsThree(productCode))
                .subscribe(new ActionSubscriber<ProductDetailsThree>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(ProductDetailsThree s) {
                        view.showProductDetails(s);
                    }

                }));
    }

    /**
     * The raw body is parsed by ResponseParser.parseBooleanData, and that value goes straight to
     * setEnabled: a parsed true enables and a false disables.
     */
    public void checkOrderCutOff(String orderNo) {
        OrderIsCutOffBody body = new OrderIsCutOffBody(orderNo);
        subscriptions.add(applyNetworkSchedulers(repository.orderIsCutOff(body))
                .subscribe(new ActionSubscriber<ResponseBody>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(ResponseBody s) {
                        boolean cutOff = ResponseParser.parseBooleanData(s);
                        view.setEnabled(cutOff);
                    }

                }));
    }

    /**
     * Shows the selected record for the order, without a loading indicator.
     */
    public void selectRecord(String orderNo) {
        OrderNoBody body = new OrderNoBody(orderNo);
        subscriptions.add(applyNetworkSchedulers(repository.selectRecord(body))
                .subscribe(new ActionSubscriber<SelectRecord>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(SelectRecord record) {
                        view.showSelectRecord(record);
                    }

                }));
    }

    // waits longer before each retry; gives up after the second one
    public void retryUpload(String filePath, String orderNo) {
        // Trace with retryCount as uploadRecord leaves it. The first network failure gives 1 and a
        // retry after 4000 ms, the second gives 2 and a retry after 8000 ms, and the third gives 3
        // and falls to the else branch. A direct call while the count is 0 also lands there.
        if (retryCount == 1) {
            view.showReconnecting();
            timber.log.Timber.e("第一次网络失败重连");
            subscriptions.add(applySchedulers(rx.Observable.timer(4000, TimeUnit.MILLISECONDS))
                    .subscribe(new EmptyObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            uploadRecord(filePath, orderNo);
                        }
                    }));
        } else if (retryCount == 2) {
            timber.log.Timber.e("第2次网络失败重连");
            view.showReconnecting();
            subscriptions.add(applySchedulers(rx.Observable.timer(8000, TimeUnit.MILLISECONDS))
                    .subscribe(new EmptyObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            uploadRecord(filePath, orderNo);
                        }
                    }));
        } else {
            // Resets the count so a later upload starts fresh, then hides the upload loading and
            // reloads the order after two seconds.
            retryCount = 0;
            view.hideLoading2();
            delayThenFinish();
        }
    }

    /**
     * Saves the remote record for the order and hands the HttpResponse to showResponse without
     * checking it.
     */
    public void saveRemoteRecord(String orderNo) {
        OrderNoBody at = new OrderNoBody(orderNo);
        subscriptions.add(applyNetworkSchedulers(repository.saveRemoteRecord(at))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {

                    }

                    @Override
                    public void onNext(HttpResponse s) {
                        view.showResponse(s);
                    }

                }));
    }

    /**
     * Same pattern as saveRemoteRecord, reporting through showHttpResult.
     */
    public void toRecord(String orderNo) {
        OrderNoBody at = new OrderNoBody(orderNo);
        subscriptions.add(applyNetworkSchedulers(repository.toRecord(at))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {

                    }

                    @Override
                    public void onNext(HttpResponse s) {
                        view.showHttpResult(s);
                    }

                }));
    }

    /**
     * Sends the local file at filePath for the order through VisionRepository. reloadOrder and
     * showUploading run before every attempt, retries included. A completed stream resets
     * retryCount and reloads the order; failures go to onError, where only network-type exceptions
     * are retried.
     */
    public void uploadRecord(String filePath, String orderNo) {
        OrderNoBody at = new OrderNoBody(orderNo);
        view.reloadOrder();
        view.showUploading();
        subscriptions.add(applyNetworkSchedulers(recordRepository.downloadOrderFile(filePath, at))
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        retryCount = 0;
                        view.reloadOrder();
                        view.showDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // network failures are retried, anything else ends the upload
                        if (e instanceof SocketException | e instanceof SocketTimeoutException | e instanceof HttpException
                                | e instanceof ConnectException | e instanceof UnknownHostException) {
                            retryCount++;
                            retryUpload(filePath, orderNo);
                        } else {
                            view.showDialog();
                            view.hideLoading2();
                            delayThenFinish();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        // The dialog is shown before parsing, so it appears whatever the body
                        // holds.
                        view.showDialog();

                        try {
                            // string() reads the whole body. Any failure from here on, including a
                            // missing result object, is caught below and the local file is kept.
                            String string = responseBody.string();
                            JSONObject jsonObject = new JSONObject(string);
                            String code = jsonObject.optString("code");
                            // Success needs the top-level code to equal result.statusCode and both
                            // to equal 00000000; then the local file is deleted and the order
                            // detail reloaded. For example, code 00000000 with statusCode 00000000
                            // deletes, while the same code with a different statusCode does
                            // nothing.
                            if (code.equals(jsonObject.getJSONObject("result").optString("statusCode")) &&
                                    code.equals("00000000")) {
                                File file = new File(filePath);
                                if (file.exists()) {
                                    file.delete();
                                }
                                loadOrderDetail(orderNo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }));
    }
}
