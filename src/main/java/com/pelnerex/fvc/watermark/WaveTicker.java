package com.pelnerex.fvc.watermark;

import com.pelnerex.chat.sdk.facevoicecheck.view.WaveView;

/**
 * Adds a new wave circle every delay until the WaveView stops.
 */
public class WaveTicker implements Runnable {
    public final WaveView waveView;

    public WaveTicker(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void run() {
        // Once the view stops running, the ticker is not reposted, which ends the loop.
        if (!waveView.isRunning()) {
            return;
        }
        waveView.circles.add(waveView.new WaveCircle());
        waveView.invalidate();
        // Reposts itself every waveView.delay milliseconds while the view is running.
        waveView.postDelayed(this, waveView.delay);
    }
}
