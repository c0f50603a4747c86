package com.pelnerex.fvc.watermark;

import com.pelnerex.chat.sdk.facevoicecheck.view.WaveView;

/**
 * 每隔 delay 产生一个新的波纹圆，直到 WaveView 停止
 */
public class WaveTicker implements Runnable {
    public final WaveView waveView;

    public WaveTicker(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void run() {
        if (!waveView.isRunning()) {
            return;
        }
        waveView.circles.add(waveView.new WaveCircle());
        waveView.invalidate();
        waveView.postDelayed(this, waveView.delay);
    }
}
