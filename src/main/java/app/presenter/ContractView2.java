/*
 * Screen contract for contract lists: a presenter pushes all contracts, order contracts, one
 * contract's status with its approval message and image reference, button states, or a plain
 * message into it.
 */
package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.PostButtonStatusBody;
import com.veltanix.module.core.data.api.model.QueryAllContractsBody;
import com.veltanix.module.core.data.api.model.QueryOrderContractListBody;

import java.util.List;

public interface ContractView2 extends BaseView {


    void showAllContracts(List<QueryAllContractsBody> allContractsBodies);

    void showMessage(String message);

    void showContractInfo(String contractStatus, String approveMsg, String xstackImg);

    void showButtonStatus(PostButtonStatusBody body);

    void showOrderContracts(List<QueryOrderContractListBody> orderContractListBodies);
}
