/*
 * Presenter that refreshes the user's account and then reports the outcome back to the server.
 * unlockUser sends an empty update, caches and shows the returned account, and records success or
 * failure in a field. Its onFinally builds a second request from that field, the cached phone
 * number and device info, and passes it to uploadTelInfo, whose result is ignored.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;

import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.UserUnlockInfo;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import app.rx.FinallySubscriber;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;
import com.veltanix.module.utils.DeviceInfo;

public class UserUnlockPresenter extends AbstractPresenter<AccountView2> {
    private CoreApi repository;
    private AccountStore userCache;
    private Context context2;
    /**
     * Set by onNext or onError of unlockUser and read in its onFinally; it is not reset when a new
     * call starts, so it keeps its previous value until a callback sets it.
     */
    private boolean loginFailed;

    @Inject
    public UserUnlockPresenter(CoreApi repository, AccountStore userCache, Context context2) {
        this.repository = repository;
        this.userCache = userCache;
        this.context2 = context2;
    }

    /**
     * The activity is only used to read device info for the follow-up report.
     */
    public void unlockUser(final Activity activity) {
        view.showLoading();
        // Built with no fields set, so the update carries nothing from the caller.
        UserUnlockInfo requestBody = UserUnlockInfo.newBuilder().build();
        subscriptions.add(
                applyNetworkSchedulers(repository.updateUserInfo(requestBody))
                        .subscribe(new ActionSubscriber<Account>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                                // The status string is chosen by loginFailed: one fixed value
                                // after an error, another after success.
                                UserUnlockInfo request = UserUnlockInfo.newBuilder().
                                        loginReqStatus(loginFailed ? "10000000" : "00000000").
                                        loginType(3).
                                        telephone(userCache.getPhoneNumber()).
                                        loginInfo(DeviceInfo.getDeviceInfo(new WeakReference<Activity>(activity))).
                                        build();
                                // Starts the report as its own subscription, after this request's
                                // loading has been hidden.
                                uploadTelInfo(request);
                            }

                            @Override
                            public void onNext(Account account) {
                                loginFailed = false;
                                // The account is cached before it is shown, so the cache already
                                // holds it when the view reacts.
                                userCache.saveAccount(account);
                                view.showAccount(account);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Set before the base handling so the flag is already true when
                                // the report is built.
                                loginFailed = true;
                                super.onError(throwable);
                            }
                        }));
    }

    /**
     * Fire-and-forget: both callbacks are empty, so neither success nor failure reaches the view.
     */
    public void uploadTelInfo(UserUnlockInfo request) {
        subscriptions.add(
                applyNetworkSchedulers(repository.uploadTelInfo(request))
                        .subscribe(new FinallySubscriber<HttpResponse>() {
                            @Override
                            public void onFinally() {
                            }

                            @Override
                            public void onNext(HttpResponse httpResponse) {
                            }
                        }));
    }
}
