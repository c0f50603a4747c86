/*
 * Final ApiException subtype for a cancelled order; code and message pass through unchanged.
 */
package com.veltanix.module.core.exceptions;

/**
 *  The order was cancelled.
 */
public final class OrderCancleException extends ApiException {

    public OrderCancleException(String code, String message) {
        super(code, message);
    }
}
