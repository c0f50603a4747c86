/*
 * View contract for family trust screens: it shows the family order contract, the signature
 * elements, an error message, or a family contract identified by name, ID and type.
 */
package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureBody;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractBody;

public interface FamilyTrustView2 extends BaseView {
    void showFamilyOrderContract(
            QueryFamilyOrderContractBody contractBody);

    void showFamilyTrustSignature(
            FamilyTrustSignatureBody contractElements);

    void showError(String message);

    void showFamilyContract(String contractName, String contractId, String contractType);
}
