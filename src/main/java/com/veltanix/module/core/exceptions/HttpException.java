package com.veltanix.module.core.exceptions;

/**
 *  网络或系统异常
 */
public final class HttpException extends ApiException {

    public HttpException(String code, String message) {
        super(code, message);
    }
}
