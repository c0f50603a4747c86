package com.veltanix.module.core.exceptions;

/**
 *  理财经理异常
 */
public final class CustomerManagerException extends ApiException {

    public CustomerManagerException(String code, String message) {
        super(code, message);
    }
}
