/*
 * View callbacks for profile-related data: spots, notices, customer level, city tree, product
 * details, AML result, upgrade and account, plus submit success and toast messages.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.Spot;
import com.veltanix.module.core.data.api.model.Upgrade;

import app.base.BaseView;

public interface ProfileView extends BaseView {
    void showSpot(Spot spot);

    /**
     * Receives a plain message string rather than a response object.
     */
    void showNotice(String queryMessageResponse);

    void showCustomerLevel(CustomeLevel customeLevel);

    void showCityTree(NewCityBody cityBody);

    void showSubmitSuccess();

    void showProductDetails(ProductDetailsThree detailsThree);

    void showAmlResult(FilledAMLBody filledAMLBody);

    void showUpgrade(Upgrade upgrade);

    void showAccount(Account account);

    void showToast(String message);
}
