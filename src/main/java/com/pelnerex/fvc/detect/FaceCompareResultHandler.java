/*
 * Receives the outcome of an answer-stage face upload and records it on the shared AnswerSession.
 * It then notifies the activity, but only if the session still references it and it is neither
 * finishing nor destroyed.
 */
package com.pelnerex.fvc.detect;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.media.FaceVoiceChecker;
import com.pelnerex.fvc.media.Logger2;

import java.lang.ref.WeakReference;

public class FaceCompareResultHandler implements FaceVoiceChecker.FaceCheckCallback {

    public final AnswerSession session;

    public FaceCompareResultHandler(AnswerSession session) {this.session = session;}

    @Override
    public void onFailure(boolean isFaceComparedFail) {
        // The flags are set before any early return, so the voice handler sees this result even
        // when no callback follows.
        AnswerSession.setFaceDone(session, true);
        AnswerSession.setFaceSuccess(session, false);
        Logger2.info("testLog", "回答问题时人脸比对失败,isFaceComparedFail:" + isFaceComparedFail);
        // Voice already done and failed means the voice side has reported first, so a second
        // failure notice is skipped.
        if (AnswerSession.getVoiceDone(session) && !AnswerSession.getVoiceSuccess(session)) {
            return;
        }
        WeakReference activityRef = AnswerSession.getActivityRef(session);
        if (activityRef != null) {
            FaceVoiceCheckActivity activity = (FaceVoiceCheckActivity) activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.onAnswerProcessorFaceCompareFail(isFaceComparedFail);
            }
        }
    }

    @Override
    public void onSuccess() {
        AnswerSession.setFaceDone(session, true);
        AnswerSession.setFaceSuccess(session, true);
        Logger2.info("testLog", "回答问题时人脸比对成功");
    }

    @Override
    public void onError() {
        // Network errors are reported whatever the voice result is, unlike the failure path above.
        AnswerSession.setFaceDone(session, true);
        AnswerSession.setFaceSuccess(session, false);
        Logger2.error("testLog", "回答问题时人脸比对网络异常!!!");
        WeakReference activityRef = AnswerSession.getActivityRef(session);
        if (activityRef != null) {
            FaceVoiceCheckActivity activity = (FaceVoiceCheckActivity) activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.onAnswerProcessorFaceCompareNetError();
            }
        }
    }
}
