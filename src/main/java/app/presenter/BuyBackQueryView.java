/*
 * Callbacks a buy-back query screen implements: one gets the query body, the other a result
 * message and warning.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.QueryBuyBackBody;

import app.base.BaseView;

public interface BuyBackQueryView extends BaseView {

    void showBuyBackQuery(QueryBuyBackBody body);

    void showQueryResult(String msg, String warning);

}
