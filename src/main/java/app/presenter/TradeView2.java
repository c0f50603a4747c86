/*
 * Callback contract a product-purchase screen implements. The presenter side pushes in product
 * data; customer checks such as verification, risk, AML, qualification and level results; buy-back
 * data; order outcomes; a saved contract to display; and plain messages.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.Banner;
import com.veltanix.module.core.data.api.model.BuyBackBody;
import com.veltanix.module.core.data.api.model.BuyBackInfoBody;
import com.veltanix.module.core.data.api.model.CustProductRiskBody;
import com.veltanix.module.core.data.api.model.CustomeLevel;
import com.veltanix.module.core.data.api.model.FilledAMLBody;
import com.veltanix.module.core.data.api.model.MakeStandardOrderBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.ProductTendencyBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.QualifiedStrongModel;
import com.veltanix.module.core.data.api.model.VerifyNewCustomerBody;
import com.veltanix.module.core.data.api.model.request.OrderNoBody;

import java.util.List;

import app.base.BaseView;

/**
 * 购买理财产品的回调
 */
public interface TradeView2 extends BaseView {
    void showProductDetails(ProductDetailsThree product);

    void showVerifyResult(VerifyNewCustomerBody body);

    void showBanners(List<Banner> response);

    void showBuyBack(BuyBackBody body);

    void showProductRisk(CustProductRiskBody body);

    void showQualifiedStrong(QualifiedStrongModel.Response response);

    void showAmlResult(FilledAMLBody body);

    void showProductTendency(ProductTendencyBody body);

    void showStatus(String status);

    void showPropertyList(PropertyListResponse response);

    /**
     * Takes the same CustomeLevel type as showCustomLevel below.
     */
    void showCustomLevelResult(CustomeLevel response);

    void showOrderSuccess();

    /**
     * Gets an OrderNoBody, the same order-number type used as a request body elsewhere.
     */
    void showOrderInfo(OrderNoBody o);


    /**
     * showToast and showMessage both take a single string to display.
     */
    void showToast(String message);

    void showStandardOrder(MakeStandardOrderBody body);

    void showCustomLevel(CustomeLevel customeLevel);

    /**
     * Takes a local file path and a title, the same pair that downloadContract in
     * OrderRecordPresenter passes to its view.
     */
    void showContract(String path, String title);

    void onLoadFinished();

    void showBuyBackInfo(BuyBackInfoBody body);

    /**
     * The order was refused because the user's ID card has expired (03040130).
     */
    void showIdExpiredDialog();

    void showMessage(String message);


}
