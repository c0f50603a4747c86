/*
 * Callbacks an address screen implements to receive the city tree, the most recent postal address,
 * and notice that a save has completed.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.RecentPostAddressBody;

import app.base.BaseView;

public interface AddressView extends BaseView {

    void showCityTree(NewCityBody newCityBody);
    void showRecentAddress(RecentPostAddressBody addressBody);

    void showSaved();

}
