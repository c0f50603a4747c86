/*
 * Turns the server's face-verification answer in the trial stage into UI handler messages. Success
 * dismisses loading, sends TRY_FACE_COMPARE_OK and resets the retry count. A failure within the
 * retry limit is handled like a success, while one past the limit sends RESTART_PHASE with a hint.
 * A network error ends the page with code 1003, and every callback does nothing on a finishing or
 * destroyed page.
 */
package com.pelnerex.fvc.callback;

import android.os.Message;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;
import com.pelnerex.fvc.media.FaceVoiceChecker;

public class FaceVerifyCallback implements FaceVoiceChecker.FaceCheckCallback {
    public final FaceDetectResultHandler owner;

    public FaceVerifyCallback(FaceDetectResultHandler owner) {
        this.owner = owner;
    }
    @Override
    public void onSuccess() {
        if (!owner.owner.activity.isFinishing() && !owner.owner.activity.isDestroyed()) {
            FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.DISMISS_LOADING);
            FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.TRY_FACE_COMPARE_OK);
            // Resetting here means only failures with no success between them add up toward the
            // limit.
            FaceVoiceCheckActivity.setRetryCount(owner.owner.activity, 0);
        }

    }

    @Override
    public void onFailure(boolean warningFlag) {
        if (!owner.owner.activity.isFinishing() && !owner.owner.activity.isDestroyed()) {
            FaceVoiceCheckActivity.incrementRetryCount(owner.owner.activity);
            // The count is raised before the strict comparison. With a limit of 2, the first and
            // second failures pass and the third restarts the phase.
            if (FaceVoiceCheckActivity.getRetryCount(owner.owner.activity) > FaceVoiceCheckActivity.getDefaultRetryLimit(owner.owner.activity)) {
                // The flag only selects which hint text is shown; both branches send message
                // RESTART_PHASE.
                if (warningFlag) {
                    FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.DISMISS_LOADING);
                    Message msg;
                    (msg = new Message()).what = ControlConstants.RESTART_PHASE;
                    msg.obj = "请您保持本人正对屏幕，保持环境光线明亮、均匀，避免两侧或背后有强光照射";
                    FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendMessage(msg);
                } else {
                    FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.DISMISS_LOADING);
                    Message msg;
                    (msg = new Message()).what = ControlConstants.RESTART_PHASE;
                    msg.obj = "面部识别失败，请您保持本人正对屏幕，重新开始录音录像";
                    FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendMessage(msg);
                }
            } else {
                // Below the limit, the failure is not shown to the user: the same OK message as on
                // success is sent, but the retry count stays raised.
                FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.DISMISS_LOADING);
                FaceVoiceCheckActivity.getUiHandler(owner.owner.activity).sendEmptyMessage(ControlConstants.TRY_FACE_COMPARE_OK);
            }
        }

    }

    @Override
    public void onError() {
        if (!owner.owner.activity.isFinishing() && !owner.owner.activity.isDestroyed()) {
            FaceVoiceCheckActivity.finishWithResultOf(owner.owner.activity, 1003, "网络异常");
        }

    }
}
