/*
 * View callbacks that receive a CustomManager record and a CustomeLevel record for display.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;

public interface CustomInfoView extends BaseView {
    void showCustomManager(CustomManager customManager);
    void showCustomLevel(CustomeLevel customeLevel);
}
