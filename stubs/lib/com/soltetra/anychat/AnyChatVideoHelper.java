// Stand-in for the AnyChat video-call SDK core: the render helper of AnyChatCoreSDK.mVideoHelper; it hands out
// render slots and remembers whose video each slot shows. (Class name chosen by the stand-in.)
package com.soltetra.anychat;

import android.util.SparseIntArray;
import android.view.SurfaceHolder;

public class AnyChatVideoHelper {

    private final SparseIntArray slotUsers = new SparseIntArray();
    private int nextSlot;

    public synchronized int bindVideo(SurfaceHolder holder) {
        return nextSlot++;
    }

    public synchronized void SetVideoUser(int index, int userId) {
        slotUsers.put(index, userId);
    }
}
