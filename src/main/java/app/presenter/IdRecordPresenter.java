/*
 * Handles identity records for an IdView through TrustRepository. loadId fetches the current Id
 * and shows it without any loading indicator. deleteRecord sends an Id built from an int, ignores
 * the reply, and always ends by hiding loading and asking the view to refresh.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.Id;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.EmptyObserver;
import app.rx.FinallySubscriber;

public class IdRecordPresenter extends AbstractPresenter<IdView> {
    private TrustRepository repository;

    @Inject
    public IdRecordPresenter(TrustRepository repository) {
        this.repository = repository;
    }

    /**
     * Wraps the int in an Id request and sends it through verifyIdentity.
     */
    public void deleteRecord(int id) {
        view.showLoading();

        Id request = new Id(id);

        subscriptions.add(applyNetworkSchedulers(repository.verifyIdentity(request))
                .subscribe(new FinallySubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        // Both calls sit in onFinally, so the refresh is requested even though
                        // onNext does nothing with the reply.
                        view.hideLoading();
                        view.showIdRefresh();
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {

                    }
                }));
    }

    /**
     * There is no showLoading or hideLoading here, and errors get only EmptyObserver's handling.
     */
    public void loadId() {
        subscriptions.add(applyNetworkSchedulers(repository.getIdentity())
                .subscribe(new EmptyObserver<Id>() {
                    @Override
                    public void onNext(Id id) {
                        view.showId(id);
                    }
                }));
    }
}
