package com.pelnerex.ai.finance.livingbody.model;

import java.io.Serializable;

/**
 * 活体检测结果，经广播 com.pelnerex.ai.finance.livingbody.Detection 的 extra_key_result 返回。
 * code："1000" 通过；其它为失败（"1099" 权限异常）
 */
public class LivingBodyResponse implements Serializable {
    private final String code;
    private final String message;
    /**
     * 通过时的人脸照片（jpg）路径
     */
    private final String imagePath;

    public LivingBodyResponse(String code, String message) {
        this(code, message, null);
    }

    public LivingBodyResponse(String code, String message, String imagePath) {
        this.code = code;
        this.message = message;
        this.imagePath = imagePath;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public String toString() {
        return "LivingBodyResponse{code='" + code + "', message='" + message + "', imagePath='" + imagePath + "'}";
    }
}
