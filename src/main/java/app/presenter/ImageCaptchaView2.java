/*
 * Callbacks for an image captcha step: show the captcha and a message, start a countdown from a
 * given time, and report refresh, success or failure.
 */
package app.presenter;

import app.base.BaseView;

import com.veltanix.module.core.data.api.model.ImageCaptcha;

/**
 * 图片验证码
 */
public interface ImageCaptchaView2 extends BaseView {

    void showCaptcha(ImageCaptcha imageCaptcha);

    void showMessage(String message);

    void startCountdown(long time);

    void onCaptchaRefresh();

    void onCaptchaSuccess();

    void onCaptchaFailed();
}
