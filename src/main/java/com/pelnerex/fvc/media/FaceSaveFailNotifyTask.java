package com.pelnerex.fvc.media;

/**
 * Reports a failed JPEG save in uploadFaceBitmap as a retryable failure.
 */
public class FaceSaveFailNotifyTask implements Runnable {
    public final FaceVoiceChecker checker;
    public final FaceVoiceChecker.FaceCheckCallback callback;

    public FaceSaveFailNotifyTask(FaceVoiceChecker checker, FaceVoiceChecker.FaceCheckCallback callback) {
        this.checker = checker;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure(true);
    }
}
