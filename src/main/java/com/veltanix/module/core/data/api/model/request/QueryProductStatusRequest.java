/*
 * Builds a product-status query through chained setters on the default constructor; any of the
 * three codes left unset stays null.
 */
package com.veltanix.module.core.data.api.model.request;

public class QueryProductStatusRequest {

    private String contractNo;
    private String benefitCode;
    private String openType;

    public QueryProductStatusRequest setBenefitCode(String benefitCode) {
        this.benefitCode = benefitCode;
        return this;
    }

    public QueryProductStatusRequest setContractNo(String contractNo) {
        this.contractNo = contractNo;
        return this;
    }

    public QueryProductStatusRequest setOpenType(String openType) {
        this.openType = openType;
        return this;
    }
}
