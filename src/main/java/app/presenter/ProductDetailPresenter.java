/*
 * Backs the product detail screen: it loads product details, risk and qualification checks,
 * banners, price trend and holdings, saves the contract PDF for viewing, and places standard and
 * raised orders. Each request runs through applyNetworkSchedulers, its subscription joins the
 * inherited subscriptions set, and results go to a TradeView2 that must already be attached. Most
 * calls show loading and hide it in onFinally. loadQualifiedStrong and makeStandardOrder hide it
 * in onNext and onError instead, while banners and the property list never show it. Both order
 * calls route one server error code to an ID-expired dialog.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.data.api.model.Banner;
import com.veltanix.module.core.data.api.model.CustProductRiskBody;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.MakeStandardOrderBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.ProductTendencyBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.QualifiedStrongModel;
import com.veltanix.module.core.data.api.model.VerifyNewCustomerBody;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.CustProductRiskRequest;
import com.veltanix.module.core.data.api.model.request.CustomeLevelBody;
import com.veltanix.module.core.data.api.model.request.MakeStandardOrderRequest;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;
import com.veltanix.module.core.data.api.model.request.ProductCode;
import com.veltanix.module.core.data.api.model.request.ProductTendencyRequest;
import com.veltanix.module.core.data.api.model.request.RaiseBody;
import com.veltanix.module.core.exceptions.TryCatchException;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.utils.StoragePaths;
import com.prireno.crtrust.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.event.model.GroupHolder;
import app.rx.ActionSubscriber;
import app.rx.EmptyObserver;
import app.rx.EmptySubscriber;
import app.rx.RxBus;
import okhttp3.ResponseBody;

/**
 * 产品详情页面：产品信息、合同下载与下单
 */

public class ProductDetailPresenter extends AbstractPresenter<TradeView2> {
    /**
     * Supplies products, banners, contracts, customer level and orders; customerRepository covers
     * risk, qualification, AML, property and the confirm call.
     */
    private TrustRepository repository;
    /**
     * Event bus whose GroupHolder stream is subscribed in attachView.
     */
    private RxBus schedulers;
    /**
     * Holds the last product detail received by loadProductDetails; it stays null until that call
     * succeeds.
     */
    private ProductDetailsThree productDetails;
    CoreApi customerRepository;

    @Inject
    public ProductDetailPresenter(TrustRepository repository, CoreApi customerRepository, RxBus schedulers) {
        this.repository = repository;
        this.customerRepository = customerRepository;
        this.schedulers = schedulers;
    }

    /**
     * Writes the downloaded contract to contract.pdf in the app cache directory, so each download
     * replaces the previous file, and returns its absolute path, or an empty string on failure.
     * The stream is copied in chunks of up to 4096 bytes, so a 10000-byte body takes at least
     * three reads: 4096 + 4096 + 1808.
     */
    private String saveContractFile(Context context, ResponseBody body) {
        InputStream is = null;
        byte[] buf = new byte[4096];
        int len = 0;
        FileOutputStream fos = null;
        try {

            File contractFile = new File(StoragePaths.getCacheDirectory(context), "contract.pdf");
            // An existing file is removed and recreated empty before writing; when it does not
            // exist, FileOutputStream creates it.
            if (contractFile.exists()) {
                contractFile.delete();
                contractFile.createNewFile();
            }
            try {
                // OkHttp reports -1 when the length is unknown, so only a body declared as empty
                // is rejected here; a body of unknown length still streams.
                if (body.contentLength() == 0) {
                    return "";
                }
                is = body.byteStream();
                fos = new FileOutputStream(contractFile);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                return contractFile.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            } finally {
                // a failed close also ends in an empty path
                if (is != null) is.close();
                if (fos != null) fos.close();
            }
        } catch (IOException e) {
            return "";
        }

    }

    @Override
    public void attachView(final TradeView2 view) {
        super.attachView(view);
        // Listens for GroupHolder events from the bus on the scheduler given by observeOn.
        subscriptions.add(schedulers.toObservable(GroupHolder.class).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EmptyObserver<GroupHolder>() {
            @Override
            public void onNext(GroupHolder holder) {
                // events are received but not handled here
            }
        }));
    }


    public void loadProductRisk(CustProductRiskRequest orderRequest) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(customerRepository.getProductRisk(orderRequest)).subscribe(new ActionSubscriber<CustProductRiskBody>() {
            @Override
            public void onNext(CustProductRiskBody custProductRiskBody) {
                view.showProductRisk(custProductRiskBody);
            }

            @Override
            public void onFinally() {
                view.hideLoading();
            }
        }));
    }

    /**
     * Sends the amount scaled by 10000 as a string. An amount of "5" becomes "50000.0", because
     * String.valueOf on a double keeps the decimal. The amount must parse as a double, or
     * parseDouble throws before the request is built.
     */
    public void loadQualifiedStrong(String flag, String amount) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(customerRepository.loadQualifiedStrong(new QualifiedStrongModel.Request(flag, String.valueOf((Double.parseDouble(amount) * 10000.0)))))
                .subscribe(new ActionSubscriber<QualifiedStrongModel.Response>() {
                    @Override
                    public void onFinally() {
                        // loading is hidden in onNext and onError
                    }

                    @Override
                    public void onNext(QualifiedStrongModel.Response model) {
                        view.hideLoading();
                        view.showQualifiedStrong(model);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                }));
    }


    /**
     * Fetches the new-customer verification result and hands it to showVerifyResult, with loading
     * shown over the request.
     */
    public void loadNewCustomerVerify() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(customerRepository.loadVerifyNewCustomer())
                .subscribe(new ActionSubscriber<VerifyNewCustomerBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(VerifyNewCustomerBody model) {
                        view.showVerifyResult(model);
                    }
                }));
    }

    /**
     * Fetches the filled AML form state for showAmlResult, with loading shown over the request.
     */
    public void loadAmlForm() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(customerRepository.loadFilledAml())
                .subscribe(new ActionSubscriber<FilledAMLBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(FilledAMLBody model) {
                        view.showAmlResult(model);
                    }
                }));
    }

    /**
     * Runs with no loading indicator, and failures are left to the base subscriber.
     */
    public void loadBanners() {
        subscriptions.add(applyNetworkSchedulers(repository.getBannerList()).subscribe(new ActionSubscriber<List<Banner>>() {
            @Override
            public void onNext(List<Banner> banners) {
                view.showBanners(banners);
            }

            @Override
            public void onFinally() {

            }
        }));
    }

    /**
     * Downloads a contract by id, amount and order number, saves it through saveContractFile
     * inside flatMap, and emits the local path. An empty path becomes an error carrying a retry
     * message, so a failed save reaches onError and is shown as a toast, just like a network
     * failure. The title is passed along to showContract unchanged.
     */
    public void downloadContract(String contractId, String contractMoney, String orderNo, final Context contextt, final String title) {
        ContractFiledId contract = new ContractFiledId(contractId, contractMoney, orderNo);
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadContract(contract).flatMap(new rx.functions.Func1<ResponseBody, rx.Observable<String>>() {

            @Override
            public rx.Observable<String> call(ResponseBody body) {
                String path = saveContractFile(contextt, body);
                if (!StringUtils.isEmpty(path)) {
                    return rx.Observable.just(path);
                }
                return rx.Observable.error(new Throwable("缓存合同文件失败，请重试"));
            }
        })).subscribe(new ActionSubscriber<String>() {
            @Override
            public void onNext(String response) {
                view.showContract(response, title);
            }

            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.showToast(t.getMessage());
            }
        }));
    }

    /**
     * Queries the customer level with investor type and questionnaire type both set to "1", with
     * loading shown over the request.
     */
    public void checkLevel() {
        view.showLoading();
        CustomeLevelBody body = CustomeLevelBody.newBuilder()
                .investorType("1")
                .questionnaireType("1")
                .build();
        subscriptions.add(applyNetworkSchedulers(repository.checkLevel(body)).subscribe(new ActionSubscriber<CustomeLevel>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(CustomeLevel model) {
                view.showCustomLevel(model);
            }
        }));
    }

    /**
     * Sends the same level query as checkLevel but does not call showLoading first; onFinally
     * still calls hideLoading.
     */
    public void checkCustomerLevel() {
        CustomeLevelBody body = CustomeLevelBody.newBuilder()
                .investorType("1")
                .questionnaireType("1")
                .build();
        subscriptions.add(applyNetworkSchedulers(repository.checkLevel(body)).subscribe(new ActionSubscriber<CustomeLevel>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(CustomeLevel model) {
                view.showCustomLevel(model);
            }
        }));
    }

    /**
     * Caches the result in productDetails and then shows that cached value.
     */
    public void loadProductDetails(long pid) {
        ProductCode productCode = new ProductCode(pid);
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadProductDetailsThree(productCode)).subscribe(new ActionSubscriber<ProductDetailsThree>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(ProductDetailsThree productDetails) {
                ProductDetailPresenter.this.productDetails = productDetails;
                view.showProductDetails(ProductDetailPresenter.this.productDetails);
            }
        }));
    }

    public void loadProductTendency(ProductTendencyRequest request) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadProductTendency(request)).subscribe(new ActionSubscriber<ProductTendencyBody>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(ProductTendencyBody tendency) {
                view.showProductTendency(tendency);
            }

            // The view gets a call even on failure, so showProductTendency must accept null.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.showProductTendency(null);
            }
        }));
    }

    /**
     * Runs with no loading indicator; the onError override only delegates to the base subscriber.
     */
    public void loadPropertyList() {
        subscriptions.add(applyNetworkSchedulers(customerRepository.loadPropertyList()).subscribe(new EmptySubscriber<PropertyListResponse>() {
            @Override
            public void onNext(PropertyListResponse response) {
                view.showPropertyList(response);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        }));
    }

    /**
     * Sends the status request and, on any response, tells the view that loading has finished; the
     * response body is not inspected.
     */
    public void submitConfirm() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(customerRepository.requestHttpStatus()).subscribe(new ActionSubscriber<HttpResponse>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(HttpResponse response) {
                view.onLoadFinished();
            }
        }));
    }

    /**
     * 下标准单
     */
    public void makeStandardOrder(MakeStandardOrderRequest request) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.makeStandardOrder(request)).subscribe(new ActionSubscriber<MakeStandardOrderBody>() {
            @Override
            public void onFinally() {

            }

            @Override
            public void onNext(MakeStandardOrderBody body) {
                view.hideLoading();
                view.showStandardOrder(body);
            }

            // Loading is hidden here and in onNext, because onFinally does nothing. A message
            // containing 03040130 opens the ID-expired dialog. Any other error goes to
            // showMessage, which receives null when the throwable has no message.
            @Override
            public void onError(Throwable t) {
                view.hideLoading();
                super.onError(t);
                if (t.getMessage() != null && t.getMessage().contains("03040130")) {
                    view.showIdExpiredDialog();
                } else {
                    view.showMessage(t.getMessage());
                }

            }
        }));
    }

    /**
     * Places a raised order and shows the returned order number info; loading is hidden in
     * onFinally.
     */
    public void raiseOrder(RaiseBody request) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.raise(request)).subscribe(new ActionSubscriber<OrderNoBody>() {
            @Override
            public void onFinally() {
                view.hideLoading();

            }

            @Override
            public void onNext(OrderNoBody body) {
                view.showOrderInfo(body);
            }

            // Uses the same 03040130 check as makeStandardOrder. Other errors reach the view only
            // when they are TryCatchException, whose errMsg goes to showStatus; any other
            // throwable gets only the base handling.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (t.getMessage() != null && t.getMessage().contains("03040130")) {
                    view.showIdExpiredDialog();
                } else if (t instanceof TryCatchException) {
                    TryCatchException e = (TryCatchException) t;
                    view.showStatus(e.errMsg);
                }
            }
        }));
    }
}
