/*
 * Wraps one order number; the field is package-private and has no getter.
 */
package com.veltanix.module.core.data.api.model.request;

public class OrderIsCutOffBody {
    String orderNo;//订单号

    public OrderIsCutOffBody(String orderNo) {
        this.orderNo = orderNo;
    }
}
