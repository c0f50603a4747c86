/*
 * Loads the address manager list and submits a manager change through CoreApi, showing a loading
 * indicator for each request and passing the result to the view. Each request goes through
 * applyNetworkSchedulers and is added to the shared subscriptions, so detach cancels it.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.AddressManagerList;
import com.veltanix.module.core.data.api.model.ChangeManagerBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.repository.CoreApi;

import java.util.List;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;

public class AddressManagerPresenter extends AbstractPresenter<AddressManagerView> {

    private CoreApi repository;

    @Inject
    public AddressManagerPresenter(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * Needs an attached view, because showLoading5 is called before the request is built;
     * hideLoading sits in the subscriber's onFinally hook rather than in onNext.
     */
    public void changeCustomManager(ChangeManagerBody body) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.changeCustomManager(body))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // The presenter does not inspect the HttpResponse; the view receives it as
                        // returned.
                        view.showAddressResult(httpResponse);
                    }

                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }
                })
        );
    }

    public void loadAddressManagers() {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.loadAddressManagerList())
                .subscribe(new ActionSubscriber<List<AddressManagerList>>() {
                    @Override
                    public void onNext(List<AddressManagerList> addressManagerLists) {
                        view.showAddressManagers(addressManagerLists);
                    }

                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }
                })
        );
    }
}
