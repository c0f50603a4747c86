/*
 * Plays a PCM WAV file through an AudioTrack on a background thread. load() releases any previous
 * resources, parses the header with WavReader and configures a streaming track sized from the
 * file's format, which moves the state to prepared. play() starts a PlaybackTask only from the
 * prepared state. That task, pause() and release() coordinate through the volatile state and
 * stopRequested flags and through the shared lock that guards the reader and the track.
 */
package com.pelnerex.fvc.media;

import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Build;

import com.pelnerex.fvc.strings.StringHelper;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public class WavPlayer {
    public static final int SUCCESS = 0;
    public static final int ERROR_NOT_FOUND = -1;
    public static final int ERROR_PARSE = -2;
    public AudioTrack audioTrack;
    /**
     * Transfer buffer shared with the playback thread, sized at twice the minimum track buffer.
     */
    public byte[] buffer;
    public CompletionListener completionListener;
    public long duration;
    public int minBufferSize;
    public volatile boolean paused = false;
    public ReentrantLock lock = new ReentrantLock();
    /**
     * Bytes read from the file in the current playback run; this is the basis of the reported
     * position.
     */
    public long bytesWritten;
    public long position;
    public ProgressListener progressListener;
    public volatile boolean stopRequested;
    // 0 idle, 1 prepared, 2 playing, 3 stopped, 4 released, 5 error
    public volatile int state = 0;
    public WavReader wavReader;

    public interface CompletionListener {
        void onComplete();
    }

    public interface ProgressListener {
        void onProgress(long positionMs, long durationMs);
    }

    /**
     * Static bridge that lets PlaybackTask reach the private position calculation.
     */
    public static long positionOf(WavPlayer player) {
        return player.currentPositionMs();
    }

    private void configureTrack(float speed) {
        int bitDepth = this.wavReader.getBitDepth();
        // PCM 8-bit, PCM 16-bit, otherwise PCM float
        int encoding;
        if (bitDepth == 8) {
            encoding = 3;
        } else if (bitDepth == 16) {
            encoding = 2;
        } else {
            encoding = 4;
        }
        // mono or stereo output
        int channelConfig;
        if (this.wavReader.isMono()) {
            channelConfig = 4;
        } else {
            channelConfig = 12;
        }
        int sampleRate = this.wavReader.getSampleRate();
        // If getMinBufferSize returns 14144 for 16-bit stereo at 44100 Hz, the read buffer is
        // 28288 bytes and the track buffer 56576.
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
        this.minBufferSize = minBufferSize;
        this.buffer = new byte[minBufferSize * 2];
        // music stream in streaming mode
        AudioTrack track = this.audioTrack = new AudioTrack(3, sampleRate, channelConfig, encoding, minBufferSize * 4, 1);
        // Speed changes need PlaybackParams, available from API 23; on older versions the speed
        // argument has no effect.
        if (Build.VERSION.SDK_INT >= 23) {
            PlaybackParams playbackParams = track.getPlaybackParams();
            playbackParams.setSpeed(speed);
            this.audioTrack.setPlaybackParams(playbackParams);
        }
        this.state = 1;
    }

    private long currentPositionMs() {
        WavReader reader = this.wavReader;
        if (reader != null) {
            // Converts bytes to milliseconds by dividing by bytes per second: 32000 bytes of
            // 16-bit mono 8000 Hz audio is 32000*1000/(2*8000*1) = 2000 ms.
            return (this.bytesWritten * 1000L) / (reader.getBitDepth() / 8 * reader.getSampleRate() * (reader.isMono() ? 1 : 2));
        }
        return 0L;
    }

    /**
     * Returns 0 on success, ERROR_PARSE when the header is rejected, or ERROR_NOT_FOUND when the
     * path does not exist.
     */
    public int load(String path) {
        // The previous reader and track are freed first, so a failed load leaves nothing loaded
        // and the state at 5.
        release();
        File file = new File(path);
        if (file.exists()) {
            this.wavReader = new WavReader(file);
            if (this.wavReader.isValid()) {
                this.duration = this.wavReader.getDuration();
                configureTrack(1.0f);
                return 0;
            }
            Logger2.e("wav file is parsered fail!");
            this.state = 5;
            return ERROR_PARSE;
        }
        Logger2.e("wav file is not exist!");
        this.state = 5;
        return ERROR_NOT_FOUND;
    }

    /**
     * Same as load(path), but sets the given playback speed on the new track.
     */
    public int load(String path, float speed) {
        release();
        File file = new File(path);
        if (file.exists()) {
            this.wavReader = new WavReader(file);
            if (this.wavReader.isValid()) {
                this.duration = this.wavReader.getDuration();
                configureTrack(speed);
                return 0;
            }
            Logger2.e("wav file is parsered fail!");
            this.state = 5;
            return ERROR_PARSE;
        }
        Logger2.e("wav file is not exist!");
        this.state = 5;
        return ERROR_NOT_FOUND;
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPlaying() {
        return 2 == this.state;
    }

    public boolean isStopRequested() {
        return this.stopRequested;
    }

    public void release() {
        // The state goes to released first, so a running playback loop sees a non-playing state
        // and exits.
        this.state = 4;
        if (this.wavReader != null) {
            // Each resource is freed under the lock, so the playback thread cannot be mid-read or
            // mid-write on it.
            this.lock.lock();
            try {
                this.wavReader.close();
                this.wavReader = null;
            } finally {
                this.lock.unlock();
            }
        }
        if (this.audioTrack != null) {
            this.lock.lock();
            try {
                this.audioTrack.release();
                this.audioTrack = null;
            } finally {
                this.lock.unlock();
            }
        }
    }

    public void play() {
        this.stopRequested = false;
        // Only a prepared player starts a thread; after pause or completion (state 3), play does
        // nothing until load runs again. Clearing stopRequested first keeps the new thread's loop
        // from exiting at once.
        if (1 == this.state) {
            new Thread(new PlaybackTask(this)).start();
            return;
        }
        StringHelper.newBuilder("state:").append(this.state).toString();
    }

    public void pause() {
        // stopRequested ends the playback loop even when the state is not playing; unlike
        // setPaused, the thread exits and the track is stopped.
        this.stopRequested = true;
        if (isPlaying()) {
            this.state = 3;
            this.lock.lock();
            try {
                AudioTrack track = this.audioTrack;
                if (track != null) {
                    track.stop();
                }
            } finally {
                this.lock.unlock();
            }
        }
    }
}
