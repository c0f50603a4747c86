package com.prireno.crtrust.utils;

import com.prireno.crtrust.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页通过JS桥读取的配置（BridgeEventListener.getBaseUrl / getBridgeParam）
 */
public class AppConfig {

    public static String getBaseUrl() {
        return ApiUrls.getBaseUrl();
    }

    /**
     * 网页请求所带的公共参数，JSON文本：{"baseUrl":…,"adminBaseUrl":…,"channelName":"app"}
     */
    public static String getBridgeParam() {
        JSONObject param = new JSONObject();
        try {
            param.put("baseUrl", ApiUrls.getBaseUrl());
            param.put("adminBaseUrl", ApiUrls.getAdminBaseUrl());
            param.put("channelName", "app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param.toString();
    }
}
