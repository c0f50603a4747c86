package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.PropertyTypeListResponse;
import com.veltanix.module.core.data.api.model.UnderWayPropertyBody;

import java.util.List;

/**
 * View contract for property screens; each method receives one response type from its load.
 */
public interface PropertyView extends BaseView {
    void showPropertyList(List<PropertyListResponse.PropertyBean> periods);

    void showCashProductHint(CashProductHintBody body);

    void showUnderWayProperty(UnderWayPropertyBody data);

    void showAllProperty(AllProperty data);

    void showPropertyTypes(PropertyTypeListResponse data);
}
