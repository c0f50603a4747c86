package com.pelnerex.fvc.media;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceCompareResponse;
import com.pelnerex.chat.sdk.facevoicecheck.model.Result;
import com.pelnerex.fvc.net.FaceVoiceClient;

public class FaceRetryResponseHandler implements FaceVoiceClient.ResultCallback {
    public final FaceRetryUploadTask task;


    public FaceRetryResponseHandler(FaceRetryUploadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(String responseString) {
        Result result = ResponseParser.parseFaceCompare(responseString);
        // Only code 200 with both a match and rpFaceremake is recorded as success, and it carries
        // no detail text.
        if (200 == result.getCode() && ((FaceCompareResponse) result.getData()).isResult_self_TF() && ((FaceCompareResponse) result.getData()).isRpFaceremake()) {
            task.checker.getReporter().recordFaceResult(task.requestId, true, task.timestamp, null);
        } else {
            FaceCompareResponse fcResponse = (FaceCompareResponse) result.getData();
            if (null != fcResponse) {
                // The detail is "code##message##rpFaceremake##match", e.g.
                // "500##busy##true##false". Without data it is just "code##message".
                task.checker.getReporter().recordFaceResult(task.requestId, false, task.timestamp, result.getCode() + "##" + result.getMessage() + "##" + fcResponse.isRpFaceremake() + "##" + fcResponse.isResult_self_TF());
            } else {
                task.checker.getReporter().recordFaceResult(task.requestId, false, task.timestamp, result.getCode() + "##" + result.getMessage());
            }
        }
        task.checker.getMainHandler().post(new FaceRetryNotifyTask(this,result));
    }

}
