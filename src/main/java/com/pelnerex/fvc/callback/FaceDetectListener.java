/*
 * Receives a face-detection result and posts a FaceDetectResultRunnable, so the result is handled
 * on the UI thread together with the bitmap kept here.
 */
package com.pelnerex.fvc.callback;

import android.graphics.Bitmap;

import com.pelnerex.fvc.media.FaceVoiceChecker;

public class FaceDetectListener implements FaceVoiceChecker.FaceDetectCallback {
    public final BitmapDetectCallback activityCallback;
    public final Bitmap bitmap;

    public FaceDetectListener(BitmapDetectCallback activityCallback, Bitmap bitmap) {
        this.activityCallback = activityCallback;
        this.bitmap = bitmap;
    }
    @Override
    public void onFaceDetected(final com.pelnerex.chat.sdk.facevoicecheck.model.FaceDetectResult result) {
        activityCallback.activity.runOnUiThread(new FaceDetectResultRunnable(this, result));
    }
}
