/*
 * Drives a home screen through HomeView by fetching independent pieces from TrustRepository: a
 * points mall URL, banners, a BaoYing list, the custom manager, news, product details, a property
 * list, a product, shortcuts, sift products and a customer level check. Each load or check method
 * builds any request object it needs, runs the repository call through applyNetworkSchedulers,
 * adds the subscription to the presenter's subscriptions and forwards the result to one matching
 * view method. Some of them show and hide the loading indicator while others run silently.
 * loadHome starts the product and sift product loads together.
 */
package app.presenter;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import app.rx.EmptySubscriber;
import app.rx.RxBus;

import com.veltanix.module.core.data.api.model.AppShortcutListBody;
import com.veltanix.module.core.data.api.model.Banner;
import com.veltanix.module.core.data.api.model.BaoYingBody;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.NewsResponse;
import com.veltanix.module.core.data.api.model.PointsMallUrlBody;
import com.veltanix.module.core.data.api.model.Product;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.SiftProduct;
import com.veltanix.module.core.data.api.model.request.AppShortcutListRequest;
import com.veltanix.module.core.data.api.model.request.CustomeLevelBody;
import com.veltanix.module.core.data.api.model.request.PageInfo;
import com.veltanix.module.core.data.api.model.request.ProductCode;
import com.veltanix.module.core.repository.TrustRepository;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter3 extends AbstractPresenter<HomeView> {

    private TrustRepository repository;
    private RxBus eventBus;

    @Inject
    public HomePresenter3(TrustRepository repository, RxBus eventBus) {
        this.repository = repository;
        this.eventBus = eventBus;
    }

    /**
     * The loading indicator is hidden in onNext on success and in onError on failure.
     */
    public void loadPointsMallUrl() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getPointsMallUrl())
                .subscribe(new EmptySubscriber<PointsMallUrlBody>() {
                    @Override
                    public void onNext(PointsMallUrlBody pointsMallUrlBody) {
                        view.showPointsMallUrl(pointsMallUrlBody);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base error handling is kept before the
                        // indicator is hidden.
                        super.onError(e);
                        view.hideLoading();
                    }
                }));
    }

    /**
     * Banners load without the loading indicator, so onFinally has nothing to hide and stays
     * empty.
     */
    public void loadBanners() {
        subscriptions.add(applyNetworkSchedulers(repository.getBannerList())
                .subscribe(new ActionSubscriber<List<Banner>>() {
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
     * Always requests page 1 with 10 items; no paging state is kept, so repeated calls fetch the
     * same page.
     */
    public void loadBaoYingList() {
        view.showLoading();
        PageInfo pageInfo = PageInfo.newBuilder()
                .pageNum(1)
                .pageSize(10)
                .build();
        subscriptions.add(applyNetworkSchedulers(repository.getBaoYingListData(pageInfo))
                .subscribe(new ActionSubscriber<List<BaoYingBody>>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<BaoYingBody> baoYingBodies) {
                        view.showBaoYingList(baoYingBodies);
                    }

                    // After the base error handling, the view is still called with null instead of
                    // a list, so showBaoYingList must accept null.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.showBaoYingList(null);
                    }
                }));
    }

    /**
     * Runs without the indicator, like loadBanners, so onFinally is empty.
     */
    public void loadCustomManager() {
        subscriptions.add(applyNetworkSchedulers(repository.getCustomManager())
                .subscribe(new ActionSubscriber<CustomManager>(){
                    @Override
                    public void onNext(CustomManager customManager) {
                        view.showCustomManager(customManager);
                    }

                    @Override
                    public void onFinally() {

                    }
                }));
    }

    /**
     * Also silent: no indicator is shown, hence the empty onFinally.
     */
    public void loadNews() {
        subscriptions.add(applyNetworkSchedulers(repository.getNews())
                .subscribe(new ActionSubscriber<NewsResponse>(){
            @Override
            public void onNext(NewsResponse newsResponse) {
                view.showNews(newsResponse);
            }

            @Override
            public void onFinally() {

            }
        }));
    }

    /**
     * The raw long is wrapped in a ProductCode request, e.g. 1024 becomes new ProductCode(1024),
     * and the indicator stays shown until onFinally.
     */
    public void loadProductDetails(long productCode) {
        ProductCode code = new ProductCode(productCode);
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadProductDetailsThree(code))
                .subscribe(new ActionSubscriber<ProductDetailsThree>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(ProductDetailsThree productDetails) {
                        view.showProductDetails(productDetails);
                    }
                }));
    }

    /**
     * Loading is hidden in onNext on success and in onError on failure.
     */
    public void loadPropertyList() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getPropertyList())
                .subscribe(new EmptySubscriber<PropertyListResponse>() {
                    @Override
                    public void onNext(PropertyListResponse ownedProperties) {
                        // The response is handed over before hiding, so the view already holds the
                        // data when the indicator goes away.
                        view.showPropertyList(ownedProperties);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                }));
    }

    /**
     * Shows the indicator and hides it in onFinally; loadHome calls this together with
     * loadSiftProducts.
     */
    public void loadProduct() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getProduct())
                .subscribe(new ActionSubscriber<Product>(){

                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Product product) {
                        view.showProduct(product);
                    }
                }));
    }

    public void loadShortcuts() {
        // The request is built with the fixed argument 7; no indicator is shown for shortcuts, so
        // onFinally is empty.
        AppShortcutListRequest request = new AppShortcutListRequest(7);

        subscriptions.add(applyNetworkSchedulers(repository.loadShortcutList(request))
                .subscribe(new ActionSubscriber<List<AppShortcutListBody>>() {

                    @Override
                    public void onNext(List<AppShortcutListBody> appShortcutListBodies) {
                        view.showAppShortcuts(appShortcutListBodies);
                    }

                    @Override
                    public void onFinally() {

                    }
                }));
    }

    /**
     * Requests only page 1 with page size 4; the page info is built before the indicator is shown.
     */
    public void loadSiftProducts() {
        PageInfo pageInfo = PageInfo.newBuilder()
                .pageNum(1)
                .pageSize(4)
                .build();
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadSiftProduct(pageInfo))
                .subscribe(new ActionSubscriber<SiftProduct>(){

                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(SiftProduct siftProduct) {
                        view.showSiftProduct(siftProduct);
                    }
                }));
    }

    /**
     * Starts both loads at once without waiting; each shows and hides the indicator on its own, so
     * the view gets two showLoading and two hideLoading calls, and the first hide can arrive while
     * the other request is still running.
     */
    public void loadHome() {
        loadProduct();
        loadSiftProducts();
    }

    /**
     * Sends investorType and questionnaireType both fixed to the string "1"; the result goes to
     * showCustomeLevel with no loading indicator.
     */
    public void checkCustomLevel() {
        CustomeLevelBody customeLevelBody = CustomeLevelBody.newBuilder()
                .investorType("1")
                .questionnaireType("1")
                .build();

        subscriptions.add(applyNetworkSchedulers(repository.checkLevel(customeLevelBody))
                .subscribe(new ActionSubscriber<CustomeLevel>(){

                    @Override
                    public void onNext(CustomeLevel customeLevel) {
                        view.showCustomeLevel(customeLevel);
                    }

                    @Override
                    public void onFinally() {

                    }
                }));
    }
}
