/*
 * Declares the callbacks a captcha flow needs: phone errors, the start and end of a countdown, a
 * failed send, and showing or clearing an image captcha.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.ImageCaptcha;

import app.base.BaseView;

public interface CaptchaView extends BaseView {

    void showPhoneError(String desc);

    void startCountdown(long remaining);

    void onCountdownEnd();

    void onSendFailed();

    void showCaptchaImage(ImageCaptcha imageCaptcha);

    void clearCaptcha();
}
