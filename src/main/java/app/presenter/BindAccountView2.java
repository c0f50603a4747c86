/*
 * Callbacks a view implements for account binding: presenters push Account, WxAccount,
 * AliAuthInfo, AliAccount and ImageCaptcha models and a token string into it, and signal bind
 * start, success, failure and unbinding through no-argument methods.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.AliAccount;
import com.veltanix.module.core.data.api.model.AliAuthInfo;
import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.data.api.model.WxAccount;

public interface BindAccountView2 extends BaseView {
    void showAccountInfo(Account account);

    void showWxAccount(WxAccount wxAccount);

    void showAliAuthInfo(AliAuthInfo authInfo);

    void showAliAccount(AliAccount aliAccount);

    void showCaptcha(ImageCaptcha imageCaptcha);

    void onBindSuccess();

    void onBindFailed();

    void onBindStart();

    void onUnbind();

    void showToken(String token);
}
