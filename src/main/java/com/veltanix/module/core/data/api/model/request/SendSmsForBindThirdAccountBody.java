/*
 * Serializable bean holding a phone number and an integer SMS code type, filled through plain
 * setters. Until they are set, smsCodeType is 0 and phoneNum is null.
 */
package com.veltanix.module.core.data.api.model.request;

import java.io.Serializable;

public class SendSmsForBindThirdAccountBody implements Serializable {
    private String phoneNum;
    private int smsCodeType;

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getSmsCodeType() {
        return smsCodeType;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSmsCodeType(int smsCodeType) {
        this.smsCodeType = smsCodeType;
    }
}
