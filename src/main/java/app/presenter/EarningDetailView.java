/*
 * View contract that adds one callback receiving a list of EarningDetail items.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.EarningDetail;

import java.util.List;

import app.base.BaseView;

public interface EarningDetailView extends BaseView {
    void showEarningDetails(List<EarningDetail> earningDetails);
}
