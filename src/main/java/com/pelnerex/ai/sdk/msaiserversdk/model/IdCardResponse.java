/*
 * Holds an ID card front-side result code with optional Data, and builds Data from a JSON object
 * through parseData.
 */
package com.pelnerex.ai.sdk.msaiserversdk.model;

import org.json.JSONObject;

/**
 * ID card front (photo side) result: 10000 success, 10001 network error, 10002 service error, 10003 no result.
 */
public class IdCardResponse {
    private final int code;
    private final Data data;

    /**
     * Data stays null; getData callers must check for it.
     */
    public IdCardResponse(int code) {
        this(code, null);
    }

    public IdCardResponse(int code, Data data) {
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
     * Each field uses optString, so a missing key gives an empty string rather than null; for
     * example, a JSON object without idNumber yields idNumber equal to the empty string. A null
     * json throws NullPointerException.
     */
    public static Data parseData(JSONObject json) {
        Data data = new Data();
        data.name = json.optString("name");
        data.gender = json.optString("gender");
        data.nationality = json.optString("nationality");
        data.birthday = json.optString("birthday");
        data.address = json.optString("address");
        data.idNumber = json.optString("idNumber");
        return data;
    }

    public static class Data {
        public String name;
        public String gender;
        public String nationality;
        public String birthday;
        public String address;
        public String idNumber;
    }
}
