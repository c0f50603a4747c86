/*
 * Drives the account/profile screen. Each public method sends one repository request through
 * applyNetworkSchedulers, adds the resulting subscription to the inherited subscriptions
 * collection, and passes the response to a matching ProfileView callback. Methods that call
 * showLoading pair it with hideLoading in onFinally. attachView also listens on the event bus for
 * GroupHolder events and turns each one into a toast. Every callback reads the view field, so the
 * view must be attached before any load method runs.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.Spot;
import com.veltanix.module.core.data.api.model.Upgrade;
import com.veltanix.module.core.data.api.model.request.AuthorizeRequest;
import com.veltanix.module.core.data.api.model.request.CustomeLevelBody;
import com.veltanix.module.core.data.api.model.request.ProductCode;
import com.veltanix.module.core.data.api.model.request.UpgradeRequestBody;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.push.util.DeviceIdProvider;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.event.model.GroupHolder;
import app.rx.ActionSubscriber;
import app.rx.EmptyObserver;
import app.rx.RxBus;
import rx.android.schedulers.AndroidSchedulers;

public class AccountPresenter extends AbstractPresenter<ProfileView> {

    /**
     * Used only by attachView, which subscribes to GroupHolder events on it.
     */
    private RxBus eventBus;
    /**
     * Every request this presenter sends goes through this repository.
     */
    private TrustRepository repository;

    @Inject
    public AccountPresenter(RxBus eventBus,TrustRepository repository) {
        this.eventBus = eventBus;
        this.repository = repository;
    }
    /**
     * 获取现货数据
     */
    public void loadSpot() {
        subscriptions.add(applyNetworkSchedulers(repository.getSpot())
                .subscribe(new EmptyObserver<Spot>(){
                    @Override
                    public void onNext(Spot spot) {
                        view.showSpot(spot);
                    }
                })
        );
    }

    /**
     * Asks the server whether the user can move up from currentLevel. The level is sent as text,
     * so 3 becomes "3", together with the fixed value 2 in UpgradeRequestBody.
     */
    public void upgradeLevel(final int currentLevel) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.checkUpgrade(new UpgradeRequestBody(2, ""+currentLevel)))
                .subscribe(new ActionSubscriber<Upgrade>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Upgrade response) {
                        view.showUpgrade(response);
                    }
                }));
    }


    /**
     * Sends the fetchHeartbeat request and calls showSubmitSuccess once a response arrives. The
     * response content is not inspected.
     */
    public void cancelAuthorization() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.fetchHeartbeat())
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        view.showSubmitSuccess();
                    }
                }));
    }

    /**
     * 设备授权接口
     */
    public void authorizeDevice(Context context){
        // Registers this device using the ID from DeviceIdProvider and the fixed value "1". The
        // onNext body is empty, so a response changes nothing on screen.
        subscriptions.add(applyNetworkSchedulers(repository.authorize(new AuthorizeRequest(DeviceIdProvider.getDeviceId(context), "1")))
                .subscribe(new EmptyObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                    }
                }));
    }

    /**
     * 注册事件总线
     * @param view
     */
    @Override
    public void attachView(ProfileView view) {
        // The base attach runs first. The bus subscription then joins the same subscriptions
        // collection as the network requests.
        super.attachView(view);
        // observeOn moves delivery to the Android main thread, so showToast runs there no matter
        // which thread posted the event.
        subscriptions.add(eventBus.toObservable(GroupHolder.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EmptyObserver<GroupHolder>() {
            @Override
            public void onNext(GroupHolder groupHolder) {
                // Reads the outer presenter's view field when the event arrives and shows the city
                // from the event's scope.
                AccountPresenter.this.view.showToast(groupHolder.scope.city);
            }
        }));
    }

    public void checkLevel() {
        // investorType and questionnaireType are both sent as the fixed value "1".
        CustomeLevelBody body = CustomeLevelBody.newBuilder()
                .investorType("1")
                .questionnaireType("1")
                .build();

        subscriptions.add(applyNetworkSchedulers(repository.checkLevel(body))
                .subscribe(new ActionSubscriber<CustomeLevel>() {
                    @Override
                    public void onFinally() {

                    }

                    @Override
                    public void onNext(CustomeLevel customeLevel) {
                        view.showCustomerLevel(customeLevel);
                    }
                }));
    }

    public void loadAppTheme(){
        subscriptions.add(applyNetworkSchedulers(repository.getAppTheme())
        .subscribe(new ActionSubscriber<Object>() {
            @Override
            public void onFinally() {

            }

            @Override
            public void onNext(Object s) {
                // 取 "=" 后的一个字符作为主题值
                String str = s.toString();
                // For the text "theme=2", indexOf gives 5 and substring(6, 7) yields "2". With no
                // "=", indexOf is -1, so the first character is taken. If "=" is the last
                // character, substring reaches past the end and throws
                // StringIndexOutOfBoundsException.
                int findEnd = str.indexOf("=");
                String result = str.substring(findEnd+1,findEnd+2);


                view.showNotice(result);
            }
        }));
    }

    /**
     * Loads the city tree without a loading indicator and passes it unchanged to showCityTree.
     */
    public void loadNewCity(){
        subscriptions.add(applyNetworkSchedulers(repository.getNewCityInfo())
        .subscribe(new ActionSubscriber<NewCityBody>() {
            @Override
            public void onFinally() {

            }

            @Override
            public void onNext(NewCityBody newCityBody) {
                view.showCityTree(newCityBody);
            }
        }));
    }

    /**
     * Loads the already filled AML information behind a loading indicator and passes it to
     * showAmlResult.
     */
    public void loadFilledAml(){
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getFilledAmlInfo())
        .subscribe(new ActionSubscriber<FilledAMLBody>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(FilledAMLBody filledAMLBody) {
                view.showAmlResult(filledAMLBody);
            }
        }));
    }


    /**
     * 查询产品详情
     * @param productId
     */
    public void loadProductDetails(long productId) {
        // Wraps the numeric product ID in a ProductCode request body before the loading indicator
        // is shown.
        ProductCode productCode = new ProductCode(productId);
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadProductDetailsThree(productCode))
                .subscribe(new ActionSubscriber<ProductDetailsThree>(){

                    @Override
                    public void onNext(ProductDetailsThree productDetails) {
                        view.showProductDetails(productDetails);
                    }

                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }
                }));
    }
}
