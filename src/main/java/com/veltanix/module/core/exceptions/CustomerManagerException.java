/*
 * Final ApiException subtype for customer manager errors; code and message pass through unchanged.
 */
package com.veltanix.module.core.exceptions;

/**
 *  Customer manager error.
 */
public final class CustomerManagerException extends ApiException {

    public CustomerManagerException(String code, String message) {
        super(code, message);
    }
}
