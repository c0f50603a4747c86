/*
 * View callbacks for a screen that shows a BaoYingBody list, a SiftProduct and product details,
 * with showError when a load fails.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.BaoYingBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.SiftProduct;

import java.util.List;

public interface BaoYingView extends BaseView {
    void showBaoYingList(List<BaoYingBody> baoYingBodyList);
    void showSiftProduct(SiftProduct productDetails);
    void showProductDetails(ProductDetailsThree productDetails);

    void showError();
}
