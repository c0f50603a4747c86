package com.prireno.crtrust.utils;

import com.prireno.crtrust.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings web pages read through the JS bridge (BridgeEventListener.getBaseUrl / getBridgeParam).
 */
public class AppConfig {

    public static String getBaseUrl() {
        return ApiUrls.getBaseUrl();
    }

    /**
     * Common parameters of web page requests, as JSON text: {"baseUrl":…,"adminBaseUrl":…,"channelName":"app"}
     */
    public static String getBridgeParam() {
        JSONObject param = new JSONObject();
        try {
            param.put("baseUrl", ApiUrls.getBaseUrl());
            param.put("adminBaseUrl", ApiUrls.getAdminBaseUrl());
            // channelName is always "app" for this client.
            param.put("channelName", "app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param.toString();
    }
}
