/*
 * Handles each camera frame during face-out detection. It crops the face region and, unless a
 * dialog is showing or the page is done, passes the crop to the compare helper. A
 * FaceDetectListener carries that same crop along with the request.
 */
package com.pelnerex.fvc.callback;

import android.graphics.Bitmap;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.frame.FrameCallback;
import com.pelnerex.fvc.media.Logger2;

public class BitmapDetectCallback implements FrameCallback {
    public final FaceVoiceCheckActivity activity;

    public BitmapDetectCallback(FaceVoiceCheckActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFrame(Bitmap bitmap) {
        final Bitmap croppedBitmap = FaceVoiceCheckActivity.cropFaceRegion(activity, bitmap);
        // 先判断 Dialog 是否展示
        if (FaceVoiceCheckActivity.getDialog(activity) != null
                && FaceVoiceCheckActivity.getDialog(activity).isShowing()) {
            Logger2.debug("testLog", "startDetectFaceOutOf, baseDialog isShowing.");
            // Both counters restart from zero while a dialog is shown, so frames missed behind the
            // dialog never count toward the failure limit.
            FaceVoiceCheckActivity.setFaceFailCount(activity, 0);
            FaceVoiceCheckActivity.setOutOfFrameCount(activity, 0);
            return;
        }
        // isFormalDone 就不处理
        if (FaceVoiceCheckActivity.isFormalDone(activity)
                || activity.isFinishing()
                || activity.isDestroyed()) {
            Logger2.debug("testLog", "startDetectFaceOutOf is Result Ok.");
            return;
        }
        // 转发给 CompareHelper 做人脸检测
        FaceVoiceCheckActivity.getCompareHelper(activity).detectFace(
                croppedBitmap, new FaceDetectListener(this, croppedBitmap));
    }
}
