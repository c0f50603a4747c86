package com.veltanix.module.core.exceptions;

/**
 *  未绑定银行卡异常
 */
public final class BindCardException extends ApiException {

    public BindCardException(String code, String message) {
        super(code, message);
    }
}
