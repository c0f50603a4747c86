/*
 * Shared constant codes, twenty int values and one string key, held as static finals in a class
 * with no behavior.
 */
package com.pelnerex.chat.sdk.facevoicecheck.model;

/**
 * The twenty int values are all distinct, so any of them can share one switch or key map without
 * colliding; a new value must avoid the existing ones, including the close runs 80–81, 210–212 and
 * 41–42.
 */
public class ControlConstants {
    public static final int START_TRY_PHASE = 50;
    public static final int START_FORMAL_PHASE = 120;
    public static final int START_TRY_FACE_COMPARE = 80;
    public static final int START_FORMAL_FACE_COMPARE = 130;
    public static final int START_TRY_VOICE_PLAY = 90;
    public static final int START_FORMAL_VOICE_PLAY = 150;
    public static final int START_FACE_OUT_DETECT = 160;
    public static final int FACE_COMPARE_TIMEOUT = 70;
    public static final int ASR_COMPARE_TIMEOUT = 700;
    public static final int TRY_FACE_COMPARE_OK = 81;
    public static final int WAIT_USER_VOICE_TIMEOUT = 100;
    public static final int TRY_VOICE_OK = 110;
    public static final int RESTART_PHASE = 190;
    public static final int RETRY_USER_VOICE = 200;
    public static final int MSG_ASR_COUNT_DOWN = 210;
    public static final int MSG_ASR_COUNT_DOWN_FINISHED = 211;
    public static final int MSG_TEXTVIEW_FALLBACK = 212;

    public static final int FORMAL_FACE_COMPARE_OK = 140;
    public static final int DISMISS_LOADING = 41;
    public static final int DETECT_HEADSET_STATE = 42;
    /**
     * The string's value is the same text as its constant name.
     */
    public static final String SP_IS_NOT_FIRST_USE = "SP_IS_NOT_FIRST_USE";
}
