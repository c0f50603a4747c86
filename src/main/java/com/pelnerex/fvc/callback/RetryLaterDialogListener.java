/*
 * Does the same as RetryLaterCancelListener for another dialog button: it records a timeout when a
 * reporter exists, with the flag true only for a try phase at index 0, then finishes with result
 * code 1011.
 */
package com.pelnerex.fvc.callback;

import android.content.DialogInterface;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

public class RetryLaterDialogListener implements DialogInterface.OnClickListener{

    public final FaceVoiceCheckActivity activity;

    public RetryLaterDialogListener(FaceVoiceCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        if (FaceVoiceCheckActivity.getFaceReporter(activity) != null){
            FaceVoiceCheckActivity.getFaceReporter(activity).recordTimeout(
                    FaceVoiceCheckActivity.hasTry(activity) && FaceVoiceCheckActivity.getCurrentIndex(activity) == 0, "INFO==>稍后再试");
        }
        FaceVoiceCheckActivity.finishWithResultOf(activity, 1011, "稍后再试");
    }
}
