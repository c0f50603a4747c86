/*
 * Callbacks for a screen showing a list of PropertyListResponse.PropertyBean items and a
 * PropertyTypeListResponse.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.PropertyTypeListResponse;

import java.util.List;

import app.base.BaseView;

public interface PropertyView2  extends BaseView {

    void showPropertyList(List<PropertyListResponse.PropertyBean> propertyListResponse);

    void showPropertyTypes(PropertyTypeListResponse propertyTypeListResponse);
}
