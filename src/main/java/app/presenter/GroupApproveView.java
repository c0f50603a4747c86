/*
 * Callbacks the group approval screen implements: approval success, each countdown value and its
 * end, and a data-dictionary list.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.DataDic;

import java.util.List;

import app.base.BaseView;

public interface GroupApproveView extends BaseView {

    void onApproveSuccess();

    void showCountdown(long time);

    void showCountdownEnd();

    void showBankNames(List<DataDic> dataDic);
}
