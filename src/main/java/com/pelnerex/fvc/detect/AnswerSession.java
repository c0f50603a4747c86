/*
 * Holds the state of one answer: one face upload and one voice upload sent through a
 * FaceVoiceChecker. Each upload gets a handler that records its done and success flags here. The
 * two handlers read each other's flags through the static accessors. A failure callback stays
 * silent when the other side has already finished with a failure, so the activity is not told
 * twice. The activity is held weakly and can be cut off with detachActivity, after which no new
 * check is started.
 */
package com.pelnerex.fvc.detect;

import android.graphics.Bitmap;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.media.FaceVoiceChecker;

import java.lang.ref.WeakReference;

/**
 * 承载在线检测环节的回答流程
 */
public class AnswerSession {

    /**
     * Activity弱引用
     */
    public WeakReference<FaceVoiceCheckActivity> activityRef;
    /**
     * 人脸比对是否已回调
     */

    public boolean faceDone;
    /**
     * 人脸比对回调成功标志
     */

    public boolean faceSuccess;
    /**
     * 语音识别是否已回调
     */

    public boolean voiceDone;
    /**
     * 语音识别回调成功标志
     */

    public boolean voiceSuccess;
    /**
     * 语音识别是否启用
     */

    public boolean voiceEnabled;

    /**
     * Shared service that performs both uploads; the session's voiceEnabled flag is passed along
     * with each call.
     */
    public FaceVoiceChecker checker;

    public AnswerSession(FaceVoiceCheckActivity activity, FaceVoiceChecker checker, boolean voiceEnabled) {
        this.activityRef = new WeakReference<>(activity);
        this.checker = checker;
        this.voiceEnabled = voiceEnabled;
    }

    public static boolean getFaceDone(AnswerSession session) {
        return session.faceDone;
    }

    /**
     * Returns the value it stored, so a caller can use the assignment inline.
     */
    public static boolean setFaceDone(AnswerSession session, boolean faceDone) {
        session.faceDone = faceDone;
        return faceDone;
    }

    public static boolean getFaceSuccess(AnswerSession session) {
        return session.faceSuccess;
    }

    public static boolean setFaceSuccess(AnswerSession session, boolean faceSuccess) {
        session.faceSuccess = faceSuccess;
        return faceSuccess;
    }

    public static boolean getVoiceDone(AnswerSession session) {
        return session.voiceDone;
    }

    public static boolean setVoiceDone(AnswerSession session, boolean voiceDone) {
        session.voiceDone = voiceDone;
        return voiceDone;
    }

    public static boolean getVoiceSuccess(AnswerSession session) {
        return session.voiceSuccess;
    }

    public static boolean setVoiceSuccess(AnswerSession session, boolean voiceSuccess) {
        session.voiceSuccess = voiceSuccess;
        return voiceSuccess;
    }

    public static WeakReference getActivityRef(AnswerSession session) {
        return session.activityRef;
    }

    public static boolean isVoiceEnabled(AnswerSession session) {
        return session.voiceEnabled;
    }

    /**
     * 解除Activity引用
     */

    public void detachActivity() {
        // Once this is null, checkFace and checkVoice return at once and the handlers skip their
        // activity callbacks. A check already in flight still updates the flags.
        activityRef = null;
    }

    public void checkFace(Bitmap bitmap) {
        if (activityRef == null) {
            return;
        }
        checker.uploadFaceBitmap(voiceEnabled, bitmap, new FaceCompareResultHandler(this));
    }

    public void checkVoice(String voiceURL) {
        if (activityRef == null) {
            return;
        }
        checker.uploadVoice(voiceEnabled, voiceURL, new VoiceCheckResultHandler(this));
    }
}
