package com.veltanix.module.core.ui.lock;

/**
 * Gesture check result: when setting (first and confirming drawing), turning off (old gesture) and at gesture login.
 */
public enum GestureCreateStatus {
    /** First drawing valid (or old gesture correct when changing). */
    CORRECT,
    /** Too few dots joined. */
    LESSERROR,
    /** Confirming drawing differs from the first. */
    CONFIRMERROR,
    /** Confirming drawing matches. */
    CONFIRMCORRECT,
    /** Old gesture wrong. */
    CLOSEERROR,
    /** Old gesture correct; can be turned off. */
    CLOSESUCCESS,
    /** Gesture login succeeded. */
    LOGONSUCCESS,
    /** Gesture login failed. */
    LOGONERROR
}
