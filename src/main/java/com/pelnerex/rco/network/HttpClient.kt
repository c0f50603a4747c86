/*
 * Sends multipart uploads and form-encoded POSTs through one shared OkHttp client with 30-second
 * timeouts, and turns each reply into an ApiResponse2 through ResponseHandler. When postToMain is
 * true, the call is enqueued with a ResponseCallback that is given the handler. Otherwise the call
 * runs on the caller's thread, and the callback fires there before the method returns. On that
 * blocking path an IOException becomes code -1 with the exception's message. The object is also
 * the client's interceptor, and it passes every request through unchanged.
 */
package com.pelnerex.rco.network

import android.os.Handler
import android.os.Looper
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

object HttpClient : Interceptor {
    /**
     * Bound to the main looper, so ResponseHandler can post callbacks through it when postToMain
     * is true.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(this)
        .build()

    fun upload(
        url: String,
        files: Map<String, File>,
        params: Map<String, String>?,
        headers: Map<String, String>?,
        callback: ((ApiResponse2) -> Unit)?,
        postToMain: Boolean = true
    ) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // 添加文件
        for ((key, value) in files) {
            // Each file part uses its map key as the field name and the file's own name as the
            // filename, and every part is typed multipart/form-data whatever the file holds.
            builder.addFormDataPart(
                key,
                value.name,
                RequestBody.create(MediaType.parse("multipart/form-data"), value)
            )
        }
        // 添加参数
        if (params != null) {
            for ((key, value) in params) {
                builder.addFormDataPart(key, value)
            }
        }
        val requestBody = builder.build()
        val request = Request.Builder().url(url).post(requestBody)
        if (headers != null && headers.isNotEmpty()) {
            // Replaces the builder's header set with exactly the given map, so an empty or null
            // map leaves OkHttp's defaults alone.
            request.headers(Headers.of(headers))
        }
        val req = request.build()
        val call = client.newCall(req)
        val handler = ResponseHandler(postToMain, callback)
        if (postToMain) {
            call.enqueue(ResponseCallback(callback, handler))
        } else {
            // Blocking path: execute runs on the calling thread, and the handler then calls the
            // callback on that same thread.
            try {
                val response = call.execute()
                handler.invoke(response)
            } catch (e: IOException) {
                // Only IOException is caught here, and an exception without a message gives an
                // empty message.
                callback?.invoke(ApiResponse2(-1, e.message ?: "", null))
            }
        }
    }

    /**
     * Form POST: body is the ready "para=..." payload; callbacks as in upload.
     */
    fun post(
        url: String,
        body: String,
        headers: Map<String, String>?,
        callback: ((ApiResponse2) -> Unit)?,
        postToMain: Boolean
    ) {
        // The body is sent byte for byte as given, so the caller must pass it already URL-encoded.
        val requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), body)
        val request = Request.Builder().url(url).post(requestBody)
        if (headers != null && headers.isNotEmpty()) {
            request.headers(Headers.of(headers))
        }
        val call = client.newCall(request.build())
        val handler = ResponseHandler(postToMain, callback)
        if (postToMain) {
            call.enqueue(ResponseCallback(callback, handler))
        } else {
            try {
                handler.invoke(call.execute())
            } catch (e: IOException) {
                callback?.invoke(ApiResponse2(-1, e.message ?: "", null))
            }
        }
    }

    /**
     * Pass-through interceptor: it forwards the request unchanged and returns the response as
     * received.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return response
    }
}
