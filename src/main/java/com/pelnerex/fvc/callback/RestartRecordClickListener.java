package com.pelnerex.fvc.callback;

import android.content.DialogInterface;
import android.view.View;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

/**
 * Dialog button that hides the speech text and restarts at a stage chosen by whether the trial has
 * passed: 120 if passed, 50 otherwise.
 */
public class RestartRecordClickListener implements DialogInterface.OnClickListener {
    public final FaceVoiceCheckActivity activity;

    public RestartRecordClickListener(FaceVoiceCheckActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        FaceVoiceCheckActivity.getSpeakContentView(activity).setVisibility(View.GONE);
        if (FaceVoiceCheckActivity.isTryPassed(activity)) {
            FaceVoiceCheckActivity.getUiHandler(activity).sendEmptyMessage(120);
        } else {
            FaceVoiceCheckActivity.getUiHandler(activity).sendEmptyMessage(50);
        }
    }
}
