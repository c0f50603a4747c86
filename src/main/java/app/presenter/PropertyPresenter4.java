/*
 * Loads the data for the asset screen through five independent CoreApi calls, and each call passes
 * its single result straight to one PropertyView method. Only loadPropertyTypes shows and hides a
 * loading indicator. It uses FinallySubscriber, so hideLoading runs after completion or after an
 * error. The other calls use EmptySubscriber, which ignores completion and only reports errors, so
 * a failed call leaves the view as it was.
 */
package app.presenter;

import app.base.AbstractPresenter;
import app.rx.EmptySubscriber;
import app.rx.FinallySubscriber;

import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.PropertyTypeListResponse;
import com.veltanix.module.core.data.api.model.UnderWayPropertyBody;
import com.veltanix.module.core.data.api.model.request.PropertyTypeListBody;
import com.veltanix.module.core.repository.CoreApi;

import java.util.List;

import javax.inject.Inject;

/**
 * My assets: totals, cash hint, current holdings by type, history holdings and funds in transit.
 */
public class PropertyPresenter4 extends AbstractPresenter<PropertyView> {
    /**
     * Serves as the one data source for all five calls.
     */
    private CoreApi repository;

    @Inject
    public PropertyPresenter4(CoreApi repository) {
        this.repository = repository;
    }

    public void loadAllProperty() {
        // There is no loading indicator here; a failure only reaches ErrorReporter.
        subscriptions.add(applyNetworkSchedulers(repository.loadAllProperty())
                .subscribe(new EmptySubscriber<AllProperty>() {
                    @Override
                    public void onNext(AllProperty allProperty) {
                        view.showAllProperty(allProperty);
                    }
                }));
    }

    public void loadCashProductHint() {
        subscriptions.add(applyNetworkSchedulers(repository.loadCashProductHint())
                .subscribe(new EmptySubscriber<CashProductHintBody>() {
                    @Override
                    public void onNext(CashProductHintBody body) {
                        view.showCashProductHint(body);
                    }
                }));
    }

    /**
     * Current holdings, grouped by product type.
     */
    public void loadPropertyTypes() {
        view.showLoading();
        // A new PropertyTypeListBody with no fields set is sent each time.
        subscriptions.add(applyNetworkSchedulers(repository.loadPropertyTypeList(new PropertyTypeListBody()))
                .subscribe(new FinallySubscriber<PropertyTypeListResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(PropertyTypeListResponse response) {
                        view.showPropertyTypes(response);
                    }
                }));
    }

    /**
     * History holdings; a null benefit name asks for all of them.
     */
    public void loadHistoryProperty(String benefitName) {
        // setBenefitName returns the body itself, which lets the call chain. A null name is stored
        // as null, and per the method comment that asks for every history holding.
        PropertyTypeListBody body = new PropertyTypeListBody().setBenefitName(benefitName);
        subscriptions.add(applyNetworkSchedulers(repository.loadHistoryProperty(body))
                .subscribe(new EmptySubscriber<List<PropertyListResponse.PropertyBean>>() {
                    @Override
                    public void onNext(List<PropertyListResponse.PropertyBean> history) {
                        view.showPropertyList(history);
                    }
                }));
    }

    /**
     * Funds in transit.
     */
    public void loadUnderWayProperty() {
        // Funds in transit are fetched with no request body and no loading indicator.
        subscriptions.add(applyNetworkSchedulers(repository.getUnderWayProperty())
                .subscribe(new EmptySubscriber<UnderWayPropertyBody>() {
                    @Override
                    public void onNext(UnderWayPropertyBody body) {
                        view.showUnderWayProperty(body);
                    }
                }));
    }
}
