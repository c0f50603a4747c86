/*
 * Loads the user's points total and the points-mall address for a PointsMallView. Each is one
 * network request that shows loading and hides it in onFinally, whether the call succeeds or
 * fails. Both results go straight to the view with no caching in the presenter.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.PointsMallUrlBody;
import com.veltanix.module.core.data.api.model.QueryIntegral;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;
import app.rx.RxBus;

public class IntegralPresenter extends AbstractPresenter<PointsMallView> {
    private CoreApi repository;
    private RxBus schedulers;
    private AccountStore helper;
    @Inject
    public IntegralPresenter(CoreApi repository, RxBus schedulers, AccountStore helper) {
        this.repository = repository;
        this.schedulers = schedulers;
        this.helper = helper;
    }

    @Override
    public void attachView(PointsMallView view) {
        super.attachView(view);
    }

    public void loadIntegral() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loadQueryIntegral()).subscribe(new FinallySubscriber<QueryIntegral>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(QueryIntegral integral) {
                // Only the integral field of the response reaches the view, not the whole
                // QueryIntegral object.
                view.showIntegral(integral.integral);
            }
        }));
    }

    public void loadPointsMallUrl(){
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.getPointsMallUrl()).subscribe(new FinallySubscriber<PointsMallUrlBody>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(PointsMallUrlBody pointsMallUrl) {
                // The whole response body is handed over, and the view pulls out the address
                // itself.
                view.showPointsMallUrl(pointsMallUrl);
            }
        }));
    }

}
