/*
 * Carries a user id, a phone number and an SMS code. The constructor sets all three, and plain
 * getters and setters let callers read or replace each one afterwards. It implements Serializable,
 * so it can go through Java serialization.
 */
package com.veltanix.module.core.data.api.model.request;

import java.io.Serializable;

public class LoginAliBindBody implements Serializable {
    private String userId;
    private String phoneNum;
    private String smsCode;

    /**
     * Arguments come in the order userId, phoneNum, smsCode. All three are strings, so passing
     * them in a different order compiles without any error.
     */
    public LoginAliBindBody(String userId, String phoneNum, String smsCode) {
        this.userId = userId;
        this.phoneNum = phoneNum;
        this.smsCode = smsCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
