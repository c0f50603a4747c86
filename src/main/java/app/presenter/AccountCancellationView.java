/*
 * Callback contract through which a presenter hands a view the account cancellation result body.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.AccountCancellationBody;

public interface AccountCancellationView extends BaseView {
    void onAccountCancelled(AccountCancellationBody accountCancelledBody);
}
