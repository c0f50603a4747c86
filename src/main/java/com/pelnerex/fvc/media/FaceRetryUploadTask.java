package com.pelnerex.fvc.media;

import java.io.File;

/**
 * Uploads a face image whose rejections count toward the checker's retry limit.
 */
public class FaceRetryUploadTask implements Runnable {

    public final FaceVoiceChecker checker;

    public final String requestId;

    public final String timestamp;

    public final String imagePath;
    public final FaceVoiceChecker.FaceCheckCallback callback;


    public FaceRetryUploadTask(FaceVoiceChecker checker, String requestId, String timestamp, String imagePath, FaceVoiceChecker.FaceCheckCallback callback) {
        this.checker = checker;
        this.requestId = requestId;
        this.timestamp = timestamp;
        this.imagePath = imagePath;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Same upload as FaceCompareUploadTask, but with the retry-counting response handler.
        checker.getApiClient().compareLiveFace(requestId, checker.getRequestModel().getSerialNo(), timestamp, new File(checker.getRequestModel().getFacePath()), new File(imagePath), new FaceRetryResponseHandler(this));
    }
}
