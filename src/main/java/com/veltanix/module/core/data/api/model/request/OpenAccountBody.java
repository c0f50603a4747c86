/*
 * Carries a financial manager id and an optional customer flag (custflag), set through either
 * constructor or through the setters.
 */
package com.veltanix.module.core.data.api.model.request;

/**
 * @description : 开户请求实体类
 */
public class OpenAccountBody {

    private Long financialManagerId;
    private String custflag;

    /**
     * Leaves custflag null; use the two-argument constructor or setCustflag when the flag is
     * needed.
     */
    public OpenAccountBody(Long financialManagerId) {
        this.financialManagerId = financialManagerId;
    }

    public String getCustflag() {
        return custflag;
    }

    public Long getFinancialManagerId() {
        return financialManagerId;
    }

    public void setCustflag(String custflag) {
        this.custflag = custflag;
    }

    public void setFinancialManagerId(Long financialManagerId) {
        this.financialManagerId = financialManagerId;
    }


    public OpenAccountBody(String custflag,Long financialManagerId) {
        this.custflag = custflag;
        this.financialManagerId=financialManagerId;
    }
}
