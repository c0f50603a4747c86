/*
 * Fetches holding entries for a HoldingEntriesView from CoreApi and passes the list to
 * showHoldingEntries. No loader is shown or hidden around this request.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.HoldingEntriesBody;
import com.veltanix.module.core.data.api.model.request.HoldingEntriesRequest;
import com.veltanix.module.core.repository.CoreApi;

import java.util.List;

import javax.inject.Inject;

import app.rx.ActionSubscriber;
import app.base.AbstractPresenter;

public class HoldingEntriesPresenter extends AbstractPresenter<HoldingEntriesView> {

    private CoreApi repository;

    @Inject
    public HoldingEntriesPresenter(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * The request object goes to queryHoldingEntries unchanged. The empty onFinally means nothing
     * extra happens in the view when the request ends.
     */
    public void queryHoldingEntries(HoldingEntriesRequest request) {

        subscriptions.add(applyNetworkSchedulers(repository.queryHoldingEntries(request))
                .subscribe(new ActionSubscriber<List<HoldingEntriesBody>>() {
                    @Override
                    public void onNext(List<HoldingEntriesBody> holdingEntriesBodies) {
                        view.showHoldingEntries(holdingEntriesBodies);
                    }

                    @Override
                    public void onFinally() {
                    }

                }));
    }
}
