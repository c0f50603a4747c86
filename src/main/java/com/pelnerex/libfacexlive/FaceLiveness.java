/*
 * Java front end to the native "facexlive" library, which does face detection, feature comparison
 * and liveness motion checks on camera frames. FaceMotionDetectionInputData wraps the native
 * motion call so that a passed check is reported only after the same motion request has been
 * active for a minimum time. encrypt runs AES/CBC over a string and returns the cipher bytes as
 * uppercase hex, using the private hex helpers.
 */
package com.pelnerex.libfacexlive;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.SystemClock;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FaceLiveness {
    /**
     * Minimum time, in milliseconds of elapsed realtime, between the start of a motion request and
     * the moment its success may be reported.
     */
    private static final int MIN_PASS_TIME = 1000;
    private static final String IV_STRING = "dMitHORyqbeYVE0o";
    private static final String HEX = "0123456789ABCDEF";
    private static final String AES = "AES";
    static {
        try {
            System.loadLibrary("facexlive");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public native boolean LiveInit(AssetManager mgr, int max_face_count, float threshold_detect, int roi_width, int roi_height, String ext_model_path, int threads);
    public native void LiveUnInit();
    public native String GetLogs(String uniqueId, String appVersion, int sdkVersion, String photoCacheFile, String sdkModelHash, String channel, String partnerId, String training_id, String partner_training_id);
    public native Bitmap GetFrontFace(byte[] yuvFeats, int w, int h, int rotate);
    public native boolean RecInit(AssetManager mgr, int width, int height, String ext_model_path, int threads);
    public native void RecUnInit();
    public native int[] FaceDetect(byte[] yuvFeats, int w, int h, int rotate, boolean flip);
    public native float[] GetFaceFeatures(byte[] yuvFeats, int w, int h, int rotate, int[] detect);
    public native double GetSimilarity(float[] feat1, float[] feat2);
    public native int[] MaxFaceDet(byte[] yuvFeats, int w, int h, int rotate, boolean flip);
    public native int FaceMotionDetectionStart();
    public native byte[] FaceMotionDetectionInputDataNative(byte[] pCameraData, int frame_width, int frame_height, int x1, int y1, int x2, int y2, int request_motion_code, boolean is_portrait, int rotate);

    /**
     * Success result held back until MIN_PASS_TIME has elapsed, the motion code it belongs to, and
     * when that code was first requested.
     */
    byte[] successBytes;
    int curMotionCode;
    long startTime;
    /**
     * Example: the code changes at t=0 and the native call succeeds at t=400. The result is stored
     * and {100} is returned; later calls return {100} without calling the native method; the first
     * call at t≥1000 returns the stored bytes and clears them. A success at t=1200 is returned at
     * once.
     */
    public byte[] FaceMotionDetectionInputData(byte[] pCameraData, int frame_width, int frame_height, int x1, int y1, int x2, int y2, int request_motion_code, boolean is_portrait, int rotate) {
        // A new motion code restarts the timer and drops any success held for the previous code.
        if (this.curMotionCode != request_motion_code) {
            this.curMotionCode = request_motion_code;
            this.startTime = SystemClock.elapsedRealtime();
            this.successBytes = null;
        }
        if (successBytes != null) {
            long dTime = SystemClock.elapsedRealtime() - this.startTime;
            if (dTime >= MIN_PASS_TIME) {
                byte[] tempBytes = successBytes;
                successBytes = null;
                return tempBytes;
            }
            return new byte[]{100};
        }
        byte[] ret = FaceMotionDetectionInputDataNative(pCameraData, frame_width, frame_height, x1, y1, x2, y2, request_motion_code, is_portrait, rotate);
        // Only results longer than one byte are treated as success; one-byte results always pass
        // straight through.
        if (ret.length > 1) {
            long dTime = SystemClock.elapsedRealtime() - this.startTime;
            if (dTime < MIN_PASS_TIME) {
                successBytes = ret;
                return new byte[]{100};
            }
        }
        return ret;
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // Masking with 0x0f makes negative bytes index correctly: byte -1 gives "FF", byte 10
        // gives "0A".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    private String toHex(byte[] buf) {
        // Null input gives an empty string, as does an empty array.
        if (buf == null) return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int ix = 0; ix < buf.length; ++ix) {
            appendHex(result, buf[ix]);
        }
        return result.toString();
    }

    /**
     * The key bytes use the platform default charset and must have a valid AES key length. Any
     * exception, including a null argument, is caught and leaves the result empty, so the return
     * value is then "".
     */
    public String encrypt(String key, String cleartext) {
        byte[] result = new byte[0];
        try {
            byte[] clear = cleartext.getBytes("UTF-8");
            byte[] keyb = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(keyb, AES);
            byte[] ivb = IV_STRING.getBytes();
            IvParameterSpec iv = new IvParameterSpec(ivb);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            result = cipher.doFinal(clear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toHex(result);
    }

}
