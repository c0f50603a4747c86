// Stand-in for the AnyChat video-call SDK core: the render helper of AnyChatCoreSDK.mVideoHelper; it hands out
// render slots, which show nothing. (Class name chosen by the stand-in.)
package com.soltetra.anychat;

import android.view.SurfaceHolder;

public class AnyChatVideoHelper {

    private int nextSlot;

    public synchronized int bindVideo(SurfaceHolder holder) {
        return nextSlot++;
    }

    public synchronized void SetVideoUser(int index, int userId) {
    }
}
