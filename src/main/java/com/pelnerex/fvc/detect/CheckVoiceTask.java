/*
 * Runnable that, when run, asks the activity to run its countdown voice check with the stored
 * withVoice flag. It does nothing if the activity is finishing or destroyed by then.
 */
package com.pelnerex.fvc.detect;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

public class CheckVoiceTask implements Runnable {

    public final VoiceActivityDetector host;
    public final FaceVoiceCheckActivity activity;
    public final boolean withVoice;

    public CheckVoiceTask(VoiceActivityDetector host, FaceVoiceCheckActivity activity, boolean withVoice) {
        this.host = host;
        this.activity = activity;
        this.withVoice = withVoice;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.checkVoiceByCountDown(withVoice);
        }
    }
}
