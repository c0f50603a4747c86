/*
 * Callbacks PropertyPresenter3 uses to deliver the cash product hint, the property type list
 * response and the all-property summary to a view.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.PropertyTypeListResponse;

/**
 * 我的持仓结果
 */
public interface PropertyView4  extends BaseView {
        void showCashHint(CashProductHintBody cashProductHintBody);

        void showPropertyTypes(PropertyTypeListResponse response);

    void showAllProperty(AllProperty allProperty);
}
