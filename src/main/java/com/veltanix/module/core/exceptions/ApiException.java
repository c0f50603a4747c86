package com.veltanix.module.core.exceptions;

import java.io.IOException;

/**
 * Business error returned by the API.
 */
public class ApiException extends IOException {

    public String code;  // error code

    public String message; // error message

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
