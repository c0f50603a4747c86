/*
 * Pairs an order number with a contract file type code; both are set once by the constructor and
 * have no accessors.
 */
package com.veltanix.module.core.data.api.model.request;

public class QueryFamilyOrderContractRequestBody {

    private String  orderNo;
    private Integer contractFileType;

    public QueryFamilyOrderContractRequestBody(String orderNo, Integer contractFileType) {
        this.orderNo = orderNo;
        this.contractFileType = contractFileType;
    }
}
