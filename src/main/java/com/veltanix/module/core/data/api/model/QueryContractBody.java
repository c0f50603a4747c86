/*
 * Request body naming one contract by its contract image number and order number.
 */
package com.veltanix.module.core.data.api.model;

public class QueryContractBody {
    String contractImageNo;
    String orderNo;

    public String getContractImageNo() {
        return contractImageNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
    /**
     * Both setters store the value unchanged, null included.
     */
    public void setContractImageNo(String contractImageNo) {
        this.contractImageNo = contractImageNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
