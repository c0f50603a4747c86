/*
 * Final ApiException subtype for purchase ineligibility; code and message pass through unchanged.
 */
package com.veltanix.module.core.exceptions;

/**
 *  Not eligible to buy.
 */
public final class InvestException extends ApiException {

    public InvestException(String code, String message) {
        super(code, message);
    }
}
