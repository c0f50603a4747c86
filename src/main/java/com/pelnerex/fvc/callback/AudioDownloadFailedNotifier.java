/*
 * Posted to the UI thread when the TTS audio file could not be downloaded; unless the page is
 * already finishing or destroyed, it ends the activity with code 1006.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

public class AudioDownloadFailedNotifier implements Runnable {
     public final TtsAudioLoader owner;
     public AudioDownloadFailedNotifier(TtsAudioLoader owner) { this.owner = owner; }

     @Override
     public void run() {
          if (!owner.activity.isFinishing() && !owner.activity.isDestroyed()) {
               FaceVoiceCheckActivity.finishWithResultOf(owner.activity, 1006, "音频下载失败");
          }

     }
}
