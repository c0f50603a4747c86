/*
 * Wraps one contract number in a package-private field with no accessor.
 */
package com.veltanix.module.core.data.api.model.request;

public class QueryContractRequest {
    String contractNo;

    public QueryContractRequest(String contractNo) {
        this.contractNo = contractNo;
    }
}
