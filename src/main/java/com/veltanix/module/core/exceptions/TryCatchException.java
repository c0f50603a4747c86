package com.veltanix.module.core.exceptions;

/**
 *  An error to show the user; errMsg is the message.
 */
public final class TryCatchException extends ApiException {

    public final String errMsg;

    public TryCatchException(String code, String errMsg) {
        super(code, errMsg);
        this.errMsg = errMsg;
    }
}
