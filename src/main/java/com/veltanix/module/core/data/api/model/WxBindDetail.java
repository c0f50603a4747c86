/*
 * Bean pairing an int registry value with an Account. Until their setters run, the int reads as 0
 * and the Account as null.
 */
package com.veltanix.module.core.data.api.model;

public class WxBindDetail {
    private int weixin_registry;
    private Account user_info;

    public Account getUser_info() {
        return user_info;
    }

    public int getWeixin_registry() {
        return weixin_registry;
    }

    public void setUser_info(Account user_info) {
        this.user_info = user_info;
    }

    public void setWeixin_registry(int weixin_registry) {
        this.weixin_registry = weixin_registry;
    }

}
