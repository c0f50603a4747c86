/*
 * Plain bean pairing a binding flag and a user id with a nested Account; the getter and setter
 * store and return the reference itself, so the Account returned is the same object that was set.
 */
package com.veltanix.module.core.data.api.model;

public class AliAccount {

    private int alipay_bind;
    private String userId;

    public Account getUser_info() {
        return user_info;
    }

    public void setUser_info(Account user_info) {
        this.user_info = user_info;
    }

    private Account user_info;

    public int getAlipay_bind() {
        return alipay_bind;
    }

    public String getUserId() {
        return userId;
    }

    public void setAlipay_bind(int alipay_bind) {
        this.alipay_bind = alipay_bind;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
