package com.veltanix.module.core.exceptions;

/**
 *  退款异常
 */
public final class RefundException extends ApiException {

    public RefundException(String code, String message) {
        super(code, message);
    }
}
