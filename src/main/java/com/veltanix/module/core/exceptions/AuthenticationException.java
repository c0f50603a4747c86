/*
 * Final ApiException subtype for an expired login; code and message pass through unchanged.
 */
package com.veltanix.module.core.exceptions;

/**
 *  Login expired.
 */
public final class AuthenticationException extends ApiException {

    public AuthenticationException(String code, String message) {
        super(code, message);
    }
}
