/*
 * Carries a contract number and a benefit code in package-private fields that are set only by the
 * constructor.
 */
package com.veltanix.module.core.data.api.model.request;

public class BuyBackInfoRequest {

    String contractNo;
    String benefitcode;

    public BuyBackInfoRequest(String contractNo, String benefitcode) {
        this.contractNo = contractNo;
        this.benefitcode = benefitcode;
    }
}
