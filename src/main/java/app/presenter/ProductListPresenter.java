/*
 * Loads product lists and product details through RetrofitTrustRepository and reports them to a
 * BaoYingView. Paging is expressed as PageInfo objects built with pageNum and pageSize.
 * loadSiftProducts also sets a shelf classification string chosen from its integer argument.
 * Failures of either list load make the view show its error state after the base error handling.
 */
package app.presenter;

import app.base.AbstractPresenter;
import app.data.remote.RetrofitTrustRepository;
import app.rx.ActionSubscriber;
import app.rx.RxBus;
import com.veltanix.module.core.data.api.model.BaoYingBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.SiftProduct;
import com.veltanix.module.core.data.api.model.request.PageInfo;
import com.veltanix.module.core.data.api.model.request.ProductCode;

import java.util.List;

import javax.inject.Inject;

public class ProductListPresenter extends AbstractPresenter<BaoYingView> {


    private RetrofitTrustRepository productRepository;

    private RxBus rxScheduler;

    @Inject
    public ProductListPresenter(RetrofitTrustRepository productRepository, RxBus rxScheduler) {
        this.productRepository = productRepository;
        this.rxScheduler = rxScheduler;
    }

    /**
     * Shows loading and requests one page, then hides loading in onFinally. The list goes to
     * showBaoYingList, and a failure also calls showError.
     */
    public void loadBaoYingList(int pageNum, int pageSize) {

        view.showLoading();

        PageInfo pageInfo = PageInfo.newBuilder()
                .pageNum(pageNum)
                .pageSize(pageSize)
                .build();


        subscriptions.add(applyNetworkSchedulers(productRepository.getBaoYingListData(pageInfo))
                        .subscribe(new ActionSubscriber<List<BaoYingBody>>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(List<BaoYingBody> list) {
                                view.showBaoYingList(list);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.showError();
                            }
                        })
        );

    }

    /**
     * Wraps the code in a ProductCode and passes the result straight to showProductDetails without
     * keeping it. Loading is hidden in onFinally.
     */
    public void loadProductDetails(long productCode) {
        ProductCode code = new ProductCode(productCode);

        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(productRepository.loadProductDetailsThree(code))
                .subscribe(new ActionSubscriber<ProductDetailsThree>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(ProductDetailsThree productDetailsThree) {
                        view.showProductDetails(productDetailsThree);
                    }
                })
        );
    }

    /**
     * 按货架分类加载筛选产品，0 表示不按分类筛选
     */
    public void loadSiftProducts(int shelfClassification,int pageNum, int pageSize) {
       PageInfo build = null;
        // Arguments 1 to 4 map to shelf classification strings "0" to "3", one less than the
        // argument; for example, 3 sends "2". Any value outside 0 to 4 leaves build null, and that
        // null is what loadSiftProduct receives.
        switch (shelfClassification){
            case 0:
                build = PageInfo.newBuilder()
                        .pageNum(pageNum)
                        .pageSize(pageSize)
                        .build();
                break;
            case 1:
                build = PageInfo.newBuilder()
                        .shelfClassification("0")
                        .pageNum(pageNum)
                        .pageSize(pageSize)
                        .build();
                break;
            case 2:
                build = PageInfo.newBuilder()
                        .shelfClassification("1")
                        .pageNum(pageNum)
                        .pageSize(pageSize)
                        .build();
                break;
            case 3:
                build = PageInfo.newBuilder()
                        .shelfClassification("2")
                        .pageNum(pageNum)
                        .pageSize(pageSize)
                        .build();
                break;
            case 4:
                build = PageInfo.newBuilder()
                        .shelfClassification("3")
                        .pageNum(pageNum)
                        .pageSize(pageSize)
                        .build();
                break;
        }
        // No loading indicator is used here. onFinally is empty, a result goes to showSiftProduct,
        // and errors call showError.
        subscriptions.add(applyNetworkSchedulers(productRepository.loadSiftProduct(build))
                .subscribe(new ActionSubscriber<SiftProduct>() {
                    @Override
                    public void onNext(SiftProduct siftProduct) {
                        view.showSiftProduct(siftProduct);
                    }

                    @Override
                    public void onFinally() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }
                })
        );
    }

}
