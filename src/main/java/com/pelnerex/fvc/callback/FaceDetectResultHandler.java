/*
 * Handles detection results in the trial stage. A result with a face starts server verification of
 * the full frame through a FaceVerifyCallback. Any other result retries by posting
 * START_TRY_FACE_COMPARE after 500 ms. When a dialog is showing, a found face is dropped and no
 * retry is scheduled.
 */
package com.pelnerex.fvc.callback;

import android.graphics.Bitmap;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;
import com.pelnerex.chat.sdk.facevoicecheck.model.FaceDetectResult;
import com.pelnerex.fvc.media.FaceVoiceChecker;
import com.pelnerex.fvc.media.Logger2;

public class FaceDetectResultHandler implements FaceVoiceChecker.FaceDetectCallback {
    public final FrameBitmapCallback owner;
    public final Bitmap bitmap;

    public FaceDetectResultHandler(FrameBitmapCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void onFaceDetected(FaceDetectResult result) {
        // A positive face count and a non-null face bitmap are both needed; a count above zero
        // with a null bitmap still takes the retry path.
        if (result.getiFaceCnt() > 0 && result.getDetectedFaceBitmap() != null) {
            if (FaceVoiceCheckActivity.getDialog(owner.activity) != null
                    && FaceVoiceCheckActivity.getDialog(owner.activity).isShowing()) {
                Logger2.debug("testLog", "startDetectFaceOutOf, baseDialog isShowing.");
                return;
            }
            // The pending message FACE_COMPARE_TIMEOUT is removed before verification starts, so it
            // cannot fire while the upload is in flight.
            FaceVoiceCheckActivity.getUiHandler(owner.activity).removeMessages(ControlConstants.FACE_COMPARE_TIMEOUT);
            owner.activity.showLoadingDialog("人脸验证中……");
            // The first argument is true only when hasTry holds and the current index is 0.
            FaceVoiceCheckActivity.getCompareHelper(owner.activity).uploadFaceBitmap(
                    (FaceVoiceCheckActivity.hasTry(owner.activity)
                            && FaceVoiceCheckActivity.getCurrentIndex(owner.activity) == 0), bitmap,
                    new FaceVerifyCallback(this));
        } else {
            FaceVoiceCheckActivity.getUiHandler(owner.activity)
                    .sendEmptyMessageDelayed(ControlConstants.START_TRY_FACE_COMPARE, 500L);
        }
    }

}
