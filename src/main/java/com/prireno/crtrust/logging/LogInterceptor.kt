/*
 * Logs each HTTP exchange through Timber as one block holding the request, its text-typed body,
 * the JSON response body and the elapsed time. The request is sent first, and both bodies are read
 * only after the response returns. Reading the response body consumes it, so intercept hands back
 * a response rebuilt around the text it read. URLs on the exclusion list are still sent and their
 * bodies still read; they are only left out of the log.
 */
package com.prireno.crtrust.logging

import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.IOException

class LogInterceptor : Interceptor {

    /**
     * Each entry is matched as a substring anywhere in the full URL string, so the host and query
     * string count as well as the path.
     */
    private val noLogUrlList = arrayOf(
        "dataEx/ai/log",
        "dataEx/logReport/add"
    )

    private fun shouldLog(url: String): Boolean {
        for (noLogUrl in noLogUrlList) {
            if (url.contains(noLogUrl)) {
                return false
            }
        }
        return true
    }

    /**
     * Only the subtype is checked, so "application/json; charset=utf-8" matches while
     * "application/problem+json" does not.
     */
    private fun isJsonType(type: MediaType): Boolean {
        val subType = type.subtype()
        return subType == "json"
    }

    private fun isTextType(type: MediaType): Boolean {
        if ("text" == type.type()) {
            return true
        }
        val subtype = type.subtype()
        return ("json" == subtype
                || "xml" == subtype
                || "html" == subtype
                || "webviewhtml" == subtype
                || "x-www-form-urlencoded" == subtype
                )
    }

    private fun readRequestBody(request: Request): String {
        try {
            val requestType = request.body()
                ?.contentType()
            if (requestType != null && isTextType(requestType)) {
                val requestBuffer = Buffer()
                // The body is copied by writing it into an in-memory buffer, which is then always
                // decoded as UTF-8 whatever charset the content type names.
                request.body()?.writeTo(requestBuffer)
                return requestBuffer.readUtf8()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "";
    }

    private fun readResponseBody(response: Response): String {
        var bodyString = ""
        // The copy shares the original body object, so calling string() below consumes the body of
        // the response that intercept received.
        val newResponse = response.newBuilder().build()
        try {
            val body = newResponse.body()
            if (body != null) {
                val responseType = body.contentType()
                if (responseType != null && isJsonType(responseType)) {
                    bodyString = newResponse.body()?.string().toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bodyString
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val start = System.currentTimeMillis()
        // The timing stops as soon as proceed returns, and both bodies are read after that, so
        // reading the response body is not included in the logged duration.
        val response: Response = chain.proceed(chain.request())
        val end = System.currentTimeMillis()
        val duration = end - start
        //request
        val requestBody = readRequestBody(request)

        //response
        val responseString = readResponseBody(response)

        val url = request.url().toString()

        val shouldLog = shouldLog(url)
        if (shouldLog) {
            Timber.i(
                "---------Start----------------\n"
                        + "| Request:" + request
                        + "\n| RequestParams:" + requestBody
                        + "\n| Response:" + responseString
                        + "\n----------End:" + duration + " ms----------"
            )
        }

        // An empty string means no body was read, so the original response is returned unchanged;
        // otherwise the consumed body is replaced by one built from the same text with the same
        // content type.
        return if (responseString.isNullOrEmpty()) {
            response
        } else response.newBuilder()
            .body(
                ResponseBody.create(
                    response.body()
                        ?.contentType(), responseString
                )
            )
            .build()
    }


}
