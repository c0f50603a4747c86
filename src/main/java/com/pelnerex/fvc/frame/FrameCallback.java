package com.pelnerex.fvc.frame;

import android.graphics.Bitmap;

import me.lake.librestreaming.core.listener.RESScreenShotListener;

/**
 * 预览画面截图回调：StreamLiveCameraView 截取一帧后调用 onFrame
 */
public interface FrameCallback extends RESScreenShotListener {

    void onFrame(Bitmap bitmap);

    @Override
    default void onScreenShotResult(Bitmap bitmap) {
        onFrame(bitmap);
    }
}
