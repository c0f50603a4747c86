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
import app.rx.EmptySubscriber;

public class HomePresenter extends AbstractPresenter<CustomerInfoView> {
    private CoreApi repository;

    @Inject
    public HomePresenter(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * Runs quietly, with no loading indicator; both type fields are set to "1".
     */
    public void checkCustomeLevel() {
        CustomeLevelBody body = CustomeLevelBody.newBuilder(
        ).investorType("1").questionnaireType("1").build();
        subscriptions.a(applyNetworkSchedulers(repository.checkLevel(body))
                        .q5(new ActionSubscriber<CustomeLevel>() {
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
     * Runs quietly, with no loading indicator; the result goes straight to the view.
     */
    public void loadPointsMallUrl() {
        subscriptions.a(applyNetworkSchedulers(repository.getPointsMallUrl())
                        .q5(new ActionSubscriber<PointsMallUrlBody>() {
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
        // Logged before the request starts.
        h.a.c_2.b("hasFilledAMLInfo:1 ");
        subscriptions.a(applyNetworkSchedulers(repository.loadFilledAml())
                        .q5(new ActionSubscriber<FilledAMLBody>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(FilledAMLBody aml) {
                                view.showAmlForm(aml);
                            }
                        })
        );
    }

    /**
     * Runs quietly, with no loading indicator.
     */
    public void loadCustomManager() {
        subscriptions.a(applyNetworkSchedulers(repository.loadCustomManager())
                        .q5(new ActionSubscriber<CustomManager>() {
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
        // hideLoading runs only in onNext, so a failed request leaves the loading state shown.
        view.showLoading5();
        subscriptions.a(applyNetworkSchedulers(repository.loadPropertyList())
                        .r5(new EmptySubscriber<PropertyListResponse>() {
                            public void onNext(PropertyListResponse propertyListResponse) {
                                view.showPropertyList(propertyListResponse);
                                view.hideLoading();
                            }
                        })


        );
    }


    /**
     * On success showEmpty is called; hideLoading runs in onFinally either way.
     */
    public void refreshStatus() {
        view.showLoading5();
        subscriptions.a(applyNetworkSchedulers(repository.requestHttpStatus())
                        .q5(new ActionSubscriber<HttpResponse>() {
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
