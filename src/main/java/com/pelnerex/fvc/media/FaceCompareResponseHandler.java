package com.pelnerex.fvc.media;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceCompareResponse;
import com.pelnerex.chat.sdk.facevoicecheck.model.Result;
import com.pelnerex.fvc.net.FaceVoiceClient;

public class FaceCompareResponseHandler implements FaceVoiceClient.ResultCallback {

    public final FaceCompareUploadTask task;

    public FaceCompareResponseHandler(FaceCompareUploadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(String responseString) {
        Result result = ResponseParser.parseFaceCompare(responseString);

        // This success test is the same one FaceCompareNotifyTask uses for onSuccess, so the
        // report and the callback agree.
        if (200 == result.getCode() && ((FaceCompareResponse) result.getData()).isResult_self_TF() && ((FaceCompareResponse) result.getData()).isRpFaceremake()) {
            task.checker.getReporter().recordFaceResult(task.requestId, true, task.timestamp, null);
        } else {
            FaceCompareResponse fcResponse = (FaceCompareResponse) result.getData();
            if (null != fcResponse) {
                // The failure detail joins fields with ##. For example, code 200, message ok,
                // rpFaceremake true and no match give "200##ok##true##false"; without data only
                // "code##message" is kept.
                task.checker.getReporter().recordFaceResult(task.requestId, false, task.timestamp, result.getCode() + "##" + result.getMessage() + "##" + fcResponse.isRpFaceremake() + "##" + fcResponse.isResult_self_TF());
            } else {
                task.checker.getReporter().recordFaceResult(task.requestId, false, task.timestamp, result.getCode() + "##" + result.getMessage());
            }
        }
        task.checker.getMainHandler().post(new FaceCompareNotifyTask(this,result));
    }
}
