/*
 * Handles the outcome of a TTS request. On success it plays the current index's saved wav file and
 * starts fetching the clip for the next index. On failure it ends the page with code 1006.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;
import com.pelnerex.fvc.media.FvcFiles;

public class AudioPlaybackListener implements FaceVoiceCheckActivity.TtsCallback {
    public final FaceVoiceCheckActivity activity;

    public AudioPlaybackListener(FaceVoiceCheckActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete() {
        FaceVoiceCheckActivity.getUiHandler(activity).sendEmptyMessage(ControlConstants.DISMISS_LOADING);
        FaceVoiceCheckActivity.playVoiceText(activity,
                FvcFiles.voiceWavFile(FaceVoiceCheckActivity.getCurrentIndex(activity)).getAbsolutePath());
        // Cleared after playback starts, so a later AudioReadyNotifier finds no callback and does
        // not play the clip again.
        activity.voiceCallback = null;
        FaceVoiceCheckActivity.prefetchTtsOf(activity,FaceVoiceCheckActivity.getCurrentIndex(activity) + 1);
    }

    @Override
    public void onCompleteWithPath(String audioPath) {
        String errorMessage = "ERROR:" + audioPath;
        FaceVoiceCheckActivity.finishWithResultOf(activity, 1006, "语音播放失败");
    }
}
