/*
 * Immutable result of a face-voice service call: int code, message and untyped data.
 */
package com.pelnerex.chat.sdk.facevoicecheck.model;

/**
 * Common result of the face-voice service API; code 200 is success.
 */
public class Result {
    private int code;
    private String message;
    /**
     * Object typed; callers cast it to the type the producer placed, such as a String or a parsed
     * response.
     */
    private Object data;

    public Result(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
