/*
 * Retrofit endpoints for captchas: one fetches an image captcha, and two post a
 * SmsImageCaptchaBody to request an SMS code for registration or password recovery.
 */
package com.veltanix.module.core.data.api.service;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.data.api.model.request.ImageCaptchaRequest;
import com.veltanix.module.core.data.api.model.request.SmsImageCaptchaBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CaptchaApi {
    /**
     * Returns the ImageCaptcha for the given ImageCaptchaRequest.
     */
    @POST("customer/getCaptcha")
    Observable<ImageCaptcha> loadImageCaptcha(@Body ImageCaptchaRequest captchaRequest);

    @POST("customer/registerSmsCode")
    Observable<HttpResponse> sendSmsCaptcha(@Body SmsImageCaptchaBody smsImageCaptchaRequest);

    /**
     * Takes the same body class as sendSmsCaptcha but posts to a different path.
     */
    @POST("customer/forgetPwdSmsCode")
    Observable<HttpResponse> sendForgeiSmsCaptcha(@Body SmsImageCaptchaBody smsImageCaptchaRequest);
}
