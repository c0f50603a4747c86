/*
 * Looks up an account by login name through CoreApi, stores the returned login name in
 * AccountStore and echoes it to the PropertyView5 as a message, with the loading indicator shown
 * meanwhile.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.request.LoginName;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;
import app.rx.RxBus;

import javax.inject.Inject;

public class LoginNamePresenter extends AbstractPresenter<PropertyView5> {
    private CoreApi repository;
    private RxBus eventBus;
    private AccountStore preferences;

    @Inject
    public LoginNamePresenter(CoreApi repository, RxBus eventBus, AccountStore preferences) {
        this.repository = repository;
        this.eventBus = eventBus;
        this.preferences = preferences;
    }

    @Override
    public void attachView(PropertyView5 view) {
        super.attachView(view);
    }

    /**
     * Expects an attached view, since view is used before the request starts. The name is wrapped
     * in a LoginName request via its builder, and the indicator shown here is hidden in onFinally.
     */
    public void loginByName(String loginName){
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(repository.loginByName(LoginName.newBuilder().loginName(loginName).build()))
            .subscribe(new FinallySubscriber<Account>() {
                @Override
                public void onFinally() {
                    view.hideLoading();
                }

                @Override
                public void onNext(Account account) {
                    // The name is saved, with the fixed first argument 1, before showMessage, so
                    // the store already holds it when the view reacts.
                    preferences.updateLoginName(1, account.loginName);
                    view.showMessage(account.loginName);
                }
            }));
    }
}
