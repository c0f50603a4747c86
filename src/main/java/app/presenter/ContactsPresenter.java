/*
 * Runs a contacts screen's network calls for the city tree, the contact record, vocation jobs and
 * saving contacts. Each public method first calls view.showLoading, starts one CoreApi request
 * through the inherited applyNetworkSchedulers, and adds the subscription to the inherited
 * subscriptions collection. It then hands the result to a single JobContactView callback. The
 * loading indicator is hidden in each subscriber's onFinally hook, never in onNext. Every method
 * touches view before anything else, so a JobContactView must already be attached.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.Contacts;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import com.pelnerex.fvc.media.Logger2;

public class ContactsPresenter extends AbstractPresenter<JobContactView> {

    private CoreApi repository;

    @Inject
    public ContactsPresenter(CoreApi repository) {
        this.repository = repository;
    }

    /**
     * Requests the city tree and passes it to showNewCity. Only ActionSubscriber's own onError
     * runs on failure, since none is overridden here.
     */
    public void loadCityTree() {
        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.loadNewCityInfo())
                .subscribe(new ActionSubscriber<NewCityBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                        // Writes the end of the city-tree request with a millisecond timestamp,
                        // which can be compared with other log lines to time the call.
                        Logger2.log("getCityTree:end " + System.currentTimeMillis());
                    }

                    @Override
                    public void onNext(NewCityBody newCityBody) {
                        view.showNewCity(newCityBody);
                    }
                }));
    }

    public void loadContacts() {
        view.showLoading();

        // The whole Contacts object goes to showContacts unchanged.
        subscriptions.add(applyNetworkSchedulers(repository.loadContacts())
                .subscribe(new ActionSubscriber<Contacts>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Contacts response) {
                        view.showContacts(response);
                    }
                }));
    }

    public void loadJobs() {
        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.loadVocationJob())
                .subscribe(new ActionSubscriber<VoCationJobResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(VoCationJobResponse response) {
                        view.showJobResponse(response);
                    }
                }));
    }

    /**
     * Sends the edited contacts through updateContacts. The HttpResponse body is never read: a
     * successful reply only triggers showEmptyContacts.
     */
    public void saveContacts(Contacts request) {
        view.showLoading();

        subscriptions.add(applyNetworkSchedulers(repository.updateContacts(request))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        view.showEmptyContacts();
                    }
                }));
    }
}
