/*
 * Plain bean holding an integer registry flag and a nested Account, whose getter and setter store
 * and return the same reference.
 */
package com.veltanix.module.core.data.api.model;

public class AliBindDetail {

    private int alipay_registry;

    public Account getUser_info() {
        return user_info;
    }

    public void setUser_info(Account user_info) {
        this.user_info = user_info;
    }

    private Account user_info;

    public int getAlipay_registry() {
        return alipay_registry;
    }

    public void setAlipay_registry(int alipay_registry) {
        this.alipay_registry = alipay_registry;
    }
}
