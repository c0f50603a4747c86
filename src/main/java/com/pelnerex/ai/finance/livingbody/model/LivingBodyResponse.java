package com.pelnerex.ai.finance.livingbody.model;

import java.io.Serializable;

/**
 * Liveness result, returned in extra_key_result of the com.pelnerex.ai.finance.livingbody.Detection broadcast.
 * code: "1000" passed; anything else failed ("1099" permission error).
 */
public class LivingBodyResponse implements Serializable {
    private final String code;
    private final String message;
    /**
     * Path of the face photo (jpg) when passed.
     */
    private final String imagePath;

    /**
     * Failure form: imagePath stays null, since a photo path exists only for a passed check.
     */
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
        // When no photo exists, imagePath prints as the text null inside quotes.
        return "LivingBodyResponse{code='" + code + "', message='" + message + "', imagePath='" + imagePath + "'}";
    }
}
