/*
 * Sends multipart form POSTs through one shared OkHttp client and hands a DataResponse to the
 * caller's callback. When postToMain is true, the call is queued and OkCallback passes the
 * response to a ResponseInvoker, which parses it and posts the result to the main-looper handler.
 * When postToMain is false, the call runs on the calling thread and the callback runs there too.
 * The object is also the client's interceptor, and it supplies the main handler used by the
 * callback classes.
 */
package com.pelnerex.lby.net

import android.os.Handler
import android.os.Looper
import com.pelnerex.ai.finance.livingbody.model.DataResponse
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

internal object HttpClient : Interceptor {

    const val AI_CLOUD_URL = "https://aiapi.vendor.example/aicloud"
    val API_BASE_URL= AI_CLOUD_URL
    /**
     * Declared as var, so it can be reassigned at runtime.
     */
    var LIVE_POINT_URL= "$API_BASE_URL/sdk/live/point"

    /**
     * Single main-looper handler; OkCallback and ResponseInvoker post through it via
     * getMainHandler.
     */
    private val MAIN_HANDLER = Handler(Looper.getMainLooper())
    /**
     * Every request shares this client, with 30-second connect, read and write timeouts.
     */
    private var HTTP_CLIENT = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(this)
        .build()




    fun postMultipart(
        url: String, files: Map<String, File>,
        params: Map<String, String>, headers: Map<String, String>?,
        callback: ((response: DataResponse) -> Unit)?,
        postToMain: Boolean
    ) {
        val reqBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .run {
                // Each file becomes a part named by its map key, with the file's own name as the
                // filename.
                files.entries.forEach { entry ->
                    addFormDataPart(
                        entry.key,
                        entry.value.name,
                        RequestBody.create(MediaType.parse("multipart/form-data"), entry.value)
                    )
                }
                params.entries.forEach { entry -> addFormDataPart(entry.key, entry.value) }
                build()
            }
        val request = Request.Builder().url(url).post(reqBody)
        // Headers are set only when a non-empty map is given; null and empty maps send none.
        if (headers != null && headers.isNotEmpty()) {
            request.headers(Headers.of(headers))
        }
        val req = request.build()
        val call = HTTP_CLIENT.newCall(req)

        // The same invoker serves both the queued and the blocking path.
        val body = ResponseInvoker(postToMain, callback)

        if (postToMain) {
            call.enqueue(OkCallback(callback, body))
        } else {
            // This blocks the calling thread, so Android forbids taking this path on the main
            // thread. An IOException is reported as code -1 with the exception message, or an
            // empty string if there is none.
            try {
                val response = call.execute()
                body.invoke(response)
            } catch (exception: IOException) {
                callback?.invoke(DataResponse(-1, exception.message ?: "", null))
            }
        }
    }

    /**
     * Passes each request through unchanged and returns the response as received.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        return response
    }

    fun getMainHandler() = MAIN_HANDLER
}
