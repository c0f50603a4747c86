/*
 * Upgrade-check failure thrown as an IOException, holding a code, a message and a RegionQuery
 * built from both, with code as province and message as city.
 */
package com.veltanix.module.core.exceptions;

import data.remote.RegionQuery;

import java.io.IOException;

/**
 *  检查升级异常
 */
public class UpdateException extends IOException {

    public String code;  // 错误编码

    public String message; // 错误信息

    public final RegionQuery apiError;

    public UpdateException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
        apiError = RegionQuery.builder()
                .setProvince(code)
                .setCity(message)
                .build();
    }

    public RegionQuery apiError() {
        return apiError;
    }

    public String getCode() {return code;}

    /**
     * Returns the public field, not the text passed to super, so reassigning message changes what
     * getMessage reports.
     */
    @Override
    public String getMessage() {return message;}


}
