/*
 * Runs three address-manager and account requests for an AddressView2. Each public method shows
 * the loader, wraps a TrustRepository observable with applyNetworkSchedulers, registers the
 * subscription in the inherited subscriptions, and reports the result to the view. openAccount
 * also writes the returned identity into the AccountStore before the view is told. Every method
 * dereferences view at once, so a view must be attached before any call.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.AddressManagerList;
import com.veltanix.module.core.data.api.model.OpenAccount;
import com.veltanix.module.core.data.api.model.request.CustomerManagerIdBody;
import com.veltanix.module.core.data.api.model.request.OpenAccountBody;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.utils.AccountStore;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import app.rx.ActionSubscriber;
import app.base.AbstractPresenter;

public class AddressManagerPresenter2 extends AbstractPresenter<AddressView2> {

    private TrustRepository repository;
    /**
     * Receives the identity fields from a successful openAccount; nothing else in this class reads
     * it.
     */
    private AccountStore accountTracker;

    @Inject
    public AddressManagerPresenter2(TrustRepository repository, AccountStore accountTracker) {
        this.repository = repository;
        this.accountTracker = accountTracker;
    }

    /**
     * Sends the body to addManagerToCust. On success the view is only switched to its
     * empty-address state, and the ResponseBody is not read.
     */
    public void addManagerToCustomer(CustomerManagerIdBody body) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.addManagerToCust(body))
                .subscribe(new ActionSubscriber<ResponseBody>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.showAddressEmpty();
                    }
                }));
    }

    /**
     * Fetches the manager list with no arguments and hands it to showAddressList unchanged, with
     * no filtering or empty check here.
     */
    public void loadAddressManagers() {
        view.showLoading5();
        subscriptions.add( applyNetworkSchedulers(repository.getAddressManagerList())
                .subscribe(new ActionSubscriber<List<AddressManagerList>>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<AddressManagerList> addressManagerLists) {
                        view.showAddressList(addressManagerLists);
                    }
                }));
    }

    public void openAccount(OpenAccountBody body) {
        view.showLoading5();
        subscriptions.add(applyNetworkSchedulers(repository.openAccount(body))
                .subscribe(new ActionSubscriber<OpenAccount>() {
                    @Override
                    public void onFinally() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(OpenAccount openAccount) {
                        // The store is updated before showOpenAccount, so anything the view reads
                        // from AccountStore already holds the new identity. The five fields from
                        // the response are passed in this fixed order.
                        accountTracker.updateIdentity(openAccount.isCertified,
                                openAccount.realName,
                                openAccount.certificateNo,
                                openAccount.invitationCode,
                                openAccount.identityType);
                        view.showOpenAccount(openAccount);
                    }
                }));

    }
}
