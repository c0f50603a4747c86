/*
 * View contract for an address screen: it shows an address list, open-account information, or an
 * empty state.
 */
package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.AddressManagerList;
import com.veltanix.module.core.data.api.model.OpenAccount;

import java.util.List;

public interface AddressView2 extends BaseView {
    void showAddressList(List<AddressManagerList> addressManager);

    void showOpenAccount(OpenAccount info);

    void showAddressEmpty();
}
