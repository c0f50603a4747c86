/*
 * Waits until recording has completed for both event type 0 and event type 1, in either order. It
 * then unregisters itself from the activity's camera view and finishes the activity with code 1000
 * and a success message. Error and start events are ignored.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

import me.lake.librestreaming.ws.StreamLiveCameraView;

/**
 * Camera录制回调
 */
public class CameraRecordListener implements StreamLiveCameraView.OnMediaRecordListener {

    public final FaceVoiceCheckActivity activity;
    public boolean zeroEventSeen;
    public boolean oneEventSeen;

    public CameraRecordListener(FaceVoiceCheckActivity activity) {this.activity = activity;}

    @Override
    public void onRecordError(int eventType) {

    }

    @Override
    public void onRecordComplete(int eventType) {
        if (eventType == 0) {
            zeroEventSeen = true;
        } else if (eventType == 1) {
            oneEventSeen = true;
        }
        // check followup completed
        if (zeroEventSeen && oneEventSeen) {
            // clear event callback
            FaceVoiceCheckActivity.getCameraView(activity).setOnMediaRecordListener(null);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                FaceVoiceCheckActivity.finishWithResultOf(activity, 1000, "验证成功");
            }
        }
    }

    @Override
    public void onRecordStart(int eventType) {

    }
}
