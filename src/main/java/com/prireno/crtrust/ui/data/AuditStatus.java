/*
 * Maps the numeric audit status codes 1 to 12 to named constants, each with a display label.
 */
package com.prireno.crtrust.ui.data;

public enum AuditStatus {
    WAIT_DOUBLE_RECORD(1, "待双录"),
    WAIT_SIGN_CONTRACT(2, "待签合同"),
    WAIT_EXAMINE(3, "待审核"),
    WAIT_AGAIN_EXAMINE(4, "待重复审核,目前没有这个状态了可以删了"),
    EXAMINE_SUCCESS(5, "审核成功"),
    ORDER_CANCEL(6, "订单取消"),
    ORDER_SUCCESS(7, "订单已完成"),
    FAIL(8, "已失败"),
    WAIT_REDEMPTION(9, "待发起赎回"),
    WAIT_CONFIRM_AMOUNT_MONEY(10, "待确认金额"),
    WAIT_CLIENT_SIGN_CONTRACT(11, "待委托人签署合同"),
    WAIT_CO_OWNER_SIGN_CONTRACT(12, "待财产共有人签署合同"),;

    public Integer status;
    public String hintStr;
    AuditStatus(Integer status, String hintStr) {
        this.status = status;
        this.hintStr = hintStr;
    }

    /**
     * Scans all constants in order and returns null both for a null code and for a code no
     * constant uses, so callers must handle null. For example, 2 returns WAIT_SIGN_CONTRACT and 13
     * returns null.
     */
    public static AuditStatus matchStatus(Integer status) {
        if (status == null) return null;
        for (AuditStatus auditStatus : AuditStatus.values()) {
            if (auditStatus.status == status) return auditStatus;
        }
        return null;
    }
}
