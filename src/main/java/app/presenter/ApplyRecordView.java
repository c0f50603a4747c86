/*
 * Callbacks a screen receives from AssetCertificatePresenter: record lists, error text, a saved
 * contract path with its display name, a property list and a has-records flag.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.ApplyRecordListBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;

import java.util.List;

import app.base.BaseView;

public interface ApplyRecordView extends BaseView {
    void showApplyRecords(List<ApplyRecordListBody> data);

    void showError(String msg);

    void showContractFile(String path,String name);

    void showPropertyList(PropertyListResponse data);

    void showHasRecords(boolean hasRecords);
}
