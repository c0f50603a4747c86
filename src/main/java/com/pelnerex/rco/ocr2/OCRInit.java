package com.pelnerex.rco.ocr2;

/**
 * Whether the recognition library is initialized (shared in the process).
 */
public class OCRInit {
    /**
     * Process-wide, and false again in every new process.
     */
    public static boolean initialized = false;
}
