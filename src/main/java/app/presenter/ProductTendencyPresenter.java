package app.presenter;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import com.veltanix.module.core.data.api.model.PropertyList;
import com.veltanix.module.core.data.api.model.request.HistoryProductTendencyRequest;
import com.veltanix.module.core.data.api.model.request.ProductTendencyRequest;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

public class ProductTendencyPresenter extends AbstractPresenter<ProductTendencyView> {
    private TrustRepository trustRepository;
    private CoreApi coreRepository;

    /**
     * Result for r1 in the latest loadTwoTendencies call; null from the start of that call until
     * both responses have arrived.
     */
    private com.veltanix.module.core.data.api.model.ProductTendencyBody firstTendency;
    /**
     * Result for r2, under the same rule.
     */
    private com.veltanix.module.core.data.api.model.ProductTendencyBody secondTendency;

    @Inject
    public ProductTendencyPresenter(TrustRepository trustRepository,
                                    CoreApi coreRepository) {
        this.trustRepository = trustRepository;
        this.coreRepository = coreRepository;
    }

    // 历史产品趋势，出错时以 null 通知界面
    public void loadHistoryTendency(HistoryProductTendencyRequest request) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(trustRepository.loadHistoryProductTendency(request))
                .subscribe(new ActionSubscriber<com.veltanix.module.core.data.api.model.ProductTendencyBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(com.veltanix.module.core.data.api.model.ProductTendencyBody data) {
                        view.showTendency(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the default error handling first, then still updates the view, so
                        // every showTendency implementation must accept null.
                        super.onError(e);
                        view.showTendency(null);
                    }
                }));
    }

    // 产品趋势
    public void loadTendency(ProductTendencyRequest request) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(trustRepository.loadProductTendency(request))
                .subscribe(new ActionSubscriber<com.veltanix.module.core.data.api.model.ProductTendencyBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(com.veltanix.module.core.data.api.model.ProductTendencyBody data) {
                        view.showTendency(data);
                    }
                }));
    }

    // 同时加载两个产品趋势，结果存入字段后一并交给界面对比
    public void loadTwoTendencies(ProductTendencyRequest r1, ProductTendencyRequest r2) {
        view.showLoading();
        // Cleared first, so that until the zipped result arrives neither field still holds a pair
        // from an earlier call.
        firstTendency = null;
        secondTendency = null;
        // zip waits for one body from each request and calls the function once with the pair, t1
        // from r1 and t2 from r2. If either request errors first, no pair is formed and
        // compareTendency is not reached.
        subscriptions.add(applyNetworkSchedulers(Observable.zip(trustRepository.loadProductTendency(r1), trustRepository.loadProductTendency(r2),
                new Func2<com.veltanix.module.core.data.api.model.ProductTendencyBody, com.veltanix.module.core.data.api.model.ProductTendencyBody, Object>() {
                    @Override
                    public PropertyList call(com.veltanix.module.core.data.api.model.ProductTendencyBody t1, com.veltanix.module.core.data.api.model.ProductTendencyBody t2) {
                        firstTendency = t1;
                        secondTendency = t2;
                        // onNext ignores this return value. The pair travels through the fields,
                        // which are set here before zip emits.
                        return null;
                    }
                }))
                .subscribe(new ActionSubscriber<Object>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Object data) {
                        view.compareTendency(firstTendency, secondTendency);
                    }
                }));
    }
}
