/*
 * Wraps the financial manager's id as a boxed Long, so the value may be null.
 */
package com.veltanix.module.core.data.api.model.request;

public class CustomerManagerIdBody {
    public Long financialManagerId;

    public CustomerManagerIdBody(Long financialManagerId) {
        this.financialManagerId = financialManagerId;
    }
}
