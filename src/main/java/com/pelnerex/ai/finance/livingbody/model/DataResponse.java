/*
 * Holds the code, message and data of a liveness log API reply; all three are fixed in the
 * constructor and exposed only through toString.
 */
package com.pelnerex.ai.finance.livingbody.model;

/**
 * Response of the liveness log API: {code, message, data}.
 */
public class DataResponse {
    private final int code;
    private final String message;
    private final Object data;

    public DataResponse(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "DataResponse{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
