/*
 * Wraps a single order number in a public field set by the constructor.
 */
package com.veltanix.module.core.data.api.model.request;

public class PostButtonStatusRequest {

    public String orderNo;

    public PostButtonStatusRequest(String orderNo) {
        this.orderNo = orderNo;
    }
}
