/*
 * Pairs a phone number with a type string; both fields are public and set by the constructor.
 */
package com.veltanix.module.core.data.api.model.request;

public class PhoneNumber {
    public PhoneNumber(String phoneNum,String type) {
        this.phoneNum=phoneNum;
        this.type=type;
    }

    public String phoneNum;
    public String type;
}
