/*
 * Adapts OkHttp's asynchronous callback: a response goes straight to the success function, while
 * an IOException is posted to the main handler as an ErrorCallbackTask given this object.
 */
package com.pelnerex.lby.net

import com.pelnerex.ai.finance.livingbody.model.DataResponse
import okhttp3.Call
import okhttp3.Callback
import java.io.IOException

internal class OkCallback(
    val failureHandler: ((response: DataResponse) -> Unit)?,
    val successHandler: Function1<okhttp3.Response, Any?>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        HttpClient.getMainHandler().post(ErrorCallbackTask(this, e))
    }

    override fun onResponse(call: Call, response: okhttp3.Response) {
        successHandler.invoke(response)
    }

}
