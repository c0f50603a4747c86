/*
 * Turns a decrypted JSON reply into a Result, either with data as a string or with data parsed
 * into a FaceCompareResponse. Both methods use the top-level code and message, and any reply that
 * cannot be parsed as a JSON object gives code 1003 with a fixed message and null data.
 */
package com.pelnerex.fvc.media;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceCompareResponse;
import com.pelnerex.chat.sdk.facevoicecheck.model.Result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a decrypted API response {code, message, data}; non-JSON counts as communication error 1003.
 */
public class ResponseParser {

    /**
     * Reads data as a string (TTS audio URL, voice match result).
     */
    public static Result parseStringResult(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // isNull is true for a missing key and for JSON null, so both give null here instead
            // of optString's empty string or the text null.
            String data = json.isNull("data") ? null : json.optString("data");
            // optInt gives 0 when code is missing or not a number.
            return new Result(json.optInt("code"), json.optString("message"), data);
        } catch (JSONException | NullPointerException e) {
            return new Result(1003, "与后台通信异常", null);
        }
    }

    /**
     * Parses data as a FaceCompareResponse; null if missing.
     */
    public static Result parseFaceCompare(String response) {
        try {
            JSONObject json = new JSONObject(response);
            FaceCompareResponse fcResponse = null;
            // optJSONObject returns null when data is absent or is not an object, leaving
            // fcResponse null.
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                fcResponse = new FaceCompareResponse();
                // Missing score fields read as NaN through optDouble, and missing flags read as
                // false through optBoolean.
                fcResponse.setResult_self_score(data.optDouble("result_self_score"));
                fcResponse.setResult_self_TF(data.optBoolean("result_self_TF"));
                fcResponse.setRpFaceremake(data.optBoolean("rpFaceremake"));
                fcResponse.setRpFaceremakeScore(data.optDouble("rpFaceremakeScore"));
            }
            // The code and message are passed on even when data was missing, so callers must check
            // both the code and getData.
            return new Result(json.optInt("code"), json.optString("message"), fcResponse);
        } catch (JSONException | NullPointerException e) {
            return new Result(1003, "与后台通信异常", null);
        }
    }
}
