/*
 * Fetches the CustomManager through TrustRepository and passes it to a CustomInfoView. Unlike
 * CustomManagerLoadPresenter, it shows no loading state and its onFinally does nothing, so the
 * screen changes only when a result arrives.
 */
package app.presenter;

import app.base.AbstractPresenter;
import com.veltanix.module.core.data.api.model.CustomManager;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Inject;

import app.rx.ActionSubscriber;

public class CustomManagerPresenter extends AbstractPresenter<CustomInfoView> {


    private TrustRepository repository;

    @Inject
    public CustomManagerPresenter(TrustRepository repository) {
        this.repository = repository;
    }

    public void loadCustomManager() {
        subscriptions.add(applyNetworkSchedulers(repository.getCustomManager())
                .subscribe(new ActionSubscriber<CustomManager>() {
                    @Override
                    public void onFinally() {

                    }

                    @Override
                    public void onNext(CustomManager customManager) {
                        view.showCustomManager(customManager);
                    }
                })
        );
    }

}
