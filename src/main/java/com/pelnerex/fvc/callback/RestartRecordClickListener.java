package com.pelnerex.fvc.callback;

import android.content.DialogInterface;
import android.view.View;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;

/**
 * Dialog button that hides the speech text and restarts at a stage chosen by whether the trial has
 * passed: START_FORMAL_PHASE if passed, START_TRY_PHASE otherwise.
 */
public class RestartRecordClickListener implements DialogInterface.OnClickListener {
    public final FaceVoiceCheckActivity activity;

    public RestartRecordClickListener(FaceVoiceCheckActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        FaceVoiceCheckActivity.getSpeakContentView(activity).setVisibility(View.GONE);
        if (FaceVoiceCheckActivity.isTryPassed(activity)) {
            FaceVoiceCheckActivity.getUiHandler(activity).sendEmptyMessage(ControlConstants.START_FORMAL_PHASE);
        } else {
            FaceVoiceCheckActivity.getUiHandler(activity).sendEmptyMessage(ControlConstants.START_TRY_PHASE);
        }
    }
}
