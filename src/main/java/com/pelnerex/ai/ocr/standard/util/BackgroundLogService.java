/*
 * Runs queued background work that posts a log text as a form to a URL taken from the intent. It
 * reads url, content and isLocal from the intent, sends them with one shared HTTP client, and only
 * writes the status code or the error message to the log.
 */
package com.pelnerex.ai.ocr.standard.util;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.pelnerex.ai.sdk.logger.MyLog;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Uploads recognition logs in the background (queued by OcrLogUploader); the result is only logged.
 */
public class BackgroundLogService extends JobIntentService {
    /**
     * One client shared by all work items, with 30 s connect and read timeouts; sharing it lets
     * jobs reuse its connection pool.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String url = intent.getStringExtra("url");
        String content = intent.getStringExtra("content");
        boolean isLocal = intent.getBooleanExtra("isLocal", false);
        // Work with no URL or no content is dropped without any log entry.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(content)) {
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("content", content)
                .add("isLocal", String.valueOf(isLocal))
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        // execute blocks until the reply arrives, which suits the worker thread onHandleWork runs
        // on; try-with-resources closes the response.
        try (Response response = CLIENT.newCall(request).execute()) {
            MyLog.dTag("MsOCR", "upload log:" + response.code());
        } catch (Exception e) {
            MyLog.eTag("MsOCR", "upload log error:" + e.getMessage());
        }
    }
}
