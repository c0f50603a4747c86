/*
 * Parses a JSON reply whose result object carries statusCode and msg, keeping msg in one static
 * field that getErrorMessage returns; that field is shared by every caller and only ever
 * overwritten.
 */
package com.veltanix.module.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResult {
    private static String errorMessage;
    public static boolean checkResponse(String data, Context context){
        try {
            JSONObject jsonObject = new JSONObject(data);
            String statusCode = jsonObject.getJSONObject("result").getString("statusCode");
            String msg = jsonObject.getJSONObject("result").getString("msg");
            // A body that fails to parse or lacks these fields still yields true.
            if (!statusCode.equals("00000000")) {
                errorMessage = msg;
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }
    public static String getErrorMessage(){
        return errorMessage;
    }
}
