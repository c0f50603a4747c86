package com.pelnerex.fvc.callback;

import android.os.Handler;
import android.os.Message;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly so queued messages do not keep a closed activity alive.
 */
public class ActivityMessageHandler extends Handler {
    public WeakReference<FaceVoiceCheckActivity> activityRef;
    public long startTime = 0l;

    public ActivityMessageHandler(FaceVoiceCheckActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public long getElapsedTime() {
        // Returns 0 until startTime is set to a positive value.
        if (startTime > 0) {
            return System.currentTimeMillis() - startTime;
        }
        return 0;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Drops other queued copies of the same message so one step does not run twice.
        removeMessages(msg.what);
        FaceVoiceCheckActivity activity = activityRef.get();
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // A connected headset stops every step here, so checkHeadSet is assumed to handle that
        // case itself.
        if (activity.checkHeadSet()) return;
        switch (msg.what) {
            case 41:
                activity.dismisssLoadingDialog();
                break;

            case 42:
                activity.checkHeadSet();
                break;

            case 50: // 开始尝试阶段
                activity.startTryPhase();
                break;

            case 80: // 尝试阶段人脸对比
                activity.startTryCompareFace();
                break;

            case 81:
                activity.tryFaceCompareOk();
                break;

            case 70: // 人脸对比超时
                activity.faceCompareTimeout();
                break;

            case 110: // 尝试问答完成
                activity.tryPhaseOk();
                break;

            case 120: // 开始正式阶段问答
                activity.startFormalPhase();
                break;

            case 130: // 正式阶段人脸对比
                activity.startFormalCompareFace();
                break;

            case 140: // 正式阶段人脸对比完成
                activity.formalFaceCompareOK();
                break;

            case 90: // 播放文本问答
                activity.playTextVoice();
                break;

            case 150: // 播放正式问答
                activity.startFormalVoicePlay();
                break;

            case 160: // 检测人脸是否超出框
                activity.startDetectFaceOutOf();
                break;

            case 200: // 重试用户语音
                activity.retryUserVoice();
                break;

            case 100: // 录音超时
                activity.waitUserVoiceTimeout();
                break;

            case 190: // 重新开始某个阶段
                // Message 190 must carry a String in obj and 210 a String plus count in arg1, or
                // the casts fail.
                activity.restartPhase((String) msg.obj);
                break;

            case 700: // 语音识别结果对比超时
                activity.asrCompareTimeout();
                break;

            case 210: // 开始倒计时
                activity.startCountDown((String) msg.obj, msg.arg1);
                break;

            case 212:
                activity.hintTextFallback();
                break;
            default:
                break;
        }
    }
}
