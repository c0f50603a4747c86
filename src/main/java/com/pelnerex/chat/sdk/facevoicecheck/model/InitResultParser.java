/*
 * Builds an InitResultResponse from response text, reading code and message at the top level and
 * result and token from an optional data object. Text that is not valid JSON yields a fixed
 * fallback response with code "1001".
 */
package com.pelnerex.chat.sdk.facevoicecheck.model;

import com.pelnerex.fvc.net.ResultParser;

import org.json.JSONException;
import org.json.JSONObject;

public class InitResultParser implements ResultParser<InitResultResponse> {
  @Override
  public InitResultResponse parse(String result) {
    InitResultResponse initResultResponse;
    try {
      JSONObject jsonObject = new JSONObject(result);
      initResultResponse = new InitResultResponse();
      // optString yields an empty string for a missing key, and optBoolean yields false, so absent
      // fields never throw.
      initResultResponse.setCode(jsonObject.optString("code"));
      initResultResponse.setMessage(jsonObject.optString("message"));
      JSONObject dataJsonObj = jsonObject.optJSONObject("data");
      // When data is absent or not an object, setData is skipped and the response keeps whatever
      // the no-argument constructor left there.
      if (dataJsonObj != null) {
        InitResultResponse.DataBean data = new InitResultResponse.DataBean();
        data.setResult(dataJsonObj.optBoolean("result"));
        data.setToken(dataJsonObj.optString("token"));
        initResultResponse.setData(data);
      }
    } catch (JSONException e) {
      // 如果返回结果不是 JSON 格式，则给调用方提供 sdk 内置结果
      initResultResponse = new InitResultResponse(String.valueOf(1001),
          "SDK初始化失败");
    }
    return initResultResponse;
  }
}
