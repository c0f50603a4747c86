/*
 * Wraps a native ID-card recognition engine. init copies every asset under "idCard" into the
 * app-private "model" directory and passes it to nativeInit with four threads, marking the
 * instance ready only on a zero return. setOcrConfig pushes the quality, distance, angle, blur,
 * address and timeout settings to native code, and startDet selects which card face to look for.
 * inputRGB and inputYuv then pass frames, with a whole-frame region when none is given, to
 * synchronized native methods returning IdCardResult. unInit clears the ready flag so later frames
 * return ERROR_NO_INIT.
 */
package com.pelnerex.ai.sdk.ocr.mnn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IdCardDetection {
    /**
     * Source-only marker for startDet's argument; it declares no allowed values, so nothing checks
     * that callers pass CARD_TYPE_FACE or CARD_TYPE_NATIONAL_EMBLEM.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardType {}

      /**
      * 第一代身份证/第二代身份证正面
      */
    public static final int CARD_TYPE_FACE = 1; //第一代身份证/第二代身份证正面
    /**
     * 第二代身份证国徽
     */
    public static final int CARD_TYPE_NATIONAL_EMBLEM = 2;
;
    /**
     * True only after nativeInit returned 0 and until unInit; guards both frame methods.
     */
    private boolean isInitOver;

    public int init(Context context) {
        File modelDir = new File(context.getFilesDir(), "model");
        if(!modelDir.exists() || !modelDir.isDirectory()) modelDir.mkdirs();
        try {
            String[] files = context.getAssets().list("idCard");
            if(files!=null) {
                for(String file:files) {
                    File dst = new File(modelDir, file);
                    MsFileUtils.copyAsset(context.getAssets(),"idCard/"+file, dst.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed asset listing or copy returns -1 without calling nativeInit.
            return -1;
        }

        int ret = nativeInit(context, modelDir.getAbsolutePath(), 4);
        if(ret == 0) isInitOver = true;
        return ret;
    }

    // OCR 调用接口
    public IdCardResult inputRGB( Bitmap bitmap, Rect rect ) {
        if(!isInitOver) {
            return new IdCardResult(OcrCode.ERROR_NO_INIT);
        }
        if(rect==null) {
            // With no region, a 1280x720 bitmap becomes Rect(0,0,1279,719) and native receives
            // 1279 by 719.
            rect = new Rect(0,0, bitmap.getWidth()-1, bitmap.getHeight()-1);
        }
        return nativeInputRGB( bitmap, rect.left, rect.top, rect.width(), rect.height() );
    }

    // OCR 调用接口
    public IdCardResult inputYuv(byte[] data, int width, int height, Rect rect, int degree) {
        if(!isInitOver) {
            return new IdCardResult(OcrCode.ERROR_NO_INIT);
        }
        if(rect==null) {
            // For 90 or 270 degrees the default region swaps axes, so 1280x720 data gives a 719 by
            // 1279 region while the frame size passed stays 1280 by 720.
            if(degree==0||degree==180) {
                rect = new Rect(0, 0, width-1, height-1);
            } else {
                rect = new Rect(0, 0, height-1, width-1);
            }
        }
        return nativeInputYuv(data, width, height, rect.left, rect.top, rect.width(), rect.height(), degree );
    }


    /**
     * 设置配置项
     */
    public void setOcrConfig(OcrConfig config) {
        // A null config is ignored and leaves whatever settings the native side already holds.
        if(config==null) return;
        // Arguments are read by getter name, so the native order of distance, blur, then angle
        // does not depend on OcrConfig's constructor order, which puts angle before blur.
        nativeSetConfig(config.isbFaceQuality(), config.isbWordQuality(), config.isbDistanceControl(),
                        config.isbLeanAngleControl(), config.getDistanceThreshold(), config.getBlurThres(),
                        config.getAngleThreshold(), config.isbAddressCheck(),config.getOutTime());
    }

    /**
     * 开始识别
     * @param cardType
     */
    public int startDet(@CardType int cardType) {
        // Passes the native return code back unchanged; the card type is one of the two constants
        // above.
        return nativeStart(cardType);
    }

    public void stopDet() {
        nativeStop();
    }

    public void unInit() {
        nativeUnInit();
        isInitOver = false;
    }


    /**
     * All native methods are synchronized on this instance, so frame, config, start and stop calls
     * never run concurrently on one detector.
     */
    private synchronized native int nativeInit(Context context, String modelDir, int threadCount);
    private synchronized native IdCardResult nativeInputRGB(Bitmap bitmap, int cardLeft, int cardTop, int cardWidth, int cardHeight );
    private synchronized native IdCardResult nativeInputYuv(byte[] data, int width, int height, int cardLeft, int cardTop, int cardWidth, int cardHeight, int degree );
    private synchronized native void nativeSetConfig( boolean bFaceQuality, boolean bWordQuality,
                          boolean bDistanceControl, boolean bLeanAngleControl, float distanceThreshold,
                          float blurThres, int angleThreshold, boolean bAddressCheck,int outTime );
    private synchronized native int nativeStart(int cardType);
    private synchronized native void nativeStop();
    private synchronized native void nativeUnInit();

    static {
        System.loadLibrary("MNN");
        System.loadLibrary("msxf-mnn-ocr");
    }
}
