/*
 * Lists the purposes of SMS verification codes; each constant carries the string held in its type
 * field.
 */
package com.veltanix.module.core.data.api.model.request;

public enum PhoneType {
    SMS_TYPE_SIGN_FINANCIAL("SMS_TYPE_SIGN_FINANCIAL"),//购买产品获取短信验证码
    SMS_ACCOUNT_CODE("SMS_ACCOUNT_CODE"),//登录获取短信验证码
    SMS_REGISTER_CODE("SMS_REGISTER_CODE"),//注册获取短信验证码
    SMS_FORGETPWD_CODE("SMS_FORGETPWD_CODE"),//忘记密码获取短信验证码
    SIGN_CONTRACT_CODE("SIGN_CONTRACT_CODE"),//签署合同,在线签署重开展业务系统获取验证码
    REFUND_CODE("REFUND_CODE"),//取消购买
    CANCEL_ORDER_CODE("CANCEL_ORDER_CODE"),//重开展业务取消订单
    MODIFY_OID_TELEPHONE_CODE("MODIFY_OID_TELEPHONE_CODE"),//修改手机接收验证码
    MODIFY_NEW_TELEPHONE_CODE("MODIFY_NEW_TELEPHONE_CODE"),//修改手机输入新手机号验证码
    SMS_BINDCARD_CANCEL_CODE("SMS_BINDCARD_CANCEL_CODE"),//激活/换绑银行卡获取短信验证码
    SMS_LOGIN_BIND_CODE("SMS_LOGIN_BIND_CODE"),//登录后绑定手机号发送验证码
    /**
     * This is the only constant whose type string differs from its name, so code that sends name()
     * instead of type would send a different value for it.
     */
    SMS_CANCELLATION_ACCOUNT_CODE("SMS_TYPE_CANCEL_ACCOUNT")// 销户发送验证码
    ;

    PhoneType(String type) {
        this.type = type;
    }

    public String type;
}
