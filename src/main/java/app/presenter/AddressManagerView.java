package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.AddressManagerList;
import com.veltanix.module.core.data.api.model.HttpResponse;

import java.util.List;

/**
 * View contract for listing address managers and reporting an address operation result.
 */
public interface AddressManagerView extends BaseView {
    void showAddressManagers(List<AddressManagerList> managers);

    void showAddressResult(HttpResponse data);
}
