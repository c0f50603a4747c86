package com.pelnerex.fvc.media;

import com.pelnerex.chat.sdk.facevoicecheck.model.Result;

public class VoiceCompareNotifyTask implements Runnable {

    public final VoiceCompareResponseHandler owner;
    public final Result result;

    public VoiceCompareNotifyTask(VoiceCompareResponseHandler owner, Result result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        // 请求成功
        if (200 == result.getCode()) {
            // Code 200 with data "match" gives onSuccess, and "error" gives onFailure(true). Any
            // other data, e.g. "retry", gives onFailure(false), as does any failed request.
            String matchResult = (String) result.getData();
            if (FaceVoiceChecker.RESULT_MATCH.equals(matchResult)) {
                owner.task.callback.onSuccess();
            } else {
                owner.task.callback.onFailure(FaceVoiceChecker.RESULT_ERROR.equals(matchResult));
            }
        // 请求失败
        } else {
            owner.task.callback.onFailure(false);
        }
    }
}
