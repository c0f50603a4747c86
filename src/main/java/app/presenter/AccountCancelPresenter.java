/*
 * Requests account cancellation through the core API and passes the returned body to the attached
 * view, with the loading indicator shown for the length of the request. The subscription goes into
 * the inherited subscriptions set.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.AccountCancellationBody;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;

public class AccountCancelPresenter extends AbstractPresenter<AccountCancellationView> {

    private TrustRepository repository;
    private CoreApi userRepository;

    @Inject
    public AccountCancelPresenter(TrustRepository repository, CoreApi userRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
    }

    /**
     * The view is dereferenced at once, so a view must be attached before this is called. The
     * result reaches the view only through onAccountCancelled.
     */
    public void loadCancellation() {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(userRepository.accountCancellation())
                .subscribe(new FinallySubscriber<AccountCancellationBody>() {
                    @Override
                    public void onFinally() {
                        // Hides the indicator that loadCancellation showed at its start.
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(AccountCancellationBody accountCancellationBody) {
                        view.onAccountCancelled(accountCancellationBody);
                    }
                }));
    }
}
