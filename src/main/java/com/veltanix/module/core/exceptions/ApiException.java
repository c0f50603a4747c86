package com.veltanix.module.core.exceptions;

import java.io.IOException;

/**
 * 接口返回的业务异常
 */
public class ApiException extends IOException {

    public String code;  // 错误编码

    public String message; // 错误信息

    /**
     * The message also becomes the IOException message.
     */
    public ApiException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {return message;}

    @Override
    public String toString() {
        return "Api error code : " + code + " , Api error message : " + message;
    }
}
