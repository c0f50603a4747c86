/*
 * Login failure thrown as an IOException that also carries a login count and a RegionQuery copy of
 * its status and message.
 */
package com.veltanix.module.core.exceptions;

import data.remote.RegionQuery;

import java.io.IOException;

/**
 *  登陆异常，返回登陆次数
 */
public class LoginTimeException extends IOException {
    public final String status;

    public final String errMsg;

    public final String loginTimes;

    public final RegionQuery apiError;

    public LoginTimeException(String status, String errMsg, String loginTimes) {
        super(errMsg);
        this.status = status;
        this.errMsg = errMsg;
        this.loginTimes = loginTimes;
        // Builds a RegionQuery with status as province and errMsg as city, so apiError() mirrors
        // the other fields.
        apiError = RegionQuery.builder()
                .setProvince(status)
                .setCity(errMsg)
                .build();
    }

    public LoginTimeException(RegionQuery error) {
        // A RegionQuery carries no count, so loginTimes is set to "0".
        this(error.province, error.city, "0");
    }

    public RegionQuery apiError() {
        return apiError;
    }

    @Override
    public String toString() {
        return "Api error code : "
                + status
                + " , Api error message : "
                + errMsg;
    }

}
