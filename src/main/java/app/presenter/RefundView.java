/*
 * View contract for refund screens. A presenter pushes refund state, import and redeem totals as
 * strings, income lists paired with their refund state, data dictionary entries and plain
 * messages.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.InCome;
import com.veltanix.module.core.data.api.model.RefundState;

import java.util.List;

import app.base.BaseView;

public interface RefundView extends BaseView {

    void showRefundState(RefundState refundState);

    void showRefund(String importTotal, String redeemTotal);

    void showIncomes(List<InCome> list, RefundState refundState);

    void showMessage(String message);

    void showDataDics(List<DataDic> dataDics);
}
