package com.pelnerex.fvc.media;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceCompareResponse;
import com.pelnerex.chat.sdk.facevoicecheck.model.Result;

public class FaceRetryNotifyTask implements Runnable {

    public final FaceRetryResponseHandler owner;
    public final Result result;

    public FaceRetryNotifyTask(FaceRetryResponseHandler owner, Result result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        FaceCompareResponse fcResponse = (FaceCompareResponse) result.getData();
        // 请求成功
        if (200 == result.getCode()) {
            if (fcResponse.isResult_self_TF() && fcResponse.isRpFaceremake()) {
                // A match clears the count, so later mismatches start counting again from one.
                owner.task.checker.setRetryCount(0);
                owner.task.callback.onSuccess();
                return;
            }

            if (!fcResponse.isRpFaceremake()){
                if (!fcResponse.isRpFaceremake()){
                    // Each code-200 result without rpFaceremake adds one. At counts 1, 2 and 3 the
                    // method returns with no callback at all; from 4 on it calls onFailure(false).
                    owner.task.checker.incrementRetryCount();
                    // 重试次数未超过3次时不回调
                    if (owner.task.checker.getRetryCount() <= 3){
                        return;
                    }
                }
                owner.task.callback.onFailure(false);
                return;
            }
        }
        // 请求失败
        else {
            if (null == fcResponse) {
                if (1003 == result.getCode()) {
                    owner.task.callback.onError();
                    return;
                }
            }
            else if (!fcResponse.isRpFaceremake()){
                owner.task.callback.onFailure(false);
                return;
            }
        }
        // This is reached for code 200 with rpFaceremake but no match. It is also reached for
        // failed requests whose data has rpFaceremake, or whose data is missing with a code other
        // than 1003.
        owner.task.callback.onFailure(true);
    }
}
