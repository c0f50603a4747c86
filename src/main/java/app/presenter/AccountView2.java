/*
 * Callback through which a presenter hands a loaded Account to the screen.
 */
package app.presenter;

import app.base.BaseView;
import com.veltanix.module.core.data.api.model.Account;

public interface AccountView2 extends BaseView {

    void showAccount(Account account);
}
