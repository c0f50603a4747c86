/*
 * View contract that adds to BaseView one callback receiving a list of
 * OfflineOrderListResponse.OfflineOrder entries to display.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.OfflineOrderListResponse;

import java.util.List;

import app.base.BaseView;

public interface OfflineOrderView extends BaseView {
    void showOfflineOrders(List<OfflineOrderListResponse.OfflineOrder> orders);
}
