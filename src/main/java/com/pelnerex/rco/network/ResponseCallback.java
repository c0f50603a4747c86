/*
 * Bridges an OkHttp Callback to a Kotlin function. A network failure is turned into an
 * ApiResponse2 for callback, while any response received goes straight to handler.
 */
package com.pelnerex.rco.network;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Async request callback: a failure reports code -1 on the main thread, a success goes to ResponseHandler.
 */
public final class ResponseCallback implements Callback {
    public final Function1<? super ApiResponse2, Unit> callback;
    public final ResponseHandler handler;

    public ResponseCallback(Function1<? super ApiResponse2, Unit> callback, ResponseHandler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // A null callback means failures are dropped here with nothing reported.
        if (callback == null) {
            return;
        }
        HttpClient.INSTANCE.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                String message = e.getMessage();
                // A null exception message becomes an empty string, so the failure's message is
                // never null.
                callback.invoke(new ApiResponse2(-1, message == null ? "" : message, null));
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Runs on the thread OkHttp calls back on, not the main thread, and hands the response to
        // handler as received.
        handler.invoke(response);
    }
}
