/*
 * Runnable that the recorder's handler posts; each run performs one amplitude poll on its
 * VoiceRecorder.
 */
package com.pelnerex.fvc.media;

public class AmplitudeTask implements Runnable {
    public final VoiceRecorder recorder;

    public AmplitudeTask(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        VoiceRecorder.pollAmplitude(this.recorder);
    }
}
