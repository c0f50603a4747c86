/*
 * Issues requests through CoreApi and hands each result to a CustomerInfoView: CustomeLevel,
 * PointsMallUrlBody, FilledAMLBody, CustomManager, PropertyListResponse, and a status refresh.
 * Every request is wrapped by applyNetworkSchedulers and added to the shared subscriptions. Only
 * checkAmlInfo, loadPropertyList and refreshStatus show a loading indicator and hide it in
 * onFinally; the other three leave onFinally empty and run without one.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.PointsMallUrlBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.request.CustomeLevelBody;
import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;

public class HomePresenter extends AbstractPresenter<CustomerInfoView> {
    /**
     * Set once by the injected constructor and used by every request method.
     */
    private CoreApi repository;

    @Inject
    public HomePresenter(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * Builds the request body through its builder with investorType and questionnaireType both set
     * to "1", then passes the returned CustomeLevel to showLevel.
     */
    public void checkCustomeLevel() {
        CustomeLevelBody body = CustomeLevelBody.newBuilder(
        ).investorType("1").questionnaireType("1").build();
        // Added to subscriptions so that detach cancels the request if the screen goes away first.
        subscriptions.add(applyNetworkSchedulers(repository.checkLevel(body))
                        .subscribe(new ActionSubscriber<CustomeLevel>() {
                            @Override
                            public void onFinally() {
                            }

                            @Override
                            public void onNext(CustomeLevel customeLevel) {
                                view.showLevel(customeLevel);
                            }
                        })
        );
    }

    /**
     * Fetches the points mall URL without a loading indicator and passes the PointsMallUrlBody to
     * showPointsMall.
     */
    public void loadPointsMallUrl() {
        subscriptions.add(applyNetworkSchedulers(repository.getPointsMallUrl())
                        .subscribe(new ActionSubscriber<PointsMallUrlBody>() {
                            @Override
                            public void onFinally() {
                            }

                            @Override
                            public void onNext(PointsMallUrlBody advBody) {
                                view.showPointsMall(advBody);
                            }
                        })
        );
    }

    public void checkAmlInfo() {
        view.showLoading5();
        // Debug log through Timber, written before the request starts.
        timber.log.Timber.d("hasFilledAMLInfo:1 ");
        subscriptions.add(applyNetworkSchedulers(repository.loadFilledAml())
                        .subscribe(new ActionSubscriber<FilledAMLBody>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(FilledAMLBody aml) {
                                // The FilledAMLBody is passed to showAmlForm unchanged; no field
                                // is checked here.
                                view.showAmlForm(aml);
                            }
                        })
        );
    }

    /**
     * Fetches the CustomManager without a loading indicator and passes it to showCustomManager.
     */
    public void loadCustomManager() {
        subscriptions.add(applyNetworkSchedulers(repository.loadCustomManager())
                        .subscribe(new ActionSubscriber<CustomManager>() {
                            @Override
                            public void onFinally() {
                            }

                            @Override
                            public void onNext(CustomManager response) {
                                view.showCustomManager(response);
                            }
                        })
        );
    }

    public void loadPropertyList() {
        // hideLoading runs in onFinally, whether the request succeeds or fails.
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.loadPropertyList())
                        .subscribe(new ActionSubscriber<PropertyListResponse>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(PropertyListResponse propertyListResponse) {
                                // The whole PropertyListResponse is forwarded with no filtering.
                                view.showPropertyList(propertyListResponse);
                            }
                        })


        );
    }


    /**
     * Requests the HTTP status endpoint and calls showEmpty on any response; the content of the
     * HttpResponse is not inspected.
     */
    public void refreshStatus() {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.requestHttpStatus())
                        .subscribe(new ActionSubscriber<HttpResponse>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(HttpResponse httpResponse) {
                                view.showEmpty();
                            }
                        })
        );
    }
}
