package com.pelnerex.ai.sdk.msaiserversdk.model;

/**
 * 服务端返回：code、message，data 为解密后的 JSONObject（可为空）
 */
public class DataResponse {
    private final int code;
    private final String message;
    private final Object data;

    public DataResponse(int code, String message) {
        this(code, message, null);
    }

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
