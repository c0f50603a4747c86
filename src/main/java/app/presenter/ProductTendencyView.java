/*
 * Callbacks a product-trend screen implements: one trend to show, or an old and a new trend to
 * compare.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.ProductTendencyBody;

import app.base.BaseView;

public interface ProductTendencyView extends BaseView {

    void showTendency(ProductTendencyBody body);

    void compareTendency(ProductTendencyBody oldTendency, ProductTendencyBody newTendency);
}
