/*
 * Presenter for contract and trade screens. It issues independent network requests through CoreApi
 * and TrustRepository and reports each result to a TradeView. Every request is wrapped in
 * applyNetworkSchedulers, and its subscription is added to the inherited subscriptions. Most
 * requests show the loading indicator before the call. downloadContract is the one chained flow:
 * inside a flatMap it writes the response body to a cache file, and only the file's path reaches
 * the view. The productDetails field is written only by loadProductDetails.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import app.rx.EmptySubscriber;
import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.ContractPropertyDetailBody;
import com.veltanix.module.core.data.api.model.CustProductRiskBody;
import com.veltanix.module.core.data.api.model.HoldingEntriesBody;
import com.veltanix.module.core.data.api.model.MakeStandardOrderBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.QualifiedStrongModel;
import com.veltanix.module.core.data.api.model.QueryBuyBackBody;
import com.veltanix.module.core.data.api.model.QueryContractBody;
import com.veltanix.module.core.data.api.model.QueryProductStatusBody;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.ContractPropertyDetailRequest;
import com.veltanix.module.core.data.api.model.request.CustProductRiskRequest;
import com.veltanix.module.core.data.api.model.request.HoldingEntriesRequest;
import com.veltanix.module.core.data.api.model.request.MakeStandardOrderRequest;
import com.veltanix.module.core.data.api.model.request.ProductCode;
import com.veltanix.module.core.data.api.model.request.QueryBuyBackRequest;
import com.veltanix.module.core.data.api.model.request.QueryContractRequest;
import com.veltanix.module.core.data.api.model.request.QueryProductStatusRequest;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.utils.StoragePaths;
import com.prireno.crtrust.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ContractPresenter4 extends AbstractPresenter<TradeView> {

    private CoreApi repository;
    private TrustRepository trustRepository;
    /**
     * Holds the last product detail received by loadProductDetails. It is null until that call
     * delivers a result.
     */
    private ProductDetailsThree productDetails;

    @Inject
    public ContractPresenter4(CoreApi repository, TrustRepository trustRepository) {
        this.repository = repository;
        this.trustRepository = trustRepository;
    }

    /**
     * Fetches the cash-product hint without any loading indicator. A result is passed straight to
     * showCashProductHint.
     */
    public void loadCashHint() {
        subscriptions.add(applyNetworkSchedulers(repository.loadCashProductHint())
                .subscribe(new EmptySubscriber<CashProductHintBody>() {
                    @Override
                    public void onNext(CashProductHintBody cashProductHintBody) {
                        view.showCashProductHint(cashProductHintBody);
                    }
                })
        );
    }

    /**
     * Loading is hidden in onNext and again in onError instead of in onFinally, which is empty
     * here. Whichever of the two runs ends the indicator, and the response goes to
     * showQualifiedStrong.
     */
    public void checkQualified(String fullName, String identityNumber){
        view.showLoading();
        QualifiedStrongModel.Request request = new QualifiedStrongModel.Request(fullName, identityNumber);
        subscriptions.add(applyNetworkSchedulers(repository.loadQualifiedStrong(request))
                .subscribe(new ActionSubscriber<QualifiedStrongModel.Response>() {

                    @Override
                    public void onNext(QualifiedStrongModel.Response response) {
                        view.hideLoading();
                        view.showQualifiedStrong(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs before the indicator is hidden, so its behaviour
                        // is kept for this call.
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onFinally() {

                    }
                }));
    }

    /**
     * Downloads the contract, saves it as contract.pdf in the cache directory, and then passes the
     * saved path together with the caller's status string to showStatus. The context is used only
     * to locate the cache directory.
     */
    public void downloadContract(ContractFiledId filedId, final Context context, final String status){

        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadContract(filedId)
                    .flatMap(new rx.functions.Func1<ResponseBody, rx.Observable<String>>() {
                        @Override
                        public rx.Observable<String> call(ResponseBody responseBody) {
                            // saveContractFile returns an empty string when the body is empty or
                            // an IOException occurs. That case becomes an error carrying a retry
                            // prompt, instead of a path, so showStatus is not called.
                            String path = saveContractFile(context, responseBody);
                            if (!StringUtils.isEmpty(path)) {
                                return rx.Observable.just(path);
                            }
                            return rx.Observable.error(new Throwable("缓存合同文件失败，请重试"));
                        }
                    }))
                    .subscribe(new ActionSubscriber<String>() {
                        @Override
                        public void onFinally() {
                            view.hideLoading();
                        }

                        @Override
                        public void onNext(String path) {
                            view.showStatus(path, status);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors, including the failed-save error built above, go only to the
                            // base handler. Loading is still hidden in onFinally.
                            super.onError(e);
                        }
                    })
        );

    }

    /**
     * Uses the same loading pattern as checkQualified: the indicator is hidden in onNext or
     * onError, and the result goes to showContractProperty.
     */
    public void loadPropertyDetail(ContractPropertyDetailRequest bodyRequest) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadContractPropertyDetail(bodyRequest))
                .subscribe(new ActionSubscriber<ContractPropertyDetailBody>() {

                    @Override
                    public void onNext(ContractPropertyDetailBody propertyDetailBody) {
                        view.hideLoading();
                        view.showContractProperty(propertyDetailBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onFinally() {

                    }
                })
        );
    }

    /**
     * Sends the same request type to the history endpoint. The result is shown through
     * showContractDetail instead of showContractProperty.
     */
    public void loadHistoryPropertyDetail(ContractPropertyDetailRequest bodyRequest) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadHistoryContractPropertyDetail(bodyRequest))
                .subscribe(new ActionSubscriber<ContractPropertyDetailBody>() {
                    @Override
                    public void onNext(ContractPropertyDetailBody propertyDetailBody) {
                        view.hideLoading();
                        view.showContractDetail(propertyDetailBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onFinally() {

                    }
                })
        );
    }

    /**
     * 请求获取产品详情
     */
    public void loadProductDetails(long productCode) {
        ProductCode code = new ProductCode(productCode);

        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(trustRepository.loadProductDetailsThree(code))
                .subscribe(new ActionSubscriber<ProductDetailsThree>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(ProductDetailsThree productDetailsThree) {
                        // The detail is stored before the view is updated, so the field always
                        // matches the detail the view was last shown.
                        productDetails = productDetailsThree;
                        view.showProductDetails(productDetails);
                    }
                })
        );
    }

    /**
     * 请求所有合同属性
     */
    public void loadAllProperty() {
        subscriptions.add(applyNetworkSchedulers(repository.loadAllProperty())
                .subscribe(new EmptySubscriber<AllProperty>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AllProperty allProperty) {
                    }
                }));
    }

    /**
     * Error code 03040130 (id card expired) in the message gets its own prompt; any other error shows
     * its message text.
     */
    public void makeStandardOrder(MakeStandardOrderRequest standardOrderRequest) {

        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(trustRepository.makeStandardOrder(standardOrderRequest))
                .subscribe(new ActionSubscriber<MakeStandardOrderBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(MakeStandardOrderBody makeStandardOrderBody) {
                        view.showOrderResult(makeStandardOrderBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The null check matters because a Throwable may have no message. Such an
                        // error falls through to showMessage with null.
                        if (e.getMessage() != null && e.getMessage().contains("03040130")){
                            view.showIdCardExpired();
                        }else {
                            view.showMessage(e.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * On success the data goes to showBuyBack. Any error, after the base handling, switches the
     * view to its no-data state.
     */
    public void queryBuyBack(QueryBuyBackRequest queryBuyBackBody) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.queryBuyBackInfo(queryBuyBackBody))
                .subscribe(new ActionSubscriber<QueryBuyBackBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(QueryBuyBackBody queryBuyBackBody) {
                        view.showBuyBack(queryBuyBackBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showNoData();
                    }
                }));
    }

    public void queryContractFileId(QueryContractRequest queryContractRequest) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(trustRepository.queryContractFileId(queryContractRequest))
                .subscribe(new ActionSubscriber<QueryContractBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(QueryContractBody queryContractBody) {
                        // A null body and a body with an empty contract image number both become
                        // showResult(null, null), so the view must handle the null pair. The order
                        // number is passed only when an image number exists.
                        if (queryContractBody != null && !TextUtils.isEmpty(queryContractBody.getContractImageNo())) {
                            view.showResult(queryContractBody.getContractImageNo(), queryContractBody.getOrderNo());
                        }else {
                            view.showResult(null, null);
                        }
                    }
                }));
    }

    /**
     * Runs silently, with no loading indicator. The list goes straight to showHoldingEntries, and
     * onFinally does nothing.
     */
    public void queryHoldingEntries(HoldingEntriesRequest request) {
        subscriptions.add(applyNetworkSchedulers(repository.queryHoldingEntries(request))
                .subscribe(new ActionSubscriber<List<HoldingEntriesBody>>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(List<HoldingEntriesBody> holdingEntriesList) {
                        view.showHoldingEntries(holdingEntriesList);
                    }
                }));
    }

    /**
     * Shows loading, then passes the risk result to showProductRisk and hides loading in
     * onFinally.
     */
    public void queryProductRisk(CustProductRiskRequest bodyRequest) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getProductRisk(bodyRequest))
                .subscribe(new ActionSubscriber<CustProductRiskBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(CustProductRiskBody custProductRiskBody) {
                        view.showProductRisk(custProductRiskBody);
                    }
                }));
    }


    /**
     * Follows the same pattern against TrustRepository; the status body goes to showProductStatus.
     */
    public void queryProductStatus(QueryProductStatusRequest body) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(trustRepository.queryProductStatus(body))
                .subscribe(new ActionSubscriber<QueryProductStatusBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(QueryProductStatusBody statusBody) {
                        view.showProductStatus(statusBody);
                    }
                }));

    }
    /**
     * Writes the body to a fixed file name, so each download replaces the previous contract.pdf.
     * Returns the file's absolute path on success. Returns an empty string when the body reports
     * zero length or when any IOException occurs, including one thrown while closing the streams.
     */
    private String saveContractFile(Context context, ResponseBody responseBody) {
        try {
            File outFile = new File(StoragePaths.getCacheDirectory(context), "contract.pdf");
            // An existing file is deleted and recreated empty before the copy starts.
            if (outFile.exists()) {
                outFile.delete();
                outFile.createNewFile();
            }

            InputStream is = null;
            OutputStream fos = null;
            try {
                byte[] buf = new byte[4096];
                // contentLength is -1 when the length is unknown, so only a body that declares
                // exactly zero bytes is rejected here. A body of unknown length is still copied.
                long total = responseBody.contentLength();
                if (total == 0) {
                    return "";
                }
                is = responseBody.byteStream();
                fos = new FileOutputStream(outFile);
                int len;
                // Copies up to 4096 bytes per read until read returns -1 at end of stream. For
                // example, a 10,000-byte body read in full chunks is written as 4096, 4096 and
                // 1808 bytes.
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }

                fos.flush();
                return outFile.getAbsolutePath();
            } catch (IOException e) {
            } finally {
                // Both streams are closed whether the copy succeeded or not. If closing throws,
                // the outer catch takes over and the method returns an empty string even after a
                // successful copy.
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            }
        } catch (IOException e) {
        }
        return "";
    }

}
