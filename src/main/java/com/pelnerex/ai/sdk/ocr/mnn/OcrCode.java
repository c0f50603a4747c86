/*
 * Status values for the code field of BankResult and IdCardResult; of these, the Java wrappers set
 * only ERROR_NO_INIT themselves, when a frame arrives before a successful init.
 */
package com.pelnerex.ai.sdk.ocr.mnn;

public class OcrCode {

    public static final int ERROR_NO_INIT = -101;//未初始化

    public static final int ERROR_IMG_DATA_LENGTH = -102; //图像数据长度异常

    public static final int PROCESSING = 100; //正在处理中

    public static final int TIME_OUT = 101; //检测超时

    public static final int SUCCESS = 102; //正常

    public static final int ERROR_BOX_OUT_IMG_DATA = -105; // 外切矩形超出图像大小

    public static final int DISTANCE_LONG = 104; //距离设备太长

    public static final int SLOPE_TOO_BIG = 106; // 手机与证件偏移角太大

    public static final int ERROR_NO_START = 110; //未开始检测

}
