/*
 * A single callback through which a screen gets the customer level response.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.CustomeLevel;

import app.base.BaseView;

public interface CustomLevelView extends BaseView {

    void showCustomLevel(CustomeLevel response);
}
