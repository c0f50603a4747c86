package com.pelnerex.fvc.frame;

import android.graphics.Bitmap;

import me.lake.librestreaming.core.listener.RESScreenShotListener;

/**
 * Preview screenshot callback: StreamLiveCameraView calls onFrame after capturing a frame.
 */
public interface FrameCallback extends RESScreenShotListener {

    void onFrame(Bitmap bitmap);

    /**
     * Bridges the library listener to onFrame, so implementers only write onFrame.
     */
    @Override
    default void onScreenShotResult(Bitmap bitmap) {
        onFrame(bitmap);
    }
}
