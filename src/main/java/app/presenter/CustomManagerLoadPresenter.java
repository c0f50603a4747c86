/*
 * Loads the CustomManager through CoreApi and shows it on a CustomManagerView. The loading
 * indicator is shown before the request and hidden in onFinally, and the subscription is added to
 * the inherited subscriptions. A successful result is passed unchanged to showCustomManager.
 */
package app.presenter;

import app.base.AbstractPresenter;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Inject;

import app.rx.ActionSubscriber;

public class CustomManagerLoadPresenter extends AbstractPresenter<CustomManagerView> {

    private CoreApi repository;

    @Inject
    public CustomManagerLoadPresenter(CoreApi repository) {
        this.repository = repository;
    }

    public void loadCustomManager() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadCustomManager())
                .subscribe(new ActionSubscriber<CustomManager>(){
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(CustomManager customManager) {
                        view.showCustomManager(customManager);
                    }
                })
        );
    }
}
