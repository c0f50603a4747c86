package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.CashProductHintBody;

/**
 * View for the cash product hint and the property summary.
 */
public interface CashProductHintView extends BaseView {
    void showCashProductHint(CashProductHintBody body);

    void showAllProperty(AllProperty pro);
}
