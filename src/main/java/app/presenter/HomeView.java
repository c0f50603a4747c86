/*
 * View contract for a home screen. Besides the BaseView loading callbacks, it declares one display
 * callback per kind of result, each taking a model object or a list of them.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.AdvBody;
import com.veltanix.module.core.data.api.model.AppShortcutListBody;
import com.veltanix.module.core.data.api.model.Banner;
import com.veltanix.module.core.data.api.model.BaoYingBody;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.NewsResponse;
import com.veltanix.module.core.data.api.model.PointsMallUrlBody;
import com.veltanix.module.core.data.api.model.Product;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.SiftProduct;

import java.util.List;

import app.base.BaseView;

public interface HomeView extends BaseView {

    void showBaoYingList(List<BaoYingBody> baoYings);

    void showAdv(AdvBody advBody);

    void showNews(NewsResponse newsResponse);

    /**
     * Both a single-banner variant and a list variant exist, so implementations must handle
     * showBanner and showBanners separately.
     */
    void showBanner(Banner banner);

    /**
     * Takes a PointsMallUrlBody even though the parameter is named newsResponse.
     */
    void showPointsMallUrl(PointsMallUrlBody newsResponse);

    void showCustomeLevel(CustomeLevel customeLevel);

    void showCustomManager(CustomManager result);

    void showSiftProduct(SiftProduct siftProduct);

    void showProductDetails(ProductDetailsThree productDetails);

    void showPropertyList(PropertyListResponse propertyResult);

    void showAppShortcuts(List<AppShortcutListBody> appShortcutList);

    /**
     * Receives a single Product, while showSiftProduct and showProductDetails take their own model
     * types.
     */
    void showProduct(Product product);

    void showBanners(List<Banner> banners);
}
