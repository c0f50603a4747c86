/*
 * Converts an OkHttp response into an ApiResponse2 and delivers it to the callback, either posted
 * to the main thread or invoked directly. On a 2xx reply whose body parses as JSON, the body's
 * code and message replace the HTTP ones and data becomes the body's data object.
 */
package com.pelnerex.rco.network

import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class ResponseHandler(
    private val postToMain: Boolean,
    private val callback: ((ApiResponse2) -> Unit)?
) : (Response) -> Unit {

    override fun invoke(response: Response) {
        var rspCode = response.code()
        var rspMsg: String = response.message()
        var jsonObject: JSONObject? = null

        // A non-2xx reply keeps the HTTP status code and reason phrase, with null data.
        if (response.isSuccessful) {// 即HTTP状态码200-299
            val body = response.body()
            if (body != null) {
                val bs = body.string()
                // A non-JSON body keeps the HTTP status code and reason phrase, with no data.
                try {
                    jsonObject = JSONObject(bs)
                    // optInt and optString give 0 and an empty string for missing keys, so a JSON
                    // body without "code" reads as code 0.
                    rspCode = jsonObject.optInt("code")
                    rspMsg = jsonObject.optString("message")
                    // For example, {"code":5,"message":"ok","data":{"a":1}} gives code 5, message
                    // ok and data {"a":1}, while a non-object data gives null.
                    jsonObject = jsonObject.optJSONObject("data")
                } catch (e: JSONException) {
                    jsonObject = null
                }
            }
        }

        val apiRsp = ApiResponse2(rspCode, rspMsg, jsonObject)

        if (postToMain) {
            HttpClient.mainHandler.post { callback?.invoke(apiRsp) }
        } else {
            callback?.invoke(apiRsp)
        }
    }
}
