/*
 * Declares the callbacks a bind-account view receives: account details, countdown ticks and
 * remaining time, bind errors and messages, the start of a bind, the end of the separate bind and
 * unbind SMS countdowns, and Ali or Wx bind details.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.AliBindDetail;
import com.veltanix.module.core.data.api.model.WxBindDetail;

import app.base.BaseView;

public interface BindAccountView extends BaseView {

    void showAccount(Account account);

    void showCountdown(long remainingTime);

    void showBindError(String desc);

    /**
     * The separate end callbacks let a view tell a finished bind countdown from a finished unbind
     * countdown.
     */
    void onBindSmsCountdownEnd();

    void showRemainingTime(long remainingTime);

    void showMessage(String msg);

    void onBindStart();

    void onUnbindSmsCountdownEnd();

    void showAliBindDetail(AliBindDetail aliBindDetail);

    void showWxBindDetail(WxBindDetail wxBindDetail);

}
