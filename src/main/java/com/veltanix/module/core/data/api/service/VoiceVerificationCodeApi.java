/*
 * Declares one Retrofit endpoint that posts a VoiceVerificationCodeInfo and returns the raw,
 * unconverted response body as an RxJava 1 Observable.
 */
package com.veltanix.module.core.data.api.service;

import com.veltanix.module.core.data.api.model.request.VoiceVerificationCodeInfo;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface VoiceVerificationCodeApi {

    /**
     * 获取语音验证码
     */
    @POST("customer/sendVoiceMsg")
    Observable<ResponseBody> getVoiceCode(@Body VoiceVerificationCodeInfo codeInfo);

}
