/*
 * Wraps one order number in a private field with no accessor.
 */
package com.veltanix.module.core.data.api.model.request;

public class QueryAllContractsRequest {
    private String orderNo;

    public QueryAllContractsRequest(String orderNo) {
        this.orderNo = orderNo;
    }

}
