/*
 * Immutable set of ID-card detection settings, created only through the nested Builder because the
 * constructor is private. IdCardDetection.setOcrConfig reads it through the getters and forwards
 * each value to native code. Builder starts from defaults, lets callers override some of them, and
 * build copies its current values into a new instance.
 */
package com.pelnerex.ai.sdk.ocr.mnn;

public class OcrConfig {
    public static final String OCR_SDK_VERSION = "2.2.6";

    private boolean bFaceQuality; //是否需要人像质量检测
    private boolean bWordQuality; //是否需要文字质量检测
    private boolean bDistanceControl; //是否需要距离控制
    private boolean bLeanAngleControl; //是否需要倾斜角度检测
    /**
     * Default 0.4; reaches native code alongside bDistanceControl.
     */
    private float distanceThreshold;
    /**
     * Default 5; reaches native code alongside bLeanAngleControl.
     */
    private int angleThreshold;
    private float blurThres; //模糊检测阈值
    private boolean bAddressCheck; //是否需要地址检测
    /**
     * Default 15; passed to native code unchanged as an int.
     */
    private int  outTime; //超时时长

    /**
     * Parameter order puts angleThreshold before blurThres, unlike the native call; build must
     * keep this order because both neighbours differ in type but a swap of same-typed booleans
     * would compile silently.
     */
    private OcrConfig (boolean bFaceQuality, boolean bWordQuality,
                       boolean bDistanceControl, boolean bLeanAngleControl, float distanceThreshold,
                       int angleThreshold, float blurThres, boolean bAddressCheck,int outTime) {
        this.bFaceQuality = bFaceQuality;
        this.bWordQuality = bWordQuality;
        this.bDistanceControl = bDistanceControl;
        this.bLeanAngleControl = bLeanAngleControl;
        this.distanceThreshold = distanceThreshold;
        this.angleThreshold = angleThreshold;
        this.blurThres = blurThres;
        this.outTime = outTime;
        this.bAddressCheck = bAddressCheck;
    }

    public int getAngleThreshold() {
        return angleThreshold;
    }

    public float getBlurThres() {
        return blurThres;
    }

    public float getDistanceThreshold() {
        return distanceThreshold;
    }

    public int getOutTime() {
        return outTime;
    }

    public boolean isbAddressCheck() {
        return bAddressCheck;
    }

    public boolean isbDistanceControl() {
        return bDistanceControl;
    }

    public boolean isbFaceQuality() {
        return bFaceQuality;
    }

    public boolean isbLeanAngleControl() {
        return bLeanAngleControl;
    }

    public boolean isbWordQuality() {
        return bWordQuality;
    }

    public static class Builder {
        private boolean bFaceQuality;
        private boolean bWordQuality;
        private boolean bDistanceControl;
        private boolean bLeanAngleControl;
        private float distanceThreshold;
        private int angleThreshold;
        private float blurThres; //模糊检测阈值
        private boolean bAddressCheck;
        private int  outTime;

        /**
         * Defaults: all four checks off except address checking, distance 0.4, blur 14, angle 5,
         * timeout 15.
         */
        public Builder() {
            bFaceQuality = false;
            bWordQuality = false;
            bDistanceControl = false;
            bLeanAngleControl = false;
            distanceThreshold = 0.4f;
            blurThres = 14;
            angleThreshold = 5;
            bAddressCheck = true;
            outTime = 15;
        }

        /**
         * Each setter returns this so calls can be chained before build.
         */
        public Builder bDistanceControl(boolean bDistanceControl) {
            this.bDistanceControl = bDistanceControl;
            return this;
        }

        public Builder bLeanAngleControl(boolean bLeanAngleControl) {
            this.bLeanAngleControl = bLeanAngleControl;
            return this;
        }

        public Builder distanceThreshold(float distanceThreshold) {
            this.distanceThreshold = distanceThreshold;
            return this;
        }

        public Builder angleThreshold(int angleThreshold) {
            this.angleThreshold = angleThreshold;
            return this;
        }

        public Builder blurThres(float blurThres) {
            this.blurThres = blurThres;
            return this;
        }

        public Builder bAddressCheck(boolean bAddressCheck) {
            this.bAddressCheck = bAddressCheck;
            return this;
        }

        public Builder outTime(int outTime) {
            this.outTime = outTime;
            return this;
        }

        /**
         * Builder has no setter for bFaceQuality or bWordQuality, so these always leave build as
         * false; each build call yields a separate instance from the builder's current values.
         */
        public OcrConfig build() {
            return new OcrConfig(bFaceQuality, bWordQuality, bDistanceControl, bLeanAngleControl, distanceThreshold,
                    angleThreshold, blurThres, bAddressCheck,outTime);
        }

    }
}
