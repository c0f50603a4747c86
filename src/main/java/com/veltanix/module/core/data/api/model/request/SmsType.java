/*
 * Lists SMS verification code types, each holding the string code sent for it; matchCode maps a
 * code back to its constant.
 */
package com.veltanix.module.core.data.api.model.request;

/**
 * Sms verification code type
 */
public enum SmsType {

    CONTRACT("1"),
    REFUND("2"),

    /**
     * 注销
     */
    CANCEL("3"),

    /**
     * 注销不需要查询合同
     */
    CANCELNOCONTRACT("4"),

    /**
     * 资产证明
     */
    ASSET_CERTIFICATE("6"),

    /**
     * 注销账户 发送验证码 链接
     */
    CANCELLATION_ACCOUNT_CODE("7"),

    /**
     * 合同签收
     */
    CONTRACT_SIGN("8");
    public String type;

    SmsType(String type) {
        this.type = type;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument, ignoring case; "8" gives CONTRACT_SIGN. An unknown code such as "5", or a null
     * argument, returns null.
     */
    static public SmsType matchCode(String type) {
        for (SmsType small : values()) {
            if (small.type.equalsIgnoreCase(type)) {
                return small;
            }
        }
        return null;
    }
}
