/*
 * Runs on the UI thread after TtsAudioLoader has saved a clip and does nothing on a closing page.
 * It reads the activity's voiceCallback when it runs, so a callback cleared after posting is
 * skipped.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

public class AudioReadyNotifier implements Runnable {
     public final TtsAudioLoader owner;
     public AudioReadyNotifier(TtsAudioLoader owner) { this.owner = owner; }
     @Override
     public void run() {
          if (!owner.activity.isFinishing() && !owner.activity.isDestroyed()) {
               FaceVoiceCheckActivity.TtsCallback callback = owner.activity.voiceCallback;
               if (callback != null) callback.onComplete();
          }

     }
}
