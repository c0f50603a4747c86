/*
 * Loads position data for a PropertyView4 from CoreApi: a cash product hint, a summary of all
 * property and a property type list requested with a caller-supplied PropertyTypeListBody. Each
 * load runs through applyNetworkSchedulers, joins the presenter's subscriptions and forwards its
 * result to one view method; the three differ in how they handle the loading indicator.
 */
package app.presenter;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;
import app.rx.EmptySubscriber;

import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.CashProductHintBody;
import com.veltanix.module.core.data.api.model.PropertyTypeListResponse;
import com.veltanix.module.core.data.api.model.request.PropertyTypeListBody;
import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Inject;

/**
 * 我的持仓结果
 */
public class PropertyPresenter3 extends AbstractPresenter<PropertyView4> {
    private CoreApi repository;

    @Inject
    public PropertyPresenter3(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * Runs without touching the loading indicator.
     */
    public void loadCashHint() {
        subscriptions.add(applyNetworkSchedulers(repository.loadCashProductHint())
                .subscribe(new EmptySubscriber<CashProductHintBody>() {
                    @Override
                    public void onNext(CashProductHintBody cashProductHintBody) {
                        view.showCashHint(cashProductHintBody);
                    }
                }));
    }

    /**
     * Does not show the indicator itself, yet calls hideLoading in onNext, so it ends whatever
     * indicator is showing once the data has arrived.
     */
    public void loadAllProperty(){
        subscriptions.add(applyNetworkSchedulers(repository.loadAllProperty())
                .subscribe(new EmptySubscriber<AllProperty>(){
                    @Override
                    public void onNext(AllProperty allProperty) {
                        view.showAllProperty(allProperty);
                        view.hideLoading();
                    }
                }));
    }

    /**
     * The caller builds the request body; the indicator is shown before subscribing and hidden in
     * onFinally.
     */
    public void loadPropertyTypes(PropertyTypeListBody body) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadPropertyTypeList(body))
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
}
