/*
 * Holds an ID card back-side result code with optional Data, and turns a JSON object into Data
 * through parseData.
 */
package com.pelnerex.ai.sdk.msaiserversdk.model;

import org.json.JSONObject;

/**
 * ID card back (emblem side) result; codes as in IdCardResponse.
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

    /**
     * optString returns an empty string for a missing key, so issuedBy and validity are never
     * null; json itself must not be null.
     */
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
