/*
 * Screen contract for product screens: open details by product code, show a no-data state or a
 * message, or refresh.
 */
package app.presenter;

import app.base.BaseView;

public interface ProductView extends BaseView {


    void showProductDetails(long productCode);

    void showNoData();

    void showMessage(String message);


    void refresh();

}
