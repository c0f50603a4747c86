/*
 * Handles the server's face-verification answer in the formal stage, for uploads started by
 * FormalFaceDetectCallback. Every callback is ignored once the page is finishing or destroyed. A
 * network error is logged and ends the page with code 1003.
 */
package com.pelnerex.fvc.callback;

import android.os.Message;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;
import com.pelnerex.fvc.media.FaceVoiceChecker;
import com.pelnerex.fvc.media.Logger2;

/**
 * Same retry rules as FaceVerifyCallback, except that success and below-limit failures send
 * FORMAL_FACE_COMPARE_OK instead of TRY_FACE_COMPARE_OK.
 */
public class FaceVerifyRetryCallback implements FaceVoiceChecker.FaceCheckCallback {
    public final FormalFaceDetectCallback owner;

    public FaceVerifyRetryCallback(FormalFaceDetectCallback owner) {
        this.owner = owner;
    }
    @Override
    public void onSuccess() {
        if (!owner.owner.activity.isFinishing() && !owner.owner.activity.isDestroyed()) {
            FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.DISMISS_LOADING);
            FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.FORMAL_FACE_COMPARE_OK);
            // Clearing the count on success means only failures with no success between them move
            // toward the limit.
            FaceVoiceCheckActivity.setRetryCount(owner.owner.activity, 0);
        }
    }

    @Override
    public void onFailure(boolean warningFlag) {
        if (!owner.owner.activity.isFinishing() && !owner.owner.activity.isDestroyed()) {
            FaceVoiceCheckActivity.incrementRetryCount(owner.owner.activity);
            // Example: with a default limit of 1, the first failure raises the count to 1 and
            // still sends FORMAL_FACE_COMPARE_OK. The second makes it 2, above the limit, so the
            // phase restarts.
            if (FaceVoiceCheckActivity.getRetryCount(owner.owner.activity) > FaceVoiceCheckActivity.getDefaultRetryLimit(owner.owner.activity)) {
                // The warning flag selects the lighting hint; without it, the generic
                // face-recognition-failed hint is shown.
                if (warningFlag) {
                    // Messages sent at the same moment are handled in send order, so
                    // DISMISS_LOADING is processed before RESTART_PHASE.
                    FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.DISMISS_LOADING);
                    Message msg;
                    (msg = Message.obtain()).what = ControlConstants.RESTART_PHASE;
                    msg.obj = "请您保持本人正对屏幕，保持环境光线明亮、均匀，避免两侧或背后有强光照射";
                    FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendMessage(msg);
                } else {
                    FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.DISMISS_LOADING);
                    Message msg;
                    (msg = Message.obtain()).what = ControlConstants.RESTART_PHASE;
                    msg.obj = "面部识别失败，请您保持本人正对屏幕，重新开始录音录像";
                    FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendMessage(msg);
                }
            } else {
                // A failure under the limit continues exactly as a success would, except that the
                // retry count is left raised.
                FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.DISMISS_LOADING);
                FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.FORMAL_FACE_COMPARE_OK);
            }
        }

    }

    @Override
    public void onError() {
        if (!owner.owner.activity.isFinishing() && !owner.owner.activity.isDestroyed()) {
            Logger2.debug("testLog", "网络异常");
            FaceVoiceCheckActivity.finishWithResultOf(owner.owner.activity, 1003, "网络异常");
        }

    }
}
