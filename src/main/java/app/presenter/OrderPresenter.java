package app.presenter;

import com.veltanix.module.core.data.api.model.OrderListResponse;
import com.veltanix.module.core.data.api.model.request.OrderStateBody;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import app.rx.RxBus;

/**
 * Order list, loaded in pages by order state ("0" in progress, "1" finished, "2" cancelled).
 */
public class OrderPresenter extends AbstractPresenter<OrderView> {
    /**
     * orderSource of the orders placed at the counter (offline orders).
     */
    private static final int SOURCE_OFFLINE = 1;

    private TrustRepository repository;

    @Inject
    public OrderPresenter(TrustRepository repository, RxBus rxBus) {
        this.repository = repository;
    }

    /**
     * The app's own orders of the given status; page is 1-based.
     */
    public void loadOrders(String status, int page, int pageSize) {
        view.showLoading();
        loadOrderList(new OrderStateBody(status, page, pageSize));
    }

    /**
     * The same list restricted to offline orders.
     */
    public void loadOrdersBySource(String status, int page, int pageSize) {
        OrderStateBody body = new OrderStateBody(status, page, pageSize);
        body.setOrderSource(SOURCE_OFFLINE);
        view.showLoading5();
        loadOrderList(body);
    }

    private void loadOrderList(OrderStateBody body) {
        subscriptions.add(applyNetworkSchedulers(repository.loadOrderList(body)).subscribe(new ActionSubscriber<OrderListResponse>() {
            @Override
            public void onNext(OrderListResponse response) {
                view.showOrders(response.list);
            }

            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showError();
            }
        }));
    }
}
