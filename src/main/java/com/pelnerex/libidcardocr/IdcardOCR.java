/*
 * Exposes a native idcardocr library to Java. The native methods cover model setup and teardown,
 * ID-card and bank-card recognition on RGBA or YUV byte arrays, result retrieval, detection start
 * and stop, and building log strings. The only Java logic is encrypt. It runs AES in CBC mode with
 * PKCS5 padding over UTF-8 text and passes the ciphertext to toHex, which uses appendHex to write
 * two uppercase hex digits per byte.
 */
package com.pelnerex.libidcardocr;

import android.content.res.AssetManager;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class IdcardOCR {

    static {
        // Loads the library when the class is first initialized, so the native methods below are
        // bound before any instance can call them.
        try {
            System.loadLibrary("idcardocr");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //初始化
    public native boolean Init(final AssetManager mgr, String modelPpath);

    //实现资源反初始化
    public native void UnInit();

    //文字识别
    public native byte[]
    IdcardDetRecInputDataRGBA(int imgid, byte[] img, int imw, int imh, int imc, int i3, int i4, int i5,
                              int direction, boolean isFloat, boolean regular, boolean ds, boolean ts,
                              float CropRatio, boolean autoCrop, float DS, boolean TwoSide, final int ocrMode);

    //文字识别
    public native byte[]
    IdcardDetRecInputDataYUV(int imgid, byte[] img, int imw, int imh, int i3, int i4, int i5, int direction, boolean isFloat,
                             boolean regular, boolean ds, boolean ts, float CropRatio, int st, boolean autoCrop,
                             float DS, boolean TwoSide, final int ocrMode);

    //文字识别
    public native int[] IdcardDetRecPosInputDataRGBA(int imgid, byte[] img, int imw, int imh, int imc, int i3, int i4, int i5,
                                                     int direction, boolean isFloat, boolean regular, boolean ds, boolean ts,
                                                     float CropRatio, boolean autoCrop, float DS, boolean TwoSide, final int ocrMode);

    //文字识别
    public native byte[]
    BkcardDetRecInputDataRGBA(byte[] img, int imw, int imh, int imc, int i3, int i4, int i5, int direction,
                              float CropRatio);

    //文字识别
    public native byte[]
    BkcardDetRecInputDataYUV(byte[] img, int imw, int imh, int i3, int i4, int i5, int i6, float CropRatio,
                             int direction);

    //识别结果格式
    public native byte[] GetTextRecResults(int type);

    //识别结果日志格式
    public native String GetLogs(String name, String id, String startTime, String endTime, String number, String mode, String version, String result, String errorCode);

    //银行卡识别结果日志格式
    public native String GetBkCardLogs(String name, String id, String startTime, String endTime, String pacakgeName, String version, String result, String errorCode, String number);

    //银行信息日志格式
    public native String GetBankLogs(String bankName, String id, String startTime, String endTime, String pacakgeName, String version, String result, String errorCode, String number, String bankCardNumber, String bankCardType, String bankCardIssuer);

    //正面识别结果日志格式
    public native String GetIdcardFrontLogs(String name, String id, String startTime, String endTime, String pacakgeName, String version, String result, String errorCode, String number, String frontSide, String address, String birthday, String sex);

    //反面识别结果日志格式
    public native String GetIdcardBackLogs(String name, String id, String startTime, String endTime, String pacakgeName, String version, String result, String errorCode, String number, String backSide, String validDate);

    //开始检测
    public native int IdcardDetectionStart();

    //停止检测
    public native void IdcardDetectionStop();

    //开始检测
    public native int BkcardDetectionStart();

    //停止检测
    public native void BkcardDetectionStop();


    private static final String AES = "AES";
    /**
     * Indexed by a nibble value from 0 to 15, giving an uppercase digit.
     */
    private static final String HEX = "0123456789ABCDEF";
    /**
     * Its 16 characters yield the 16-byte IV that AES in CBC mode requires, and every encrypt call
     * uses this same IV.
     */
    private static final String IV_STRING = "dMitHORyqbeYVE0o";

    private static void appendHex(StringBuffer sb, byte b) {
        // The shift sign-extends negative bytes, so both nibbles are masked: byte -1 gives F then
        // F, and byte 10 gives 0 then A.
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    private String toHex(byte[] bytes) {
        // A null array gives an empty string, and so does an empty array, because the loop below
        // never runs.
        if (bytes == null) {
            return "";
        } else {
            StringBuffer sb = new StringBuffer(bytes.length * 2);

            for (byte aByte : bytes) {
                appendHex(sb, aByte);
            }

            return sb.toString();
        }
    }

    public String encrypt(String keyString, String content) {
        // Stays empty if any step below throws, so a failed encryption returns an empty string
        // rather than null.
        byte[] encrypted = new byte[0];

        try {
            byte[] dataBytes = content.getBytes("UTF-8");
            // Key bytes come from the platform default charset and must number 16, 24 or 32 for
            // AES; any other length makes init throw, which yields an empty result.
            byte[] keyBytes = keyString.getBytes();
            SecretKeySpec key = new SecretKeySpec(keyBytes, AES);
            byte[] ivBytes = IV_STRING.getBytes();
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            // PKCS5 padding rounds the ciphertext up to a whole 16-byte block and adds a full
            // block when the input already fits: 5 bytes give 16 (32 hex characters), and 16 bytes
            // give 32 (64 hex characters).
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            encrypted = cipher.doFinal(dataBytes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return toHex(encrypted);
    }
}
