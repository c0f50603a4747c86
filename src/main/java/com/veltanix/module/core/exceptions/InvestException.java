package com.veltanix.module.core.exceptions;

/**
 *  购买资格异常
 */
public final class InvestException extends ApiException {

    public InvestException(String code, String message) {
        super(code, message);
    }
}
