/*
 * Carries an open id, a phone number and an SMS code. The constructor sets all three, and plain
 * getters and setters read or replace each one afterwards. It implements Serializable, so it can
 * go through Java serialization.
 */
package com.veltanix.module.core.data.api.model.request;

import java.io.Serializable;

public class LoginWxBindBody implements Serializable {
    private String openId;
    private String phoneNum;
    private String smsCode;

    /**
     * Arguments come in the order openId, phoneNum, smsCode. All three are strings, so passing
     * them in a different order compiles without any error.
     */
    public LoginWxBindBody(String openId, String phoneNum, String smsCode) {
        this.openId = openId;
        this.phoneNum = phoneNum;
        this.smsCode = smsCode;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }


}
