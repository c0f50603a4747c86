/*
 * Runs on its own thread to stream a WavPlayer's PCM data into its AudioTrack. It starts the
 * track, sets the player's state to playing (2), then loops: while paused it sleeps, and otherwise
 * each pass reads one buffer from the WavReader, reports progress and writes the buffer to the
 * track. The loop ends when a stop is requested, the state changes, the reader or track is gone,
 * or the data runs out. The player's lock is held around every reader and track access so that
 * release() cannot free them in the middle of a call.
 */
package com.pelnerex.fvc.media;

import android.media.AudioTrack;
import android.os.SystemClock;

public class PlaybackTask implements Runnable {
    public final WavPlayer player;

    public PlaybackTask(WavPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        WavPlayer current = this.player;
        // Position is measured from the bytes read in this run, so each start counts from zero.
        current.bytesWritten = 0L;
        current.lock.lock();
        try {
            AudioTrack track = this.player.audioTrack;
            if (track != null) {
                track.play();
            }
        } finally {
            this.player.lock.unlock();
        }
        this.player.state = 2;
        while (true) {
            // Paused keeps the thread alive and polls every 50 ms without touching the track; the
            // stop checks below are not reached until paused is cleared.
            if (this.player.paused) {
                try {
                    Thread.sleep(50L);
                    continue;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    continue;
                }
            }
            // Checked on every pass, so pause() or release() from another thread ends the loop
            // within one buffer.
            if (this.player.stopRequested || 2 != this.player.state) {
                return;
            }
            if (this.player.wavReader == null || this.player.audioTrack == null) {
                return;
            }
            this.player.lock.lock();
            int read;
            try {
                WavReader reader = this.player.wavReader;
                if (reader != null) {
                    read = reader.read(this.player.buffer);
                    this.player.bytesWritten += (long) read;
                } else {
                    read = 0;
                }
            } finally {
                this.player.lock.unlock();
            }
            // a negative count means the end of the data was reached
            if (read < 0) {
                // At the end of the data, the code rechecks that nothing stopped the player
                // meanwhile, then marks it stopped (3), stops the track and, after a 500 ms sleep,
                // notifies the completion listener.
                if (!this.player.stopRequested && 2 == this.player.state) {
                    if (this.player.wavReader != null && this.player.audioTrack != null) {
                        this.player.state = 3;
                        this.player.lock.lock();
                        try {
                            AudioTrack track = this.player.audioTrack;
                            if (track != null) {
                                track.stop();
                            }
                        } finally {
                            this.player.lock.unlock();
                        }
                        if (this.player.completionListener != null) {
                            SystemClock.sleep(500L);
                            this.player.completionListener.onComplete();
                        }
                    }
                }
                return;
            }
            // Zero is what WavReader.read returns after an exception, so it marks the player as
            // errored (5).
            if (read == 0) {
                this.player.state = 5;
                return;
            }
            this.player.lock.lock();
            try {
                // Rechecked under the lock because release() or pause() may have run since the
                // read.
                if (this.player.stopRequested || 2 != this.player.state) {
                    return;
                }
                if (this.player.wavReader == null || this.player.audioTrack == null) {
                    return;
                }
                WavPlayer.ProgressListener listener = this.player.progressListener;
                if (listener != null) {
                    // bytesWritten already includes this buffer, so the reported position is where
                    // playback will be once this write is queued.
                    listener.onProgress(WavPlayer.positionOf(this.player), this.player.duration);
                }
                this.player.audioTrack.write(this.player.buffer, 0, read);
            } finally {
                this.player.lock.unlock();
            }
        }
    }
}
