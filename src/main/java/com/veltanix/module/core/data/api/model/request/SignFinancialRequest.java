/*
 * Wraps one message code, fixed at construction, as a request payload.
 */
package com.veltanix.module.core.data.api.model.request;

public class SignFinancialRequest {
    private String msgCode;

    public SignFinancialRequest(String msgCode) {
        this.msgCode = msgCode;
    }
}
