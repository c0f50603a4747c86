package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.ContractPropertyDetailBody;
import com.veltanix.module.core.data.api.model.CustProductRiskBody;
import com.veltanix.module.core.data.api.model.HoldingEntriesBody;
import com.veltanix.module.core.data.api.model.MakeStandardOrderBody;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.QualifiedStrongModel;
import com.veltanix.module.core.data.api.model.QueryBuyBackBody;
import com.veltanix.module.core.data.api.model.QueryProductStatusBody;

import java.util.List;

/**
 * Callbacks for trade screens. Orders report an order number with a message or a status; the rest
 * each deliver one server model, with showNoData for an empty load and showIdCardExpired for an
 * expired id card.
 */
public interface TradeView extends BaseView {
    void showResult(String orderNo, String message);
    void showMessage(String message);
    void showIdCardExpired();
    void showNoData();
    void showStatus(String orderNo, String status);
    void showOrderResult(MakeStandardOrderBody result);
    void showCashProductHint(CashProductHintBody cashProductHint);
    void showContractProperty(ContractPropertyDetailBody contractProperty);
    void showProductRisk(CustProductRiskBody custProductRisk);
    void showProductDetails(ProductDetailsThree productDetailsThree);
    void showHoldingEntries(List<HoldingEntriesBody> holdingEntries);
    void showContractDetail(ContractPropertyDetailBody contractPropertyDetail);
    void showProductStatus(QueryProductStatusBody queryProductStatusBody);
    void showQualifiedStrong(QualifiedStrongModel.Response qualifiedStrong);
    void showBuyBack(QueryBuyBackBody buyBackBody);
}
