/*
 * Sends a single product id, fixed at construction, for a customer product-risk query.
 */
package com.veltanix.module.core.data.api.model.request;

public class CustProductRiskRequest {

    public String productId;

    public CustProductRiskRequest(String productId) {
        this.productId = productId;
    }
}
