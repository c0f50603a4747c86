/*
 * Mutable bean for the init call's reply: a string code and message plus a DataBean with a result
 * flag and token, filled through setters or constructors.
 */
package com.pelnerex.chat.sdk.facevoicecheck.model;

/**
 * Init API result; data.token authorizes the later calls.
 */
public class InitResultResponse {
    private String code;
    private String message;
    private DataBean data;

    /**
     * The no-arg constructor and setters let the object be filled field by field.
     */
    public InitResultResponse() {
    }

    /**
     * Leaves data null, so getData must be checked before reading the token.
     */
    public InitResultResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * result has a setter but no getter, so only token can be read back from here.
     */
    public static class DataBean {
        private boolean result;
        private String token;

        public void setResult(boolean result) {
            this.result = result;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
