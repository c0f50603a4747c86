/*
 * Carries a fund code, a benefit code, a contract number and an open type in package-private
 * fields, all set once by the four-argument constructor.
 */
package com.veltanix.module.core.data.api.model.request;

public class ContractPropertyDetailRequest {

    String fundCode;
    String benefitCode;
    String contractNo;
    String openType;

    public ContractPropertyDetailRequest(String fundCode, String benefitCode, String contractNo, String openType) {
        this.fundCode = fundCode;
        this.benefitCode = benefitCode;
        this.contractNo = contractNo;
        this.openType = openType;
    }
}
