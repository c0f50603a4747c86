/*
 * Immutable holder for one server reply: an int code, a message and an untyped data value that may
 * be null.
 */
package com.pelnerex.ai.sdk.msaiserversdk.model;

/**
 * Server response: code, message, and data as the decrypted JSONObject (may be null).
 */
public class DataResponse {
    private final int code;
    private final String message;
    /**
     * Typed as Object, so readers must cast it to whatever type the producer stored.
     */
    private final Object data;

    public DataResponse(int code, String message) {
        this(code, message, null);
    }

    /**
     * message has no getter; it is only visible through toString.
     */
    public DataResponse(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "code:" + code + "  message:" + message + "  data:" + data;
    }
}
