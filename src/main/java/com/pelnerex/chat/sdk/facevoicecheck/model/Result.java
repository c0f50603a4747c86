package com.pelnerex.chat.sdk.facevoicecheck.model;

/**
 * 面容语音服务接口的通用结果：code 200 为成功
 */
public class Result {
    private int code;
    private String message;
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
