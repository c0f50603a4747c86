/*
 * Completion callback for a WavPlayer prompt. The reporter call is skipped when there is no
 * reporter, but the message is sent either way, and ActivityMessageHandler drops it if the
 * activity is gone.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;
import com.pelnerex.fvc.media.WavPlayer;

/**
 * After the phase prompt ends, the formal phase is reported and message START_FORMAL_PHASE starts
 * it.
 */
public class PhaseStartListener implements WavPlayer.CompletionListener{

    public final FaceVoiceCheckActivity activity;

    public PhaseStartListener(FaceVoiceCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void onComplete(){
        if (FaceVoiceCheckActivity.getFaceReporter(activity) != null){
            FaceVoiceCheckActivity.getFaceReporter(activity).beginAnswerStage();
        }
        FaceVoiceCheckActivity.getUiHandler(activity).sendEmptyMessage(ControlConstants.START_FORMAL_PHASE);
    }
}
