/*
 * Drives a gesture-drawing screen as the view of GesturePresenter. The lock view reports each
 * finished pattern string to onPatternComplete, which forwards it to presenter.checkGesture. The
 * presenter answers with a status through onGestureCreateResult, which updates the prompt and the
 * lock view state or ends the screen. Two intent extras set the presenter's close and confirm
 * modes and choose the title and first prompt. The presenter holds the first drawn gesture, and
 * this activity reads and clears it to steer the next prompt.
 */
package com.prireno.crtrust.ui.personal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.presenter.GestureCreateView;
import app.presenter.GesturePresenter;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.ui.lock.GestureCreateStatus;
import com.veltanix.module.core.ui.lock.GestureState;
import com.veltanix.module.core.ui.lock.LockPatternView;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Inject;

/**
 * Sets, changes or turns off the gesture password. Setting saves once two drawings match; turning off
 * (is_close_gusture) checks the old gesture and returns RESULT_OK to the password settings screen;
 * changing (is_modify_gusture) checks the old gesture, then sets a new one.
 */
public class GustureCreateActivity extends BaseActivity implements GestureCreateView, LockPatternView.OnPatternCompleteListener {
    /**
     * Boolean extras read in initContent. If both are true, close wins for the title and prompt,
     * but both presenter modes are still set.
     */
    public static final String EXTRA_CLOSE = "is_close_gusture";
    public static final String EXTRA_MODIFY = "is_modify_gusture";

    @Inject
    GesturePresenter presenter;
    @Inject
    AccountStore accountStore;
    @Inject
    AppUtils2 appUtils;
    @Inject
    RxSharedPreferences library;

    @BindView(R.id.gusture_create_message)
    TextView messageTv;
    @BindView(R.id.gusture_create_lock_view)
    LockPatternView lockPatternView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gusture_create;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection has to run before the presenter is registered and used below.
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build().injectGustureCreate(this);
        registerLifecycleCallbacks(presenter, this);
        boolean close = getIntent().getBooleanExtra(EXTRA_CLOSE, false);
        boolean modify = getIntent().getBooleanExtra(EXTRA_MODIFY, false);
        // The modes are set before the pattern listener is attached further down, so no drawn
        // pattern can reach checkGesture before the modes are in place.
        presenter.setCloseMode(close);
        presenter.setConfirmMode(modify);
        setTitleRes(close ? R.string.gesture_close_title : modify ? R.string.gesture_modify_title : R.string.gesture_create_title);
        // Close and modify both begin by drawing the existing gesture; plain creation gets the
        // create prompt.
        showPrompt(close || modify ? R.string.gesture_draw_old : R.string.create_gesture_login_correct, false);
        lockPatternView.setOnPatternCompleteListener(this);
        lockPatternView.setTactileFeedbackEnabled(true);
    }

    @Override
    public void onPatternComplete(String pattern) {
        presenter.checkGesture(pattern);
    }

    /**
     * The error flag only picks the colour, colorErr or text_gray. Each error branch below also
     * puts the lock view into GestureState.ERROR.
     */
    private void showPrompt(@StringRes int text, boolean error) {
        messageTv.setText(text);
        messageTv.setTextColor(ContextCompat.getColor(this, error ? R.color.colorErr : R.color.text_gray));
    }

    @Override
    public void onGestureCreateResult(GestureCreateStatus status, String gesture) {
        // Any status not listed falls to default and changes nothing on screen.
        switch (status) {
            case CORRECT:
                // No first gesture means the old one was just checked, so draw the new one; otherwise draw again to confirm
                showPrompt(presenter.getFirstGesture() == null ? R.string.gesture_draw_new : R.string.gesture_draw_again, false);
                lockPatternView.setState(GestureState.DEFAULT);
                break;
            case LESSERROR:
                showPrompt(R.string.gesture_less_error, true);
                lockPatternView.setState(GestureState.ERROR);
                break;
            case CONFIRMERROR:
                // The two differ: start again from the first drawing
                presenter.setFirstGesture(null);
                showPrompt(R.string.gesture_confirm_error, true);
                lockPatternView.setState(GestureState.ERROR);
                break;
            case CONFIRMCORRECT:
                // RESULT_OK is returned both here, after saving, and on CLOSESUCCESS, so a caller
                // cannot tell creation from closing by the result code alone.
                presenter.saveGesture(gesture);
                toaster.showResource(R.string.gesture_set_success);
                setResult(RESULT_OK);
                finish();
                break;
            case CLOSEERROR:
                showPrompt(R.string.gesture_old_error, true);
                lockPatternView.setState(GestureState.ERROR);
                break;
            case CLOSESUCCESS:
                // The password settings screen clears the gesture on getting the result
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Required by GestureCreateView; this screen shows no account data, so the method is left
     * empty.
     */
    @Override
    public void showAccount(Account account) {
    }

    @Override
    public void showGestureEnabled(boolean enabled) {
        // The prompt is already updated in onGestureCreateResult
    }
}
