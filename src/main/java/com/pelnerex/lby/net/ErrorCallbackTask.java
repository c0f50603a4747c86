/*
 * Runnable that reports a failed request: it wraps the IOException's message in a DataResponse
 * with code -1 and passes it to the OkCallback's failure handler, if one is set.
 */
package com.pelnerex.lby.net;

import com.pelnerex.ai.finance.livingbody.model.DataResponse;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * 回调 失败
 */

public final class ErrorCallbackTask implements Runnable {

    public final OkCallback callbacks;
    public final IOException exception;

    public ErrorCallbackTask(OkCallback callbacks, IOException exception) {
        this.callbacks = callbacks;
        this.exception = exception;
    }

    @Override
    public final void run() {
        Function1 failureHandler = callbacks.getFailureHandler();
        if (failureHandler != null) {
            String message = exception.getMessage();
            // A null exception message becomes an empty string, so the handler never receives a
            // null message.
            DataResponse dataResponse = new DataResponse(-1, message == null ? "" : message, null);
            failureHandler.invoke(dataResponse);
        }
    }
}
