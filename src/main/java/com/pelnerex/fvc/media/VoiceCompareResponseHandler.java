package com.pelnerex.fvc.media;

import com.pelnerex.chat.sdk.facevoicecheck.model.Result;
import com.pelnerex.fvc.net.FaceVoiceClient;

public class VoiceCompareResponseHandler implements FaceVoiceClient.ResultCallback {

    public final VoiceUploadTask task;

    public VoiceCompareResponseHandler(VoiceUploadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(String responseString) {
        Result result = ResponseParser.parseStringResult(responseString);
        // A code-200 result is recorded without detail, and counts as success only when the data
        // is "match".
        if (200 == result.getCode()) {
            if (FaceVoiceChecker.RESULT_MATCH.equals((String) result.getData())) {
                task.checker.getReporter().recordVoiceResult(task.requestId, true, task.timestamp, null);
            } else {
                task.checker.getReporter().recordVoiceResult(task.requestId, false, task.timestamp, null);
            }
        } else {
            // For a failed request the detail is "code##message##data", e.g. "500##busy##timeout",
            // or just "code##message" when there is no data.
            if (null != (String) result.getData()) {
                task.checker.getReporter().recordVoiceResult(task.requestId, false, task.timestamp, result.getCode() + "##" + result.getMessage() + "##" + (String) result.getData());
            } else {
                task.checker.getReporter().recordVoiceResult(task.requestId, false, task.timestamp, result.getCode() + "##" + result.getMessage());
            }
        }
        task.checker.getMainHandler().post(new VoiceCompareNotifyTask(this,result));
    }

}
