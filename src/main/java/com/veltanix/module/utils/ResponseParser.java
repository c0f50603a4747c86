/*
 * Reads the body as text and returns result.data; a missing result object or any read or parse
 * error gives null, and a missing data field gives false.
 */
package com.veltanix.module.utils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ResponseParser {

    public static Boolean parseBooleanData(ResponseBody body) {
        try {
            String data = body.string();

            return new JSONObject(data).optJSONObject("result").optBoolean("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
