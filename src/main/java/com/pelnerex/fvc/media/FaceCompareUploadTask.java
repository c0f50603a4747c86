package com.pelnerex.fvc.media;

import java.io.File;

/**
 * Uploads a saved face image for a single comparison, with no retry counting.
 */
public class FaceCompareUploadTask implements Runnable {

    public final FaceVoiceChecker checker;

    public final String requestId;

    public final String timestamp;

    public final String imagePath;
    public final FaceVoiceChecker.FaceCheckCallback callback;


    public FaceCompareUploadTask(FaceVoiceChecker checker, String requestId, String timestamp, String imagePath, FaceVoiceChecker.FaceCheckCallback callback) {
        this.checker = checker;
        this.requestId = requestId;
        this.timestamp = timestamp;
        this.imagePath = imagePath;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The reference face comes from the request model and the live face from imagePath; both
        // are sent as files under one requestId and timestamp.
        checker.getApiClient().compareLiveFace(requestId, checker.getRequestModel().getSerialNo(), timestamp, new File(checker.getRequestModel().getFacePath()), new File(imagePath), new FaceCompareResponseHandler(this));
    }

}
