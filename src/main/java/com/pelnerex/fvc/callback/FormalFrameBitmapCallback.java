/*
 * Feeds each formal-stage frame to face detection. The cropped face region is detected, while the
 * full original frame is kept in the FormalFaceDetectCallback for a later upload.
 */
package com.pelnerex.fvc.callback;

import android.graphics.Bitmap;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.frame.FrameCallback;

public class FormalFrameBitmapCallback implements FrameCallback {
    public final FaceVoiceCheckActivity activity;

    public FormalFrameBitmapCallback(FaceVoiceCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFrame(Bitmap bitmap) {
        final Bitmap croppedBitmap = FaceVoiceCheckActivity.cropFaceRegion(activity, bitmap);
        FaceVoiceCheckActivity.getCompareHelper(activity).detectFace(croppedBitmap,
                new FormalFaceDetectCallback(this, bitmap));
    }


}
