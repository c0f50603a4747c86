/*
 * Presenter that submits a satisfaction rating, checks for an upgrade and requests an HTTP status.
 * Each method shows loading, subscribes through applyNetworkSchedulers, adds the subscription to
 * the inherited holder, and hides loading in onFinally. Rating and upgrade use the trust
 * repository; the status request uses the CoreApi repository.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.DegreeOfSatisfactionBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.Upgrade;
import com.veltanix.module.core.data.api.model.request.DegreeOfSatisfactionRequest;
import com.veltanix.module.core.data.api.model.request.UpgradeRequestBody;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import com.veltanix.module.core.repository.CoreApi;

public class SatisfactionPresenter extends AbstractPresenter<SatisfactionView> {
    private TrustRepository trustRepository;
    private CoreApi accountRepository;

    @Inject
    public SatisfactionPresenter(TrustRepository trustRepository, CoreApi accountRepository) {
        this.trustRepository = trustRepository;
        this.accountRepository = accountRepository;
    }

    /**
     * Passes the rating request through unchanged and gives the returned body to the view.
     */
    public void submitSatisfaction(DegreeOfSatisfactionRequest request) {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(trustRepository.degreeOfSatisfaction(request))
                        .subscribe(new ActionSubscriber<DegreeOfSatisfactionBody>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(DegreeOfSatisfactionBody body) {
                                view.showSatisfaction(body);
                            }
                        }));
    }

    /**
     * The int type is sent as its decimal string, for example 5 becomes "5", alongside the fixed
     * first value 2.
     */
    public void upgrade(int type) {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(trustRepository.checkUpgrade(new UpgradeRequestBody(2, type + "")))
                        .subscribe(new ActionSubscriber<Upgrade>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(Upgrade upgrade) {
                                // The upgrade result is passed on without checks; the view decides
                                // what to show.
                                view.showUpgrade(upgrade);
                            }
                        }));
    }

    /**
     * Only success matters here: the view refreshes and the response body is ignored.
     */
    public void fetchStatus() {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(accountRepository.requestHttpStatus())
                        .subscribe(new ActionSubscriber<HttpResponse>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(HttpResponse httpResponse) {
                                view.refresh();
                            }
                        }));
    }
}
