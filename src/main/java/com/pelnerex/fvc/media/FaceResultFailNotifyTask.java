package com.pelnerex.fvc.media;

/**
 * Reports a failed face save as a retryable failure on the main thread.
 */
public class FaceResultFailNotifyTask implements Runnable {
    public final FaceVoiceChecker checker;
    public final FaceVoiceChecker.FaceCheckCallback callback;

    public FaceResultFailNotifyTask(FaceVoiceChecker checker, FaceVoiceChecker.FaceCheckCallback callback) {
        this.checker = checker;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Always passes true, so the caller may take another picture.
        callback.onFailure(true);
    }
}
