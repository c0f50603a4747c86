/*
 * Final ApiException subtype for refund failures; code and message pass through unchanged.
 */
package com.veltanix.module.core.exceptions;

/**
 *  Refund error.
 */
public final class RefundException extends ApiException {

    public RefundException(String code, String message) {
        super(code, message);
    }
}
