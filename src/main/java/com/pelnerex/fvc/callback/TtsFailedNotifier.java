/*
 * Posted to the UI thread when the TTS request returns a code other than 200; unless the page is
 * finishing or destroyed, it ends the activity with code 1006.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

public class TtsFailedNotifier implements Runnable {
     public final TtsAudioLoader owner;

     public TtsFailedNotifier(TtsAudioLoader owner) { this.owner = owner; }
     @Override
     public void run() {
          if (!owner.activity.isFinishing() && !owner.activity.isDestroyed()) {
               FaceVoiceCheckActivity.finishWithResultOf(owner.activity, 1006, "获取TTS失败");
          }

     }
}
