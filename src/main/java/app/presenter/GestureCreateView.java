/*
 * Callbacks for gesture password setup: a creation result with status and message, the current
 * account, and a boolean enabled flag.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.ui.lock.GestureCreateStatus;

/**
 * 手势密码
 */
public interface GestureCreateView extends BaseView {

    void onGestureCreateResult(GestureCreateStatus status ,String message);

    void showAccount(Account account);

    void showGestureEnabled(boolean clear);
}
