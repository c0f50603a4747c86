/*
 * Records microphone audio to a temporary AMR file through MediaRecorder and reports loudness
 * while recording. start() configures and starts the recorder and begins a handler-driven polling
 * chain: each AmplitudeTask run converts the peak amplitude to decibels, tells the listener and
 * reposts itself while the recorder exists. stop() finishes the file, passes its path to
 * onRecordingFinished and returns the elapsed milliseconds, while cancel() ends recording and
 * deletes the file.
 */
package com.pelnerex.fvc.media;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;

public class VoiceRecorder {
    public static final int MAX_DURATION_MS = 600000;
    public MediaRecorder mediaRecorder;
    public RecorderListener listener;
    public String outputPath;
    public long startTime;
    public long stopTime;
    /**
     * Bound to the Looper of the constructing thread; constructing on a thread without one throws.
     */
    public final Handler handler = new Handler();
    public Runnable pollTask = new AmplitudeTask(this);
    public final String tag = "jdoe";
    /**
     * Divisor applied to the raw amplitude before the decibel conversion.
     */
    public int scale = 1;
    public int pollIntervalMs = 100;

    public interface RecorderListener {
        void onAmplitude(double db, long elapsedMs);

        void onError();

        void onRecordingFinished(String path);
    }

    public static void pollAmplitude(VoiceRecorder recorder) {
        recorder.reportAmplitude();
    }

    private void reportAmplitude() {
        if (this.mediaRecorder != null) {
            // With scale 1, a peak of 1000 gives 20*log10(1000) = 60 dB; a peak of 0 or 1 gives a
            // ratio of at most 1, so nothing is reported for that poll.
            double ratio = (double) this.mediaRecorder.getMaxAmplitude() / this.scale;
            if (ratio > 1.0d) {
                double db = Math.log10(ratio) * 20.0d;
                if (this.listener != null) {
                    this.listener.onAmplitude(db, System.currentTimeMillis() - this.startTime);
                }
            }
            // keep polling while the recorder is alive
            this.handler.postDelayed(this.pollTask, this.pollIntervalMs);
        }
    }

    public void cancel() {
        // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, so the
        // catch still resets and releases the recorder.
        try {
            this.mediaRecorder.stop();
            this.mediaRecorder.reset();
            this.mediaRecorder.release();
            this.mediaRecorder = null;
        } catch (RuntimeException e) {
            this.mediaRecorder.reset();
            this.mediaRecorder.release();
            this.mediaRecorder = null;
        }
        // The partial file is deleted and the path cleared, so no finished callback follows a
        // cancel.
        File of = new File(this.outputPath);
        if (of.exists()) {
            of.delete();
        }
        this.outputPath = "";
    }

    public void setListener(RecorderListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (this.mediaRecorder == null) {
            this.mediaRecorder = new MediaRecorder();
        }
        try {
            // reset returns a reused recorder to its initial state; the setters then follow
            // MediaRecorder's required order, and prepare must come before start.
            this.mediaRecorder.reset();
            // microphone source, AMR-NB output
            this.mediaRecorder.setAudioSource(1);
            this.mediaRecorder.setOutputFormat(3);
            this.mediaRecorder.setAudioEncoder(1);
            // Each recording gets a fresh temporary path.
            this.outputPath = FvcFiles.recordTempRawPath();
            this.mediaRecorder.setOutputFile(this.outputPath);
            this.mediaRecorder.prepare();
            this.mediaRecorder.start();
            this.startTime = System.currentTimeMillis();
            new StringBuilder().append("startTime").append(this.startTime).toString();
            // Removing pending polls first keeps a single polling chain if start is called twice.
            this.handler.removeCallbacks(this.pollTask);
            this.handler.postDelayed(this.pollTask, this.pollIntervalMs);
        } catch (Throwable e) {
            e.printStackTrace();
            if (this.listener != null) {
                this.listener.onError();
            }
        }
    }

    public long stop() {
        if (this.mediaRecorder == null) {
            // When nothing is recording, this returns 0 ms and makes no callback.
            return 0L;
        }
        this.stopTime = System.currentTimeMillis();
        try {
            this.mediaRecorder.stop();
            this.mediaRecorder.reset();
            this.mediaRecorder.release();
            this.mediaRecorder = null;
            if (this.listener != null) {
                // The path is handed over before it is cleared, and the file stays on disk for the
                // listener.
                this.listener.onRecordingFinished(this.outputPath);
            }
            this.outputPath = "";
        } catch (RuntimeException e) {
            if (this.mediaRecorder != null) {
                this.mediaRecorder.reset();
                this.mediaRecorder.release();
            }
            this.mediaRecorder = null;
            this.outputPath = "";
        }
        // This is the elapsed time from start to stop, e.g. started at 10000 and stopped at 13500
        // gives 3500 ms; it is returned even after a failed stop.
        return this.stopTime - this.startTime;
    }
}
