/*
 * View contract for contract screens: it shows a saved contract file by path and name, added
 * elements, confirmation success, errors, or a contract by name and ID.
 */
package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.AddContractElementBody;

public interface ContractView extends BaseView {

    void showContractFile(String contractFilePath, String contractName);

    void showAddContractElements(AddContractElementBody element);

    void showConfirmSuccess();

    void showError(String message);

    void showContract(String contractName, String contractId);
}
