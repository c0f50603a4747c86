/*
 * Validates and stores a gesture password and logs in with it. checkGesture acts as a small state
 * machine over three fields: closeMode compares the input with the stored password, confirmMode
 * checks or re-confirms an existing password, and firstGestureValue tells a first drawing apart
 * from its confirmation. The presenter sends each outcome to the view as a GestureCreateStatus.
 * saveGesture writes the password under the account's phone number, which is the same key
 * checkGesture reads it back with. loginWithGesture refreshes the account and then always sends an
 * unlock report through uploadUnlockInfo.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;
import app.rx.FinallySubscriber;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.UserUnlockInfo;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.ui.lock.GestureCreateStatus;
import com.veltanix.module.utils.AccountStore;
import com.veltanix.module.utils.AppPreferences;
import com.veltanix.module.utils.DeviceInfo;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class GesturePresenter extends AbstractPresenter<GestureCreateView> {
    private static final String TAG = "GustureCreateActivity";
    private boolean firstGesture;
    /**
     * A null value means no first drawing has been accepted yet. checkGesture uses this to choose
     * between first-entry rules and confirmation rules.
     */
    private String firstGestureValue = null;
    /**
     * When true, checkGesture only compares the input with the stored password and ignores every
     * other field.
     */
    private boolean closeMode = false;
    private boolean confirmMode = false;
    private RxSharedPreferences sharedPreferences;
    private AccountStore userInfo;
    private CoreApi accountRepository;
    private Context context8;

    @Inject
    public GesturePresenter(RxSharedPreferences prefs, AccountStore mine, CoreApi repository, Context context8) {
        this.sharedPreferences = prefs;
        this.userInfo = mine;
        this.accountRepository = repository;
        this.context8 = context8;
    }

    public String getFirstGesture() {
        return this.firstGestureValue;
    }

    /**
     * The branches are tested in a fixed order: closeMode first, then the first-entry cases, then
     * the confirmation cases. The minimum length is 4 characters.
     */
    public void checkGesture(String gesture) {
        if (this.closeMode) {
            if (AppPreferences.getGesturePassword(this.sharedPreferences, this.userInfo.getPhoneNumber()).equals(gesture)) {
                this.view.onGestureCreateResult(GestureCreateStatus.CLOSESUCCESS, gesture);
            } else {
                this.view.onGestureCreateResult(GestureCreateStatus.CLOSEERROR, gesture);
            }
        } else if (this.firstGestureValue == null && gesture.length() < 4) {
            this.view.onGestureCreateResult(GestureCreateStatus.LESSERROR, gesture);
        } else if (this.firstGestureValue == null && gesture.length() >= 4) {
            // With confirmMode on and no first value, the input is checked against the stored
            // password instead of being kept. A match reports CORRECT, clears confirmMode and
            // tells the view the gesture is disabled; a mismatch reports CLOSEERROR.
            if (this.confirmMode) {
                if (AppPreferences.getGesturePassword(this.sharedPreferences, this.userInfo.getPhoneNumber()).equals(gesture)) {
                    this.view.onGestureCreateResult(GestureCreateStatus.CORRECT, gesture);
                    this.confirmMode = false;
                    this.view.showGestureEnabled(false);
                    return;
                }
                this.view.onGestureCreateResult(GestureCreateStatus.CLOSEERROR, gesture);
                return;
            }
            // Otherwise the input becomes the first value, so the next call is handled as its
            // confirmation.
            this.firstGestureValue = gesture;
            this.view.onGestureCreateResult(GestureCreateStatus.CORRECT, gesture);
        } else if (this.firstGestureValue != null) {
            // With a first value set and confirmMode on, any input of 4 or more characters reports
            // CONFIRMCORRECT without comparing it to the first value.
            if (this.confirmMode) {
                if (gesture.length() < 4) {
                    this.view.onGestureCreateResult(GestureCreateStatus.LESSERROR, gesture);
                } else {
                    this.view.onGestureCreateResult(GestureCreateStatus.CONFIRMCORRECT, gesture);
                }
            } else if (this.firstGestureValue.equals(gesture)) {
                this.view.onGestureCreateResult(GestureCreateStatus.CONFIRMCORRECT, gesture);
            } else {
                this.view.onGestureCreateResult(GestureCreateStatus.CONFIRMERROR, gesture);
            }
        }
    }

    public void saveGesture(String gesture) {
        // Saves with the enabled flag set to true, keyed by the current account's phone number.
        AppPreferences.setGesturePassword(this.sharedPreferences, true, gesture, this.userInfo.getPhoneNumber());
    }

    /**
     * Passing null sends the next checkGesture call back to the first-entry rules.
     */
    public void setFirstGesture(String gesture) {
        this.firstGestureValue = gesture;
    }

    public void setCloseMode(boolean closeMode2) {
        this.closeMode = closeMode2;
    }

    public void setConfirmMode(boolean confirmMode2) {
        this.confirmMode = confirmMode2;
    }

    /**
     * firstGesture is set by the update result and then read in onFinally to choose the status code
     * sent with the unlock report.
     */
    public void loginWithGesture(Activity activity, int loginType) {
        this.view.showLoading5();
        // The update is sent with an empty UserUnlockInfo; the account it returns is what onNext
        // saves.
        this.subscriptions.add(applyNetworkSchedulers(this.accountRepository.updateUserInfo(UserUnlockInfo.newBuilder().build())).subscribe(new ActionSubscriber<Account>() {
            @Override
            public void onFinally() {
                GesturePresenter.this.view.hideLoading();
                // Runs after success or failure. The first status string is used when onError has
                // set firstGesture, and the second one otherwise. The report also carries the
                // caller's loginType, the phone number and device info read through a weak
                // reference to the activity.
                GesturePresenter.this.uploadUnlockInfo(UserUnlockInfo.newBuilder().loginReqStatus(GesturePresenter.this.firstGesture ? "10000000" : "00000000").loginType(loginType).telephone(GesturePresenter.this.userInfo.getPhoneNumber()).loginInfo(DeviceInfo.getDeviceInfo(new WeakReference(activity))).build());
            }

            @Override
            public void onNext(Account user) {
                // Marks the request as successful so that onFinally picks the second status
                // string. The account is stored before the view shows it.
                GesturePresenter.this.firstGesture = false;
                GesturePresenter.this.userInfo.saveAccount(user);
                GesturePresenter.this.view.showAccount(user);
            }

            @Override
            public void onError(Throwable throwable) {
                // Marks the failure before the base error handling runs.
                GesturePresenter.this.firstGesture = true;
                super.onError(throwable);
            }
        }));
    }

    /**
     * Sends the report without any loading state and ignores the result, since both callbacks are
     * empty.
     */
    public void uploadUnlockInfo(UserUnlockInfo body) {
        this.subscriptions.add(applyNetworkSchedulers(this.accountRepository.uploadTelInfo(body)).subscribe(new FinallySubscriber<HttpResponse>() {
            @Override
            public void onFinally() {
            }

            @Override
            public void onNext(HttpResponse response) {
            }
        }));
    }
}
