/*
 * Wraps a benefit code in a public field set by the constructor.
 */
package com.veltanix.module.core.data.api.model.request;

public class QueryProductIdRequest {

    public String benefitCode;

    public QueryProductIdRequest(String benefitCode) {
        this.benefitCode = benefitCode;
    }
}
