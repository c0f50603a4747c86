package com.pelnerex.rco.ocr2;

/**
 * 识别库是否已初始化（进程内共享）
 */
public class OCRInit {
    public static boolean initialized = false;
}
