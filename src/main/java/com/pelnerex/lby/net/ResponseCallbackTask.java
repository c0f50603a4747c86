/*
 * Runnable that passes an already built DataResponse to the ResponseInvoker's callback. If no
 * callback is set, the response is dropped.
 */
package com.pelnerex.lby.net;

import com.pelnerex.ai.finance.livingbody.model.DataResponse;

import kotlin.jvm.functions.Function1;

/**
 * 回调 成功
 */
public final class ResponseCallbackTask implements Runnable {
    public final ResponseInvoker callbacks;
    public final DataResponse response;

    public ResponseCallbackTask(ResponseInvoker callbacks, DataResponse response) {
        this.callbacks = callbacks;
        this.response = response;
    }

    @Override
    public final void run() {
        Function1 callback = callbacks.getCallback();
        if (callback != null) {
            callback.invoke(response);
        }
    }
}
