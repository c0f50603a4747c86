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
 * 设置、修改或关闭手势密码。设置时绘制两次一致即保存；关闭时（is_close_gusture）先校验原手势，
 * 结果 RESULT_OK 交给密码设置页；修改时（is_modify_gusture）先校验原手势再设置新手势。
 */
public class GustureCreateActivity extends BaseActivity implements GestureCreateView, LockPatternView.OnPatternCompleteListener {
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
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build().injectGustureCreate(this);
        registerLifecycleCallbacks(presenter, this);
        boolean close = getIntent().getBooleanExtra(EXTRA_CLOSE, false);
        boolean modify = getIntent().getBooleanExtra(EXTRA_MODIFY, false);
        presenter.setCloseMode(close);
        presenter.setConfirmMode(modify);
        setTitleRes(close ? R.string.gesture_close_title : modify ? R.string.gesture_modify_title : R.string.gesture_create_title);
        showPrompt(close || modify ? R.string.gesture_draw_old : R.string.create_gesture_login_correct, false);
        lockPatternView.setOnPatternCompleteListener(this);
        lockPatternView.setTactileFeedbackEnabled(true);
    }

    @Override
    public void onPatternComplete(String pattern) {
        presenter.checkGesture(pattern);
    }

    private void showPrompt(@StringRes int text, boolean error) {
        messageTv.setText(text);
        messageTv.setTextColor(ContextCompat.getColor(this, error ? R.color.colorErr : R.color.text_gray));
    }

    @Override
    public void onGestureCreateResult(GestureCreateStatus status, String gesture) {
        switch (status) {
            case CORRECT:
                // 没有第一次的手势说明刚校验过原手势，接着绘制新手势；否则再绘制一次确认
                showPrompt(presenter.getFirstGesture() == null ? R.string.gesture_draw_new : R.string.gesture_draw_again, false);
                lockPatternView.setState(GestureState.DEFAULT);
                break;
            case LESSERROR:
                showPrompt(R.string.gesture_less_error, true);
                lockPatternView.setState(GestureState.ERROR);
                break;
            case CONFIRMERROR:
                // 两次不一致，从第一次绘制重新开始
                presenter.setFirstGesture(null);
                showPrompt(R.string.gesture_confirm_error, true);
                lockPatternView.setState(GestureState.ERROR);
                break;
            case CONFIRMCORRECT:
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
                // 清除手势由密码设置页在收到结果后完成
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showAccount(Account account) {
    }

    @Override
    public void showGestureEnabled(boolean enabled) {
        // 提示已在 onGestureCreateResult 中更新
    }
}
