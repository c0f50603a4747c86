/*
 * Receives the detection result for one formal-stage frame. It either sends the full frame for
 * server verification or schedules another detection attempt.
 */
package com.pelnerex.fvc.callback;

import android.graphics.Bitmap;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;
import com.pelnerex.chat.sdk.facevoicecheck.model.FaceDetectResult;
import com.pelnerex.fvc.media.FaceVoiceChecker;
import com.pelnerex.fvc.media.Logger2;

/**
 * Detection result for the formal stage. It mirrors FaceDetectResultHandler but retries with
 * message START_FORMAL_FACE_COMPARE and verifies through FaceVerifyRetryCallback.
 */
public class FormalFaceDetectCallback implements FaceVoiceChecker.FaceDetectCallback {
    public final FormalFrameBitmapCallback owner;
    public final Bitmap bitmap;

    public FormalFaceDetectCallback(FormalFrameBitmapCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }
    @Override
    public void onFaceDetected(FaceDetectResult result) {
        // A face counts only when the count is positive and a face bitmap came back; otherwise
        // START_FORMAL_FACE_COMPARE is posted again after 500 ms.
        if (result.getiFaceCnt() > 0 && result.getDetectedFaceBitmap() != null) {
            Logger2.debug("testLog", "正式有人脸");
            // If a dialog is showing, a found face is dropped and no retry is posted, so this path
            // ends the detection loop.
            if (FaceVoiceCheckActivity.getDialog(owner.activity) != null
                    && FaceVoiceCheckActivity.getDialog(owner.activity).isShowing()) {
                Logger2.debug("testLog", "startDetectFaceOutOf, baseDialog isShowing.");
                return;
            }
            // Message FACE_COMPARE_TIMEOUT is cleared before the upload, so it cannot fire during
            // verification.
            FaceVoiceCheckActivity.getUiHandler(owner.activity).removeMessages(ControlConstants.FACE_COMPARE_TIMEOUT);
            owner.activity.showLoadingDialog("人脸验证中……");
            // bitmap is the uncropped frame from FormalFrameBitmapCallback, not the crop used for
            // detection. The boolean is true only when hasTry holds and the current index is 0.
            FaceVoiceCheckActivity.getCompareHelper(owner.activity).uploadFaceBitmap(
                    (FaceVoiceCheckActivity.hasTry(owner.activity)
                            && FaceVoiceCheckActivity.getCurrentIndex(owner.activity) == 0), bitmap,
                    new FaceVerifyRetryCallback(this));
        } else {
            Logger2.debug("testLog", "正式无人脸");
            FaceVoiceCheckActivity.getUiHandler(owner.activity)
                    .sendEmptyMessageDelayed(ControlConstants.START_FORMAL_FACE_COMPARE, 500L);
        }
    }
}
