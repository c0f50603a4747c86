/*
 * Generic response envelope holding a status code, a message and a typed payload.
 */
package com.veltanix.module.core.data.api.model;

public class ApiResponse<R> {
    public String statusCode;
    public String msg;
    public final R data;

    public ApiResponse(String statusCode, String msg, R data) {
        this.statusCode = statusCode;
        this.msg = msg;
        this.data = data;
    }

    public R getData() {
        return data;
    }


    /**
     * Leaves data out; for example, code "500" and msg "fail" give
     * "statusCode:500------errorInfo:fail".
     */
    @Override
    public String toString() {
        return "statusCode:" + statusCode + "------errorInfo:" + msg;
    }
}
