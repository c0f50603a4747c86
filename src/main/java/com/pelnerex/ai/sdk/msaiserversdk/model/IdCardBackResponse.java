package com.pelnerex.ai.sdk.msaiserversdk.model;

import org.json.JSONObject;

/**
 * 身份证国徽面识别结果，code 同 IdCardResponse
 */
public class IdCardBackResponse {
    private final int code;
    private final Data data;

    public IdCardBackResponse(int code) {
        this(code, null);
    }

    public IdCardBackResponse(int code, Data data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static Data parseData(JSONObject json) {
        Data data = new Data();
        data.issuedBy = json.optString("issuedBy");
        data.validity = json.optString("validity");
        return data;
    }

    public static class Data {
        public String issuedBy;
        public String validity;
    }
}
