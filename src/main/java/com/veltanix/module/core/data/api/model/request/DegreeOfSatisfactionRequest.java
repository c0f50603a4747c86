/*
 * Sends one int function code, given at construction, with a satisfaction survey request.
 */
package com.veltanix.module.core.data.api.model.request;

/**
 * 满意度调查
 */
public class DegreeOfSatisfactionRequest {

    public int functionCode;

    public DegreeOfSatisfactionRequest(int functionCode) {
        this.functionCode = functionCode;
    }
}
