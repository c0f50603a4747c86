/*
 * Runs the steps of the face and voice check. Other code sends message codes from
 * ControlConstants, and handleMessage maps each code to one method of the activity. The activity
 * is held only through a weak reference, so a queued message cannot keep a closed screen alive. A
 * message that arrives after the activity is gone or finishing is dropped. Before dispatch, every
 * other queued message with the same code is removed. No step runs while checkHeadSet returns
 * true.
 */
package com.pelnerex.fvc.callback;

import android.os.Handler;
import android.os.Message;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;

import java.lang.ref.WeakReference;

public class ActivityMessageHandler extends Handler {
    /**
     * Weak so that a message still waiting in the queue does not stop the activity from being
     * collected; get() is called on each message and returns null once it has been.
     */
    public WeakReference<FaceVoiceCheckActivity> activityRef;
    /**
     * Start of timing in epoch milliseconds; 0 means not started, and getElapsedTime reports that
     * as 0.
     */
    public long startTime = 0l;

    public ActivityMessageHandler(FaceVoiceCheckActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns the milliseconds since startTime, for example startTime 10000 with a clock of 12500
     * gives 2500; returns 0 while startTime is 0 or negative.
     */
    public long getElapsedTime() {
        if (startTime > 0) {
            return System.currentTimeMillis() - startTime;
        }
        return 0;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Removes queued copies of this code, delayed ones too, so a code sent several times in a
        // burst runs its step once.
        removeMessages(msg.what);
        FaceVoiceCheckActivity activity = activityRef.get();
        // If the activity was collected, is closing or is destroyed, any UI step would touch a
        // dead screen, so the message is ignored.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // While checkHeadSet returns true no step runs; the headset dialog listeners send
        // START_TRY_PHASE or START_FORMAL_PHASE again once it returns false.
        if (activity.checkHeadSet()) return;
        switch (msg.what) {
            case ControlConstants.DISMISS_LOADING:
                activity.dismisssLoadingDialog();
                break;

            case ControlConstants.DETECT_HEADSET_STATE:
                activity.checkHeadSet();
                break;

            case ControlConstants.START_TRY_PHASE: // 开始尝试阶段
                activity.startTryPhase();
                break;

            case ControlConstants.START_TRY_FACE_COMPARE: // 尝试阶段人脸对比
                activity.startTryCompareFace();
                break;

            case ControlConstants.TRY_FACE_COMPARE_OK:
                activity.tryFaceCompareOk();
                break;

            case ControlConstants.FACE_COMPARE_TIMEOUT: // 人脸对比超时
                activity.faceCompareTimeout();
                break;

            case ControlConstants.TRY_VOICE_OK: // 尝试问答完成
                activity.tryPhaseOk();
                break;

            case ControlConstants.START_FORMAL_PHASE: // 开始正式阶段问答
                activity.startFormalPhase();
                break;

            case ControlConstants.START_FORMAL_FACE_COMPARE: // 正式阶段人脸对比
                activity.startFormalCompareFace();
                break;

            case ControlConstants.FORMAL_FACE_COMPARE_OK: // 正式阶段人脸对比完成
                activity.formalFaceCompareOK();
                break;

            case ControlConstants.START_TRY_VOICE_PLAY: // 播放文本问答
                activity.playTextVoice();
                break;

            case ControlConstants.START_FORMAL_VOICE_PLAY: // 播放正式问答
                activity.startFormalVoicePlay();
                break;

            case ControlConstants.START_FACE_OUT_DETECT: // 检测人脸是否超出框
                activity.startDetectFaceOutOf();
                break;

            case ControlConstants.RETRY_USER_VOICE: // 重试用户语音
                activity.retryUserVoice();
                break;

            case ControlConstants.WAIT_USER_VOICE_TIMEOUT: // 录音超时
                activity.waitUserVoiceTimeout();
                break;

            case ControlConstants.RESTART_PHASE: // 重新开始某个阶段
                // Message RESTART_PHASE must carry a String in obj and MSG_ASR_COUNT_DOWN a String
                // plus count in arg1, or the casts fail.
                activity.restartPhase((String) msg.obj);
                break;

            case ControlConstants.ASR_COMPARE_TIMEOUT: // 语音识别结果对比超时
                activity.asrCompareTimeout();
                break;

            case ControlConstants.MSG_ASR_COUNT_DOWN: // 开始倒计时
                activity.startCountDown((String) msg.obj, msg.arg1);
                break;

            case ControlConstants.MSG_TEXTVIEW_FALLBACK:
                activity.hintTextFallback();
                break;
            default:
                break;
        }
    }
}
