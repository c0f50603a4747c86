/*
 * View callbacks for image-captcha screens: show a captcha or report that it failed, plus
 * SMS-sent, reset and loading notices.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.ImageCaptcha;

public interface ImageCaptchaView extends BaseView {
    void showCaptcha(ImageCaptcha imageCaptcha);
    void showCaptchaError();
    void showSmsSent();
    void showCaptchaReset();
    void showCaptchaLoading();
}
