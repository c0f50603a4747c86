/*
 * Processes one face-out detection result on the UI thread and schedules the next check. A face in
 * frame resets the fail count, hides the out-of-frame hint, stops the frame animation and uploads
 * the cropped bitmap with a NetworkCallbackListener. No face increments the count, shows the hint
 * and starts the animation. Once the count reaches the allowed limit, it reports a face error and
 * sends RESTART_PHASE instead of scheduling another check.
 */
package com.pelnerex.fvc.callback;

import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.view.View;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;
import com.pelnerex.chat.sdk.facevoicecheck.model.FaceDetectResult;
import com.pelnerex.fvc.media.Logger2;

public class FaceDetectResultRunnable implements Runnable {
    public final FaceDetectListener outerCallback;
    public final FaceDetectResult faceResult;
    public FaceDetectResultRunnable(FaceDetectListener c,
                                    FaceDetectResult fr) {
        this.outerCallback = c; this.faceResult = fr;
    }
    @Override
    public void run() {
        // 1) 如果 Dialog 在展示，清零并返回
        if (FaceVoiceCheckActivity.getDialog(outerCallback.activityCallback.activity) != null
                && FaceVoiceCheckActivity.getDialog(outerCallback.activityCallback.activity).isShowing()) {
            Logger2.debug("testLog", "startDetectFaceOutOf, baseDialog isShowing.");
            FaceVoiceCheckActivity.setFaceFailCount(outerCallback.activityCallback.activity, 0);
            FaceVoiceCheckActivity.setOutOfFrameCount(outerCallback.activityCallback.activity, 0);
            return;
        }
        // 2) 已有结果或页面已结束则直接返回
        if (FaceVoiceCheckActivity.isFormalDone(outerCallback.activityCallback.activity)
                || outerCallback.activityCallback.activity.isFinishing()
                || outerCallback.activityCallback.activity.isDestroyed()) {
            Logger2.debug("testLog", "startDetectFaceOutOf is Result Ok.");
            return;
        }
        // 3) 处理“人脸在框/不在框”分支
        if (faceResult.getiFaceCnt() > 0) {
            Logger2.debug("testLog", "人脸在框");
            FaceVoiceCheckActivity.setFaceFailCount(outerCallback.activityCallback.activity, 0);
            FaceVoiceCheckActivity.getFaceOutView(outerCallback.activityCallback.activity).setVisibility(View.GONE);
            AnimationDrawable anim =
                    (AnimationDrawable) FaceVoiceCheckActivity.getFaceFrameView(outerCallback.activityCallback.activity).getDrawable();
            // Selecting frame 0 before stopping leaves the frame view on its first image rather
            // than wherever the animation paused.
            if (anim.isRunning()) { anim.selectDrawable(0); anim.stop(); }
            FaceVoiceCheckActivity.getCompareHelper(outerCallback.activityCallback.activity)
                    .uploadFaceBitmap(false, outerCallback.bitmap,
                            new NetworkCallbackListener(this));
        } else {
            // Counts no-face results in a row; a face or a showing dialog resets it to zero. For
            // example, with an allowed count of 3, three no-face results give 1, 2 and 3, and the
            // third sends RESTART_PHASE. A limit of 0 or less makes even a result with a face
            // trigger the restart.
            FaceVoiceCheckActivity.incrementFaceFailCount(outerCallback.activityCallback.activity);
            Logger2.debug("testLog", "人脸出框");
            FaceVoiceCheckActivity.getFaceOutView(outerCallback.activityCallback.activity).setVisibility(View.VISIBLE);
            FaceVoiceCheckActivity.getPreCompareFaceView(outerCallback.activityCallback.activity).setVisibility(View.GONE);
            ((AnimationDrawable) FaceVoiceCheckActivity.getFaceFrameView(outerCallback.activityCallback.activity)
                    .getDrawable()).start();
        }
        // 4) 出框超阈值上报；否则延迟后再次检测
        if (FaceVoiceCheckActivity.getFaceFailCount(outerCallback.activityCallback.activity)
                >= FaceVoiceCheckActivity.getFaceDetAllowFailCount(outerCallback.activityCallback.activity)) {
            if (FaceVoiceCheckActivity.getFaceReporter(outerCallback.activityCallback.activity) != null) {
                FaceVoiceCheckActivity.getFaceReporter(outerCallback.activityCallback.activity)
                        .recordFaceError(
                                FaceVoiceCheckActivity.hasTry(outerCallback.activityCallback.activity) &&
                                        FaceVoiceCheckActivity.getCurrentIndex(outerCallback.activityCallback.activity) == 0,
                                null
                        );
            }
            // No START_FACE_OUT_DETECT is posted on this path, so the detection loop stops here.
            Message msg = Message.obtain();
            msg.what = ControlConstants.RESTART_PHASE;
            msg.obj = "多次未检测到您的面部，请您保持本人正对屏幕，重新开始录音录像";
            FaceVoiceCheckActivity.getUiHandler(outerCallback.activityCallback.activity).sendMessage(msg);
        } else {
            // Otherwise the next detection runs after the configured face-detection interval,
            // which keeps the check loop going.
            FaceVoiceCheckActivity.getUiHandler(outerCallback.activityCallback.activity)
                    .sendEmptyMessageDelayed(ControlConstants.START_FACE_OUT_DETECT, FaceVoiceCheckActivity.getFaceDetInterval(outerCallback.activityCallback.activity));
        }
    }
}
