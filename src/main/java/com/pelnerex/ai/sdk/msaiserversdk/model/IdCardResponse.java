package com.pelnerex.ai.sdk.msaiserversdk.model;

import org.json.JSONObject;

/**
 * 身份证人像面识别结果：10000 成功，10001 网络异常，10002 服务异常，10003 无结果
 */
public class IdCardResponse {
    private final int code;
    private final Data data;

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
