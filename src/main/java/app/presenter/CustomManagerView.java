/*
 * Single view callback that receives a CustomManager record for display.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.CustomManager;

public interface CustomManagerView extends BaseView {
    void showCustomManager(CustomManager customManager);
}
