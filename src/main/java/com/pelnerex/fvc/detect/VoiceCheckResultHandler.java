/*
 * Receives the outcome of an answer-stage voice upload and records done and success flags on the
 * shared AnswerSession. It forwards the result to the activity when the session still holds it and
 * the activity is neither finishing nor destroyed. Success and retry notify without looking at the
 * face result. Failure stays silent when face comparison has already finished with a failure.
 */
package com.pelnerex.fvc.detect;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.media.FaceVoiceChecker;
import com.pelnerex.fvc.media.Logger2;

import java.lang.ref.WeakReference;

/**
 * 语音检测回调
 */
public class VoiceCheckResultHandler implements FaceVoiceChecker.VoiceCheckCallback {

    public final AnswerSession session;

    public VoiceCheckResultHandler(AnswerSession session) {this.session = session;}

    @Override
    public void onSuccess() {
        AnswerSession.setVoiceDone(session, true);
        AnswerSession.setVoiceSuccess(session, true);
        Logger2.info("testLog", "回答问题时，语音识别成功。");
        Logger2.info("testLog", "人脸比对是否成功" + AnswerSession.getFaceDone(session) + "人脸比对是否处理完成" + AnswerSession.getFaceSuccess(session));
        WeakReference activityRef = AnswerSession.getActivityRef(session);
        if (activityRef != null) {
            FaceVoiceCheckActivity activity = (FaceVoiceCheckActivity) activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // The face flags are only logged, not checked, before this call; voiceEnabled and
                // true are passed on.
                activity.onAnswerProcessorSuccess(AnswerSession.isVoiceEnabled(session), true);
            }
        }
    }

    @Override
    public void onRetry(boolean isVoiceInputInvalid) {
        AnswerSession.setVoiceDone(session, true);
        AnswerSession.setVoiceSuccess(session, false);
        Logger2.error("testLog", "回答问题时语音录制异常!!!" + isVoiceInputInvalid);
        WeakReference activityRef = AnswerSession.getActivityRef(session);
        if (activityRef != null) {
            FaceVoiceCheckActivity activity = (FaceVoiceCheckActivity) activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // Retry reports whatever the face result is, and passes false where the failure
                // path passes isVoicePointTooLow.
                activity.onAnswerProcessorcheckVoiceFail(AnswerSession.isVoiceEnabled(session), false, true);
            }
        }
    }

    @Override
    public void onFailure(boolean isVoicePointTooLow) {
        AnswerSession.setVoiceDone(session, true);
        AnswerSession.setVoiceSuccess(session, false);
        Logger2.info("testLog", "回答问题时,语音识别失败：" + isVoicePointTooLow);
        // Face already done and failed means its handler reported first, so this one stays silent;
        // the flags above are still set.
        if (AnswerSession.getFaceDone(session) && !AnswerSession.getFaceSuccess(session)) {
            return;
        }
        WeakReference activityRef = AnswerSession.getActivityRef(session);
        if (activityRef != null) {
            FaceVoiceCheckActivity activity = (FaceVoiceCheckActivity) activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.onAnswerProcessorcheckVoiceFail(AnswerSession.isVoiceEnabled(session), isVoicePointTooLow, true);
            }
        }
    }
}
