/*
 * Loads the cash product hint and the AllProperty data from CoreApi for CashProductHintView.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.EmptySubscriber;

public class ProductHintPresenter extends AbstractPresenter<CashProductHintView> {

    private CoreApi repository;

    @Inject
    public ProductHintPresenter(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * Loads the hint without a loading indicator and passes it to showCashProductHint.
     */
    public void loadCashProductHint(){
        subscriptions.add(applyNetworkSchedulers(repository.loadCashProductHint()).subscribe(new EmptySubscriber<CashProductHintBody>(){

            @Override
            public void onNext(CashProductHintBody body) {
                view.showCashProductHint(body);
            }
        }));
    }

    public void loadAllProperty(){
        // The indicator shown here is hidden by hand in this subscriber, not by an onFinally
        // callback.
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadAllProperty()).subscribe(new EmptySubscriber<AllProperty>(){

            @Override
            public void onNext(AllProperty body) {
                // hideLoading is also called in onError, so a failed request hides the loading
                // indicator as well.
                view.showAllProperty(body);
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs before the indicator is hidden.
                super.onError(e);
                view.hideLoading();
            }
        }));
    }
}
