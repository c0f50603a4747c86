/*
 * Wraps a native bank-card recognition engine. init copies every asset under "bank" into an
 * app-private "model" directory and passes that path to the native side with four threads; only a
 * zero return marks the instance ready. inputRGB and inputYuv check that flag, fill in a
 * whole-frame region when none is given, and forward the frame to synchronized native methods that
 * return a BankResult. unInit calls the native teardown and clears the flag, so frames sent
 * afterwards get ERROR_NO_INIT without reaching native code.
 */
package com.pelnerex.ai.sdk.ocr.mnn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.File;

public class BankCardDetection {

    /**
     * Set only when nativeInit returns 0 and cleared by unInit; both frame methods test it before
     * any native call.
     */
    private boolean isInitOver;

    public int init(Context context) {
        File modelDir = new File(context.getFilesDir(), "model");
        if(!modelDir.exists() || !modelDir.isDirectory()) modelDir.mkdirs();
        try {
            String[] files = context.getAssets().list("bank");
            if(files!=null) {
                for(String file:files) {
                    File dst = new File(modelDir, file);
                    MsFileUtils.copyAsset(context.getAssets(), "bank/"+file, dst.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            // Any listing or copy failure returns -1 before nativeInit runs, so the ready flag
            // stays false.
            e.printStackTrace();
            return -1;
        }

        int ret = nativeInit(context, modelDir.getAbsolutePath(), 4);
        // A nonzero native result is returned to the caller unchanged and leaves the instance
        // unusable for frames.
        if(ret == 0) isInitOver = true;
        return ret;
    }

    // OCR 调用接口
    public BankResult inputRGB(Bitmap bitmap, Rect rect ) {
        if(!isInitOver) {
            return new BankResult(OcrCode.ERROR_NO_INIT);
        }
        if(rect==null) {
            // The default region's right and bottom are one less than the size, so a 640x480
            // bitmap reaches native code as width 639 and height 479.
            rect = new Rect(0,0, bitmap.getWidth()-1, bitmap.getHeight()-1);
        }
        return nativeInputRGB( bitmap, rect.left, rect.top, rect.width(), rect.height() );
    }

    public BankResult inputYuv(byte[] data, int width, int height, Rect rect, int degree) {
        if(!isInitOver) {
            return new BankResult(OcrCode.ERROR_NO_INIT);
        }
        if(rect==null) {
            // At 90 or 270 degrees the default region swaps axes: a 640x480 frame gives
            // Rect(0,0,479,639), so native receives 479 by 639 while width and height stay 640 and
            // 480.
            if(degree==0||degree==180) {
                rect = new Rect(0, 0, width-1, height-1);
            } else {
                 rect = new Rect(0, 0, height-1, width-1);
            }
        }
        return nativeInputYuv(data, width, height, rect.left, rect.top, rect.width(), rect.height(), degree );
    }

    public synchronized native void setConfig(int count);


    /**
     * 开始识别
     */
    public void startDet() {
        nativeStart( );
    }

    public void stopDet() {
        nativeStop();
    }

    public void unInit() {
        nativeUnInit();
        isInitOver = false;
    }

    private synchronized native int nativeInit(Context context, String modelDir, int threadCount);
    private synchronized native BankResult nativeInputRGB(Bitmap bitmap, int left, int top, int width, int height );
    private synchronized native BankResult nativeInputYuv(byte[] data, int width, int height, int left, int top, int rectWidth, int rectHeight, int degree );
    private synchronized native void nativeStart();
    private synchronized native void nativeStop();
    private synchronized native void nativeUnInit();

    static {
        // Runs once when the class is initialized; MNN is loaded before the OCR library.
        System.loadLibrary("MNN");
        System.loadLibrary("msxf-mnn-ocr");
    }
}
