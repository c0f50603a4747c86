/*
 * View contract that receives a list of HoldingEntriesBody items to display.
 */
package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.HoldingEntriesBody;

import java.util.List;

public interface HoldingEntriesView extends BaseView {
    void showHoldingEntries(List<HoldingEntriesBody> holdingEntries);
}
