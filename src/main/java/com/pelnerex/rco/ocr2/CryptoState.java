/*
 * Process-wide static switch that starts false; nothing here changes it.
 */
package com.pelnerex.rco.ocr2;

public final class CryptoState {
    public static boolean enabled = false;
}
