/*
 * Sends a level-order check for a BaseEmptyView through TrustRepository. The only effect the view
 * sees is the loader being shown and then hidden.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.ProductId;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VisionRepository;

import javax.inject.Inject;

import app.rx.ActionSubscriber;
import app.base.AbstractPresenter;

public class LevelOrderPresenter extends AbstractPresenter<BaseEmptyView> {
    private TrustRepository repository;
    private VisionRepository userSession;

    @Inject
    public LevelOrderPresenter(TrustRepository repository, VisionRepository userSession) {
        this.repository = repository;
        this.userSession = userSession;
    }

    // Only mId is sent to the check; mAmount is not used.
    public void checkLevelOrder(int mId, int mAmount) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.checkLevelOrder(new ProductId(String.valueOf(mId))))
                .subscribe(new ActionSubscriber<HttpResponse>() {
                    @Override
                    public void onFinally() {
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.hideLoading();
                    }
                }));
    }
}
