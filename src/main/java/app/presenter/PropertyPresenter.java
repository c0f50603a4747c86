/*
 * Loads property data for a PropertyView2 through CoreApi. Both methods show the loading
 * indicator, build a PropertyTypeListBody holding benefitName, and run the request through the
 * inherited applyNetworkSchedulers. They hide the indicator in onNext or onError, not in a finally
 * hook. One method fetches the property type list and the other fetches the history as a list of
 * PropertyBean.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.PropertyTypeListResponse;
import com.veltanix.module.core.data.api.model.request.PropertyTypeListBody;
import com.veltanix.module.core.repository.CoreApi;

import java.util.List;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.EmptySubscriber;
import app.rx.FinallySubscriber;

public class PropertyPresenter extends AbstractPresenter<PropertyView2> {
    private CoreApi repository;

    @Inject
    public PropertyPresenter(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * Fetches property types for benefitName and passes the whole response to showPropertyTypes.
     */
    public void loadPropertyTypes(String benefitName) {
        view.showLoading();
        PropertyTypeListBody requestBody = new PropertyTypeListBody().setBenefitName(benefitName);

        subscriptions.add(applyNetworkSchedulers(repository.loadPropertyTypeList(requestBody))
                .subscribe(new FinallySubscriber<PropertyTypeListResponse>() {
                    // Empty, because hiding the indicator is done in onNext and onError below.
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(PropertyTypeListResponse propertyTypeListResponse) {
                        view.hideLoading();
                        view.showPropertyTypes(propertyTypeListResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        view.hideLoading();
                    }
                }));
    }

    /**
     * Uses the same request body as loadPropertyTypes but calls loadHistoryProperty. The resulting
     * list goes to showPropertyList.
     */
    public void loadPropertyHistory(String benefitName) {
        view.showLoading();

        PropertyTypeListBody requestBody = new PropertyTypeListBody().setBenefitName(benefitName);
        subscriptions.add(applyNetworkSchedulers(repository.loadHistoryProperty(requestBody))
                .subscribe(new EmptySubscriber<List<PropertyListResponse.PropertyBean>>() {

                    // The indicator is hidden in this method and in onError, because
                    // EmptySubscriber has no onFinally hook overridden here. A stream that
                    // completes without emitting would leave the indicator showing.
                    @Override
                    public void onNext(List<PropertyListResponse.PropertyBean> history) {
                        view.hideLoading();
                        view.showPropertyList(history);
                    }

                    // Calls the parent handler first, then hides the indicator.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        view.hideLoading();
                    }
                }));
    }
}
