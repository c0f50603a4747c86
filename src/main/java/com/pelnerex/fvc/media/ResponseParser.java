package com.pelnerex.fvc.media;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceCompareResponse;
import com.pelnerex.chat.sdk.facevoicecheck.model.Result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析（已解密的）接口返回 {code, message, data}；不是 JSON 时按通信异常 1003 处理
 */
public class ResponseParser {

    /**
     * data 按字符串取出（TTS 音频地址、语音比对结果）
     */
    public static Result parseStringResult(String response) {
        try {
            JSONObject json = new JSONObject(response);
            String data = json.isNull("data") ? null : json.optString("data");
            return new Result(json.optInt("code"), json.optString("message"), data);
        } catch (JSONException | NullPointerException e) {
            return new Result(1003, "与后台通信异常", null);
        }
    }

    /**
     * data 解析为 FaceCompareResponse，缺失时为 null
     */
    public static Result parseFaceCompare(String response) {
        try {
            JSONObject json = new JSONObject(response);
            FaceCompareResponse fcResponse = null;
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                fcResponse = new FaceCompareResponse();
                fcResponse.setResult_self_score(data.optDouble("result_self_score"));
                fcResponse.setResult_self_TF(data.optBoolean("result_self_TF"));
                fcResponse.setRpFaceremake(data.optBoolean("rpFaceremake"));
                fcResponse.setRpFaceremakeScore(data.optDouble("rpFaceremakeScore"));
            }
            return new Result(json.optInt("code"), json.optString("message"), fcResponse);
        } catch (JSONException | NullPointerException e) {
            return new Result(1003, "与后台通信异常", null);
        }
    }
}
