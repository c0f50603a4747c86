// Stand-in for the Alipay SDK sign-in (com.alipay.sdk.app.AuthTask): answers as a user who did not
// authorize (resultStatus 6001, no auth code).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * Ignores authInfo and always answers 6001 with no auth code, unlike the SDK, which opens
     * Alipay for the user to authorize.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
