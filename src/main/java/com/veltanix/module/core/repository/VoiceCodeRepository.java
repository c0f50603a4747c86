/*
 * Declares one call that requests a voice verification code from non-null code info and emits the
 * raw okhttp3 ResponseBody.
 */
package com.veltanix.module.core.repository;

import androidx.annotation.NonNull;

import com.veltanix.module.core.data.api.model.request.VoiceVerificationCodeInfo;

import okhttp3.ResponseBody;

public interface VoiceCodeRepository {
    /**
     * 请求语音验证码
     */
    rx.Observable<ResponseBody> getVoiceCode(@NonNull VoiceVerificationCodeInfo voiceVerificationCodeInfo);
}
