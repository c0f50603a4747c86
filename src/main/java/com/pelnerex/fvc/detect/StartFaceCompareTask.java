/*
 * Runnable that starts the activity's face comparison when run, and skips it if the activity is
 * finishing or destroyed by then.
 */
package com.pelnerex.fvc.detect;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

public class StartFaceCompareTask implements Runnable {

    public final VoiceActivityDetector host;
    public final FaceVoiceCheckActivity activity;

    public StartFaceCompareTask(VoiceActivityDetector host, FaceVoiceCheckActivity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.startFaceCompare();
        }
    }
}
