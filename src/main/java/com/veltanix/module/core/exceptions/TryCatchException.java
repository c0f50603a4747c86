package com.veltanix.module.core.exceptions;

/**
 *  需要提示给用户的异常，errMsg 为提示内容
 */
public final class TryCatchException extends ApiException {

    public final String errMsg;

    public TryCatchException(String code, String errMsg) {
        super(code, errMsg);
        this.errMsg = errMsg;
    }
}
