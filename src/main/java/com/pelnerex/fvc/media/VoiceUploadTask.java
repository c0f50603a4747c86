package com.pelnerex.fvc.media;

import java.io.File;

public class VoiceUploadTask implements Runnable {

    public final FaceVoiceChecker checker;

    public final String requestId;
    public final FaceVoiceChecker.VoiceCheckCallback callback;

    public final String voiceToken;

    public final String timestamp;

    public VoiceUploadTask(FaceVoiceChecker checker, String requestId, FaceVoiceChecker.VoiceCheckCallback callback, String voiceToken, String timestamp) {
        this.checker = checker;
        this.requestId = requestId;
        this.callback = callback;
        this.voiceToken = voiceToken;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        File file = new File(FvcFiles.cutWavPath());
        // A file under 100 bytes counts as missing, e.g. a 99-byte file. In that case the reporter
        // gets a record with a null timestamp and RecordMissingNotifyTask is posted instead of
        // uploading.
        if (!file.exists() || file.length() < 100) {
            checker.getReporter().recordVoiceResult(requestId, false, null, "ERROR==>record error.");
            checker.getMainHandler().post(new RecordMissingNotifyTask(this,file));
        } else {
            checker.getApiClient().compareVoice(requestId, voiceToken, file, checker.getRequestModel().getSerialNo(), timestamp, new VoiceCompareResponseHandler(this));
        }
    }
}
