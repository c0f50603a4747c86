/*
 * WavPlayer completion callback that hands the end of a TTS prompt to TtsPlayFinishTask, run on
 * the UI thread because that task changes views.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.media.WavPlayer;

public class PlaybackListener implements WavPlayer.CompletionListener{

    public final FaceVoiceCheckActivity activity;

    public PlaybackListener(FaceVoiceCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void onComplete(){
        activity.runOnUiThread(new TtsPlayFinishTask(this));
    }
}
