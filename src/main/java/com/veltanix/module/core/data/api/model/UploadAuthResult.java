/*
 * Plain bean whose private fields each have a matching getter and setter: a manager id, a
 * certification flag, a trade-password flag, and a risk-assessment result and message.
 */
package com.veltanix.module.core.data.api.model;

public class UploadAuthResult {

    /**
     * 产品经理id
     */
    private Long financialManagerId;
    /**
     * 是否需要实名认证(Y/N)
     */
    private String isCertified;
    /**
     * 交易密码标志
     * 是否设置交易密码(Y:是 N:否)
     */
    private String custflag;

    /**
     * 风险等级
     */
    private String customerCertResult;
    /**
     * 风险测评信息
     */
    private String customerCertMessage;

    public String getCustflag() {
        return custflag;
    }

    public void setCustflag(String custflag) {
        this.custflag = custflag;
    }

    /**
     * Returns a boxed Long, so the value is null when no id was set, and unboxing that null to a
     * long would throw NullPointerException.
     */
    public Long getFinancialManagerId() {
        return financialManagerId;
    }

    public void setFinancialManagerId(Long financialManagerId) {
        this.financialManagerId = financialManagerId;
    }

    /**
     * Returns the raw string unchanged, so null comes back as null and callers do the comparison
     * themselves.
     */
    public String getIsCertified() {
        return isCertified;
    }

    public void setIsCertified(String isCertified) {
        this.isCertified = isCertified;
    }

    public String getCustomerCertResult() {
        return customerCertResult;
    }

    public void setCustomerCertResult(String customerCertResult) {
        this.customerCertResult = customerCertResult;
    }

    public String getCustomerCertMessage() {
        return customerCertMessage;
    }

    public void setCustomerCertMessage(String customerCertMessage) {
        this.customerCertMessage = customerCertMessage;
    }
}
