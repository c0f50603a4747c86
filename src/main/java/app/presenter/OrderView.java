package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.Order;

import java.util.List;

/**
 * View contract for showing a list of orders.
 */
public interface OrderView extends BaseView {
    void showOrders(List<Order> data);

    void showError();
}
