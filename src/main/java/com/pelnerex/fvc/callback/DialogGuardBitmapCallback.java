/*
 * Routes each frame to the face-compare object. While a dialog is showing, it detaches that object
 * from the activity instead of checking. Otherwise it passes the full uncropped frame to
 * checkFace.
 */
package com.pelnerex.fvc.callback;

import android.graphics.Bitmap;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.frame.FrameCallback;

public class DialogGuardBitmapCallback implements FrameCallback {
    public final FaceVoiceCheckActivity activity;

    public DialogGuardBitmapCallback(FaceVoiceCheckActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFrame(Bitmap bitmap) {
        if (FaceVoiceCheckActivity.getDialog(activity) != null
                && FaceVoiceCheckActivity.getDialog(activity).isShowing()) {
            if (FaceVoiceCheckActivity.getFaceCompare(activity) != null) {
                FaceVoiceCheckActivity.getFaceCompare(activity).detachActivity();
            }
        } else {
            FaceVoiceCheckActivity.getFaceCompare(activity).checkFace(bitmap);
        }
    }
}
