/*
 * Identifies the holding to query by benefit code, contract number, customer id and fund code. The
 * fields are public and can also be filled through chained setters that return this, so a request
 * can be built in one expression. Any value not set remains null.
 */
package com.veltanix.module.core.data.api.model.request;

/**
 * 产品持有份额
 */
public class HoldingEntriesRequest {

    public String benefitcode;
    public String contractNo;
    public String customerID;
    public String fundcode;

    public HoldingEntriesRequest setBenefitcode(String benefitcode) {
        this.benefitcode = benefitcode;
        return this;
    }

    public HoldingEntriesRequest setContractNo(String contractNo) {
        this.contractNo = contractNo;
        return this;
    }

    public HoldingEntriesRequest setCustomerID(String customerID) {
        this.customerID = customerID;
        return this;
    }

    public HoldingEntriesRequest setFundcode(String fundcode) {
        this.fundcode = fundcode;
        return this;
    }
}
