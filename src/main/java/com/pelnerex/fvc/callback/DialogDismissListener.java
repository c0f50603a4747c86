/*
 * When the dialog closes, tells the reporter, if there is one, which stage starts next: the voice
 * stage when a try phase exists, else the answer stage.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.widget.FvcDialog;

public class DialogDismissListener implements FvcDialog.OnDismissListener{

    public final FaceVoiceCheckActivity activity;

    public DialogDismissListener(FaceVoiceCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDismiss(){

        if (FaceVoiceCheckActivity.getFaceReporter(activity) != null){
            if (FaceVoiceCheckActivity.hasTry(activity)){
                FaceVoiceCheckActivity.getFaceReporter(activity).beginVoiceStage();
            } else{
                FaceVoiceCheckActivity.getFaceReporter(activity).beginAnswerStage();
            }
        }
        // Runs even when there is no reporter, so the volume setting is always applied on dismiss.
        FaceVoiceCheckActivity.applyVolumeOf(activity);
    }
}
