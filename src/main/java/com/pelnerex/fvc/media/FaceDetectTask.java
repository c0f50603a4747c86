package com.pelnerex.fvc.media;

import android.graphics.Bitmap;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceDetectResult;

public class FaceDetectTask implements Runnable {

    public final FaceVoiceChecker checker;
    public final Bitmap bitmap;
    public final FaceVoiceChecker.FaceDetectCallback callback;

    public FaceDetectTask(FaceVoiceChecker checker, Bitmap bitmap, FaceVoiceChecker.FaceDetectCallback callback) {
        this.checker = checker;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void run() {
        FaceDetectResult result = new FaceDetectResult();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] scaledBI_Bytes = checker.bitmapPixelBytes(bitmap);
        int[] results;
        // The checker's shared lock is held around the native call, so detection tasks running at
        // once on the executor enter it one at a time.
        synchronized (checker.getLock()) {
            Logger2.debug("testLog", "Native\u4eba\u8138\u68c0\u6d4b\u5f00\u59cb");
            results = checker.getLiveness().MaxFaceDet(scaledBI_Bytes, width, height, 4, false);
            Logger2.debug("testLog", "Native\u4eba\u8138\u68c0\u6d4b\u7ed3\u675f");
        }
        // Face fields are filled only when more than one value comes back. A null or one-element
        // array leaves the result at its defaults, and the result is posted either way.
        if (null != results && results.length > 1) {
            result.setiFaceCnt(1);
            result.setDetectedFaceBitmap(bitmap);
            result.setResultInt(results);
        }
        checker.getMainHandler().post(new FaceResultNotifier(this,result));
    }
}
