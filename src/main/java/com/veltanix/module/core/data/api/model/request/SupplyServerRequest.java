/*
 * Wraps a boxed product id as a request payload; null is accepted and stored.
 */
package com.veltanix.module.core.data.api.model.request;

public class SupplyServerRequest {

    private Long productId;

    public SupplyServerRequest(Long productId) {
        this.productId = productId;
    }
}
