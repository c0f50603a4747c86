/*
 * Bean holding an openid, an int bind value and a nested Account, each reached through a getter
 * and setter named after its snake_case field.
 */
package com.veltanix.module.core.data.api.model;

public class WxAccount {
    private String openid;
    private int weixin_bind;
    private Account user_info;

    public String getOpenid() {
        return openid;
    }

    public Account getUser_info() {
        return user_info;
    }

    /**
     * Returns 0 when never set, the default for an int.
     */
    public int getWeixin_bind() {
        return weixin_bind;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUser_info(Account user_info) {
        this.user_info = user_info;
    }

    public void setWeixin_bind(int weixin_bind) {
        this.weixin_bind = weixin_bind;
    }
}
