/*
 * Login error that carries a code and a message; the RegionQuery form uses its province as the
 * code and its city as the message.
 */
package com.veltanix.module.core.exceptions;

import data.remote.RegionQuery;

/**
 *  登陆异常
 */
public final class LoginException extends ApiException {
    public LoginException(String code, String message){
        super(code, message);

    }

    public LoginException(RegionQuery error) {
        this(error.province, error.city);
    }
}
