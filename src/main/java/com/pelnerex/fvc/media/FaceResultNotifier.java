/*
 * Runnable that carries one face-detection result and, when run, hands it to the owning task's
 * callback, so the delivery can be posted to whichever thread should receive it.
 */
package com.pelnerex.fvc.media;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceDetectResult;

public class FaceResultNotifier implements Runnable {
    public final FaceDetectTask owner;
    public final FaceDetectResult result;

    public FaceResultNotifier(FaceDetectTask owner, FaceDetectResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        this.owner.callback.onFaceDetected(this.result);
    }
}
