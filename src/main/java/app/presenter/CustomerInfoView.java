/*
 * Callbacks a customer-info screen implements to receive its manager, AML form data, customer
 * level, points-mall link and property list. It also has an empty-state signal, showEmpty.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.PointsMallUrlBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;

import app.base.BaseView;

public interface CustomerInfoView extends BaseView {
    void showCustomManager(CustomManager manager);

    void showAmlForm(FilledAMLBody body);

    void showLevel(CustomeLevel level);

    void showEmpty();

    void showPointsMall(PointsMallUrlBody body);

    void showPropertyList(PropertyListResponse listResponse);
}
