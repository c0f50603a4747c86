/*
 * Turns the server's JSON reply into a message for the user or a success flag. Both methods treat
 * "00000000" as success only when it appears both as the top-level code and as statusCode inside
 * result.
 */
package com.veltanix.module.core.exceptions;

import com.veltanix.module.core.data.api.model.HttpResponse;

import com.pelnerex.fvc.media.Logger2;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Api 返回异常
 */

public class ApiResponseParser {

    /**
     * 获取正常的错误信息
     * @param responseBody
     * @return
     * @throws JSONException
     */
    public static String parseMessage(ResponseBody responseBody) throws JSONException, IOException {
        // The body can be read only once, so this ResponseBody must not be consumed anywhere else.
        String data = responseBody.string();
        JSONObject json = new JSONObject(data);
        String code = json.optString("code");
        JSONObject result = json.getJSONObject("result");
        String msg = result.optString("msg");
        String statusCode = result.optString("statusCode");
        // The fixed prompt needs both codes; otherwise the server's msg is returned unless it is
        // the text "null".
        if ("00000000".equals(code) && "00000000".equals(statusCode)) {
            return "请注意接听电话获取验证码";
        }else if(msg != null && !"null".equals(msg)){
            return msg;
        }
        return "出现异常!";
    }
    /**
     * 判断接口返回是否成功
     *
     * @param response
     * @return
     */
    public static boolean isSuccess(HttpResponse response) throws JSONException {
        // This cast succeeds only when result holds the raw JSON text.
        String result = (String) response.result;
        Logger2.log(result);
        JSONObject json = new JSONObject(result);
        String statusCode = json.optString("statusCode");
        return "00000000".equals(response.code) && "00000000".equals(statusCode);
    }
}
