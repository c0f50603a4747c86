/*
 * Purposes for which a verification code can be requested, each carrying the string sent as its
 * category.
 */
package com.veltanix.module.core.data.api.model;

public enum CaptchaCategory {
    /**
     * 用户注册
     */
    REGISTER("REG"),

    /**
     * 用户登录
     */
    LOGIN("LOGIN"),

    /**
     * 重置登录密码
     */
    RESET_PASSWORD("FORGET_PASSWORD"),

    /**
     * 修改手机号
     */
    MODIFY_PHONE_NUMBER("MODIFY_MOBILE"),

    /**
     * 绑定银行卡
     */
    BIND_BANKCARD("bind_bankcard"),

    /**
     * 设置交易密码
     */
    SET_PAYMENT_PASSWORD("INIT_TRANS_PASSWORD"),

    /**
     * 修改交易密码
     */
    MODIFY_PAYMENT_PASSWORD("MODIFY_TRANS_PASSWORD"),

    /**
     * 重置交易密码
     */
    RESET_PAYMENT_PASSWORD("FORGET_TRANS_PASSWORD"),

    /**
     * 忘记密码
     */
    FORGET_PASSWORD("FORGET_PASSWORD"),

    /**
     * 实名认证
     */
    IDENTITY_AUTH("identity_authentication");


    /**
     * RESET_PASSWORD and FORGET_PASSWORD share "FORGET_PASSWORD", so looking up a constant by this
     * string cannot tell them apart. Values are case-sensitive and mixed in style, for example
     * "REG" beside "bind_bankcard".
     */
    public final String category;

    CaptchaCategory(String category) {
        this.category = category;
    }
}
