package app.presenter;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.RecentPostAddressBody;
import com.veltanix.module.core.data.api.model.request.SendEmailRequest;
import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AddressPresenter extends AbstractPresenter<AddressView> {
    private CoreApi repository;

    @Inject
    public AddressPresenter(CoreApi repository) {
        this.repository = repository;
    }

    public void loadCityTree() {
        // Start and end timestamps in milliseconds bracket the city-tree request in the debug log.
        // The end stamp is written in onFinally, after the loading indicator is hidden.
        timber.log.Timber.d("getCityTree: beg " + System.currentTimeMillis());

        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadNewCityInfo())
                .subscribe(new ActionSubscriber<NewCityBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                        timber.log.Timber.d("getCityTree:end " + System.currentTimeMillis());
                    }

                    @Override
                    public void onNext(NewCityBody data) {
                        view.showCityTree(data);
                    }
                }));
    }

    public void loadRecentPostAddress() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadRecentPostAddress())
                .subscribe(new ActionSubscriber<RecentPostAddressBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(RecentPostAddressBody data) {
                        view.showRecentAddress(data);
                    }
                }));
    }

    public void sendEmail(SendEmailRequest request) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.postEmail(request))
                .subscribe(new ActionSubscriber<ResponseBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseBody data) {
                        // Only success is signalled; the response body is not read.
                        view.showSaved();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
