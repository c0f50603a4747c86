/*
 * Single callback through which a presenter delivers a PropertyList to its view.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.PropertyList;

import app.base.BaseView;

public interface PropertyListView extends BaseView {
    void showPropertyList(PropertyList response);
}
