/*
 * Final ApiException subtype for a missing bound card; code and message pass through unchanged.
 */
package com.veltanix.module.core.exceptions;

/**
 *  No bank card bound.
 */
public final class BindCardException extends ApiException {

    public BindCardException(String code, String message) {
        super(code, message);
    }
}
