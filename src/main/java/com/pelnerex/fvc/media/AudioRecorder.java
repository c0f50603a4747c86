/*
 * Tests whether the microphone can be used by opening a 16 kHz mono 16-bit recorder, starting it
 * and reading one buffer. Any failed step returns false, and the recorder is always stopped and
 * released before returning.
 */
package com.pelnerex.fvc.media;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Microphone check: usable if recording starts and data can be read.
 */
public class AudioRecorder {
    public static final int SAMPLE_RATE = 16000;

    public boolean isAvailable() {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code when the device does not support these
        // settings.
        if (bufferSize <= 0) {
            return false;
        }
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                return false;
            }
            record.startRecording();
            // does not reach the recording state while another app holds the mic
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                return false;
            }
            // bufferSize is in bytes and each 16-bit sample takes two, so 1280 bytes gives 640
            // shorts.
            short[] buffer = new short[bufferSize / 2];
            // read returns the number of shorts read, or a negative error code; only a positive
            // count counts as usable.
            return record.read(buffer, 0, buffer.length) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (record != null) {
                // stop can throw if recording never started; the exception is ignored so release
                // still runs.
                try {
                    record.stop();
                } catch (Exception e) {
                }
                record.release();
            }
        }
    }
}
