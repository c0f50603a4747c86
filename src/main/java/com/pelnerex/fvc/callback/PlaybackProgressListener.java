/*
 * Passes playback progress to updateHintScrollOf, which uses elapsed and total time to decide
 * whether the hint should scroll; HintLayoutTask is posted to the UI thread only when it returns
 * true.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.media.WavPlayer;

public class PlaybackProgressListener implements WavPlayer.ProgressListener {

    public final FaceVoiceCheckActivity activity;

    public PlaybackProgressListener(FaceVoiceCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long elapsed, long total) {
        if (FaceVoiceCheckActivity.updateHintScrollOf(activity, elapsed, total)) {
            activity.runOnUiThread(new HintLayoutTask(this));
        }
    }
}
