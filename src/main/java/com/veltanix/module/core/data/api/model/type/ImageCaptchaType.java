/*
 * Lists the purposes an image captcha is requested for, each with a string code and description;
 * from is an instance method and falls back to REGISTER for an unmatched code, so "9" gives
 * REGISTER.
 */
package com.veltanix.module.core.data.api.model.type;

public enum ImageCaptchaType {
    REGISTER("0", "注册"),
    LGOIN("1", "登录"),
    FORGETPASSWD("2", "忘记密码"),
    CONFIRM_CONTRACT("3", "签合同"),
    REFUND("4", "退款"),
    CANCEL_NO_CONTRACT("5", "没签合同取消订单"),
    CANCEL_CONTRACT("6", "已签合同取消订单");

    public String type;
    public String desc;
    ImageCaptchaType(String type,String desc){
        this.type = type;
        this.desc = desc;
    }
    public  ImageCaptchaType from(String type){
        for (ImageCaptchaType it: values()) {
            if (it.type.equals(type)) {
                return it;
            }
        }
        return REGISTER;
    }
}
