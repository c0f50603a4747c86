/*
 * Turns an OkHttp response into a DataResponse, logs it, and then delivers it: either by posting a
 * ResponseCallbackTask to the main handler or by invoking the callback on the current thread.
 */
package com.pelnerex.lby.net

import com.pelnerex.ai.finance.livingbody.model.DataResponse
import com.pelnerex.lby.util.Logger2
import org.json.JSONException
import org.json.JSONObject

internal class ResponseInvoker(
    val postToMain: Boolean,
    val callback: ((response: DataResponse) -> Unit)?
) : Function1<okhttp3.Response, Any?> {
    override fun invoke(response: okhttp3.Response): Any? {

        // The HTTP status and reason phrase remain the result when the status is unsuccessful, the
        // body is null, or the JSON fails to parse.
        var code = response.code()
        var message = response.message()
        var data: Any? = null
        if (response.isSuccessful && response.body() != null) {
            // string() consumes the body, so it can be read only once here.
            val string = response.body()!!.string()
            try {
                val json = JSONObject(string)
                // Once the JSON parses, missing keys give 0, an empty string and null, replacing
                // the HTTP values.
                code = json.optInt("code")
                message = json.optString("message")
                data = json.opt("data")
            } catch (e: JSONException) {
                Logger2.logWithTag("HttpUtils", e.toString())
            }
        }

        val dataResponse = DataResponse(code, message, data)
        Logger2.logWithTag("HttpUtils", dataResponse.toString())
        // call back
        return if (postToMain) {
            HttpClient.getMainHandler().post(ResponseCallbackTask(this, dataResponse))
        } else {
            callback?.invoke(dataResponse)
        }
    }
}
