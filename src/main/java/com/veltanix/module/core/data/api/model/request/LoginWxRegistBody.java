/*
 * Carries an open id, a phone number, an SMS code and a password. The constructor sets all four,
 * and plain getters and setters read or replace each one afterwards. It implements Serializable,
 * so it can go through Java serialization.
 */
package com.veltanix.module.core.data.api.model.request;

import java.io.Serializable;

public class LoginWxRegistBody implements Serializable {
    private String openId;
    private String phoneNum;
    private String smsCode;
    private String password;

    /**
     * Arguments come in the order openId, phoneNum, smsCode, password. Every parameter is a
     * String, so the compiler will not catch two of them swapped, for example the SMS code passed
     * where the password belongs.
     */
    public LoginWxRegistBody(String openId, String phoneNum, String smsCode, String password) {
        this.openId = openId;
        this.phoneNum = phoneNum;
        this.smsCode = smsCode;
        this.password = password;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPassword() {
        return password;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
