/*
 * View contract for choosing a bank branch: it shows bank cities tagged with a type, then the
 * sub-branches.
 */
package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.BankCity;
import com.veltanix.module.core.data.api.model.SubBranch;

import java.util.List;

public interface BankBranchView extends BaseView {

    void showBankCities(int type, List<BankCity> cities);

    void showSubBranches(List<SubBranch> subBranches);
}
