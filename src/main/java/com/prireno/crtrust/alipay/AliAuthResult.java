package com.prireno.crtrust.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay auth result: resultStatus 9000 means the flow succeeded; when result_code in result is 200,
 * auth_code can be used to log in.
 */
public class AliAuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param rawResult      result of AuthTask.authV2
     * @param removeBrackets whether to strip the double quotes around each value in result
     */
    public AliAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // With a null map, all three fields stay null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Example: "result_code=\"200\"&auth_code=\"ab\"" with removeBrackets gives resultCode 200
        // and authCode ab. A repeated key keeps its last value.
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            // Pairs with no '=' or an empty key are skipped; an empty value is kept.
            if (index <= 0) continue;
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("result_code".equals(key)) {
                resultCode = value;
            }
        }
    }

    /**
     * Strips at most one quote from each end; a lone quote becomes an empty string.
     */
    private static String removeBrackets(String value) {
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
