/*
 * Keeps a TrustRepository for product queries. queryProduct builds a ProductCode from the account
 * id without keeping it and then calls showLoading5 on the view.
 */
package app.presenter;

import app.base.AbstractPresenter;
import com.veltanix.module.core.data.api.model.request.ProductCode;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Inject;

public class ProductCodePresenter extends AbstractPresenter<PlaceholderView> {
    private TrustRepository trustRepository;

    @Inject
    public ProductCodePresenter(TrustRepository repository2) {
        this.trustRepository = repository2;
    }

    public void queryProduct(long accountId) {
        new ProductCode(accountId);
        this.view.showLoading5();
    }
}
