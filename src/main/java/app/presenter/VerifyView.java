/*
 * Callbacks a verification screen implements: success, an error message, countdown values and
 * hiding the countdown.
 */
package app.presenter;

import app.base.BaseView;

public interface VerifyView extends BaseView {

    void showSuccess();

    void hideCountdown();

    void showCountdown(long aLong);

    void showError(String message);
}
