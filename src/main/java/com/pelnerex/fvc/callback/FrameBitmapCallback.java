/*
 * Feeds each trial-stage frame to face detection. The cropped face region is detected, and the
 * full frame is kept in a FaceDetectResultHandler for upload if a face is found.
 */
package com.pelnerex.fvc.callback;

import android.graphics.Bitmap;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.frame.FrameCallback;

public class FrameBitmapCallback implements FrameCallback {
    public final FaceVoiceCheckActivity activity;

    public FrameBitmapCallback(FaceVoiceCheckActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFrame(Bitmap bitmap) {
        final Bitmap croppedBitmap = FaceVoiceCheckActivity.cropFaceRegion(activity, bitmap);
        FaceVoiceCheckActivity.getCompareHelper(activity).detectFace(croppedBitmap,
                new FaceDetectResultHandler(this, bitmap));
    }


}
