/*
 * Dialog button that gives up for now. It records a timeout with the reporter when one exists,
 * then ends the page with code 1011.
 */
package com.pelnerex.fvc.callback;

import android.content.DialogInterface;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

public class RetryLaterClickListener implements DialogInterface.OnClickListener {
    public final FaceVoiceCheckActivity activity;

    public RetryLaterClickListener(FaceVoiceCheckActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (FaceVoiceCheckActivity.getFaceReporter(activity) != null) {
            // The flag is true only when hasTry holds and the current index is 0.
            FaceVoiceCheckActivity.getFaceReporter(activity).recordTimeout(
                    FaceVoiceCheckActivity.hasTry(activity) &&
                            FaceVoiceCheckActivity.getCurrentIndex(activity) == 0,
                    "INFO==>稍后再试");
        }
        FaceVoiceCheckActivity.finishWithResultOf(activity, 1011, "稍后再试");
    }
}
