/*
 * Declares the captcha calls: one fetches an image captcha, and two send or check an SMS request
 * built from the same SmsImageCaptchaBody type, each answering only with a plain HttpResponse.
 */
package com.veltanix.module.core.repository;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.data.api.model.request.ImageCaptchaRequest;
import com.veltanix.module.core.data.api.model.request.SmsImageCaptchaBody;

public interface CaptchaRepository {

    /**
     * 请求短信验证码
     */
    rx.Observable<HttpResponse> sendSmsCaptcha(SmsImageCaptchaBody request);

    /**
     * 检查短信图片验证码
     */
    rx.Observable<HttpResponse> checkSmsImageCaptcha(SmsImageCaptchaBody request);

    /**
     * 请求图片验证码
     */
    rx.Observable<ImageCaptcha> loadImageCaptcha(ImageCaptchaRequest request);

}
