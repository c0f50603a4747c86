package com.veltanix.module.core.data.api.model;

/**
 * Outer envelope of every answer: code and message of the transport, result holds the
 * ApiResponse (or a plain value) of the call.
 */
public class HttpResponse<T> {
    public String code;
    public String message;
    public T result;

    public T getObject() {
        return result;
    }

    @Override
    public String toString() {
        return "code:" + code + "------message:" + message;
    }
}
