/*
 * Carries a phone number, its SMS code and a type string, all set together by the constructor and
 * public for direct change.
 */
package com.veltanix.module.core.data.api.model.request;

public class ModifyPhoneNumber {
    public String phoneNum;
    public String smsCode;
    public String type;

    public ModifyPhoneNumber(String phoneNum, String smsCode, String type) {
        this.phoneNum = phoneNum;
        this.smsCode = smsCode;
        this.type = type;
    }
}
