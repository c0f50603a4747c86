package com.veltanix.module.core.exceptions;

/**
 *  登录失效异常
 */
public final class AuthenticationException extends ApiException {

    public AuthenticationException(String code, String message) {
        super(code, message);
    }
}
