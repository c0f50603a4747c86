/*
 * Runs on the main thread after FaceCompareResponseHandler posts it. It turns one parsed face
 * comparison Result into a single FaceCheckCallback call, which it reaches through the handler,
 * then the upload task, then the caller's callback.
 */
package com.pelnerex.fvc.media;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceCompareResponse;
import com.pelnerex.chat.sdk.facevoicecheck.model.Result;

public class FaceCompareNotifyTask implements Runnable {

    public final FaceCompareResponseHandler callback;
    public final Result result;

    public FaceCompareNotifyTask(FaceCompareResponseHandler callback, Result result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        FaceCompareResponse fcResponse = (FaceCompareResponse) result.getData();
        // 请求成功
        if (200 == result.getCode()) {
            // With code 200, a match together with rpFaceremake gives onSuccess. rpFaceremake
            // alone gives onFailure(true), and anything else gives onFailure(false).
            if (fcResponse.isResult_self_TF() && fcResponse.isRpFaceremake()) {
                callback.task.callback.onSuccess();
            } else if (fcResponse.isRpFaceremake()){
                callback.task.callback.onFailure(true);
            } else {
                callback.task.callback.onFailure(false);
            }
        // 请求失败
        } else {
                // A failed request with no data and code 1003 gives onError, and with any other
                // code onFailure(true). When data is present, rpFaceremake alone picks the retry
                // flag.
                if (null == fcResponse) {
                    if (1003 == result.getCode()) {
                        callback.task.callback.onError();
                    } else {
                        callback.task.callback.onFailure(true);
                    }
                }else if (fcResponse.isRpFaceremake()){
                    callback.task.callback.onFailure(true);
                } else {
                    callback.task.callback.onFailure(false);
                }

        }
    }
}
