/*
 * Fetches the offline order list from the trust repository and hands it to an OfflineOrderView.
 * Loading is shown for the length of the request and hidden in onFinally on success or error.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.OfflineOrderListResponse;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;

public class OfflineOrderPresenter extends AbstractPresenter<OfflineOrderView> {
    private TrustRepository repository;

    @Inject
    public OfflineOrderPresenter(TrustRepository repository) {
        this.repository = repository;
    }

    public void loadOfflineOrders() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getOfflineOrderList()).subscribe(new ActionSubscriber<OfflineOrderListResponse>() {
            @Override
            public void onNext(OfflineOrderListResponse offlineOrderListResponse) {
                // Only the list inside the response is passed on; any other fields of the wrapper
                // are dropped.
                view.showOfflineOrders(offlineOrderListResponse.getList());
            }

            @Override
            public void onFinally() {
                view.hideLoading();
            }
        }));
    }
}
