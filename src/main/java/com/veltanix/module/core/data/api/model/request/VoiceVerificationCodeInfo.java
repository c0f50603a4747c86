/*
 * Holds a mobile number and a message type for a voice verification code request; both are fixed
 * at construction, and there are no accessors.
 */
package com.veltanix.module.core.data.api.model.request;

/**
 *
 * 获取语音验证码
 */

public class VoiceVerificationCodeInfo {
    private String mobile;
    private String msgType;

    public VoiceVerificationCodeInfo(String mobile, String msgType) {
        this.mobile = mobile;
        this.msgType = msgType;
    }

}
