/*
 * Requests the all-property summary for a PropertyView3. Loading is shown before the request and
 * hidden when a result or an error arrives.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.repository.CoreApi;

import app.base.AbstractPresenter;
import app.rx.EmptySubscriber;

import javax.inject.Inject;

public class PropertyPresenter2 extends AbstractPresenter<PropertyView3> {
    private CoreApi repository;

    @Inject
    public PropertyPresenter2(CoreApi repository) {
        this.repository = repository;
    }

    public void loadProperty() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadAllProperty())
            .subscribe(new EmptySubscriber<AllProperty>() {
                @Override
                public void onNext(AllProperty allProperty) {
                    view.hideLoading();
                }

                // The error path also hides loading, after the base handling in super.onError has
                // run.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.hideLoading();
                }
            }));
    }



}
