/*
 * Final ApiException subtype for network or system failures; code and message pass through.
 */
package com.veltanix.module.core.exceptions;

/**
 *  Network or system error.
 */
public final class HttpException extends ApiException {

    public HttpException(String code, String message) {
        super(code, message);
    }
}
