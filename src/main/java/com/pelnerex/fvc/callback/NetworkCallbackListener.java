/*
 * Receives the result of each remote face check and keeps two failure counters on the activity.
 * Each error raises the out-of-frame count, and once that count reaches getFaceDetAllowFailCount
 * the activity finishes with code 1003. A failed match resets that count, raises the retry count,
 * and past the default retry limit restarts the phase through the UI handler. A success resets
 * both counts. Each callback first returns if the activity is finishing or destroyed.
 */
package com.pelnerex.fvc.callback;

import android.os.Message;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;
import com.pelnerex.fvc.media.FaceVoiceChecker;
import com.pelnerex.fvc.media.Logger2;

public class NetworkCallbackListener implements FaceVoiceChecker.FaceCheckCallback{

    public final FaceDetectResultRunnable holder;

    public NetworkCallbackListener(FaceDetectResultRunnable holder){
        this.holder = holder;
    }

    @Override
    public void onError(){
        if (holder.outerCallback.activityCallback.activity.isFinishing() || holder.outerCallback.activityCallback.activity.isDestroyed()){
            return;
        }
        FaceVoiceCheckActivity.incrementOutOfFrameCount(holder.outerCallback.activityCallback.activity);
        Logger2.debugWithTag("testLog", "网络异常次数" + FaceVoiceCheckActivity.getOutOfFrameCount(holder.outerCallback.activityCallback.activity));
        // Uses >=, so with an allowed count of 3 the third error without an intervening result
        // finishes the activity.
        if (FaceVoiceCheckActivity.getOutOfFrameCount(holder.outerCallback.activityCallback.activity) >= FaceVoiceCheckActivity.getFaceDetAllowFailCount(holder.outerCallback.activityCallback.activity)){
            FaceVoiceCheckActivity.finishWithResultOf(holder.outerCallback.activityCallback.activity, 1003, "网络异常");
        }
    }

    @Override
    public void onFailure(boolean noFace){
        if (holder.outerCallback.activityCallback.activity.isFinishing() || holder.outerCallback.activityCallback.activity.isDestroyed()){
            return;
        }
        // A failure is a real answer from the service, so the run of errors ends here.
        FaceVoiceCheckActivity.setOutOfFrameCount(holder.outerCallback.activityCallback.activity, 0);
        FaceVoiceCheckActivity.incrementRetryCount(holder.outerCallback.activityCallback.activity);
        // Uses >, so with a limit of 2 the third failure restarts the phase; the retry count
        // itself is not reset here.
        if (FaceVoiceCheckActivity.getRetryCount(holder.outerCallback.activityCallback.activity) > FaceVoiceCheckActivity.getDefaultRetryLimit(holder.outerCallback.activityCallback.activity)){
            // Message DISMISS_LOADING hides the loading dialog before RESTART_PHASE restarts the
            // phase with the message text.
            FaceVoiceCheckActivity.getUiHandler(holder.outerCallback.activityCallback.activity).sendEmptyMessage(ControlConstants.DISMISS_LOADING);
            Message message = new Message();
            message.what = ControlConstants.RESTART_PHASE;
            message.obj = "面部识别失败，请您保持本人正对屏幕，重新开始录音录像";
            FaceVoiceCheckActivity.getUiHandler(holder.outerCallback.activityCallback.activity).sendMessage(message);
        }
    }

    @Override
    public void onSuccess(){
        if (holder.outerCallback.activityCallback.activity.isFinishing() || holder.outerCallback.activityCallback.activity.isDestroyed()){
            return;
        }
        FaceVoiceCheckActivity.setRetryCount(holder.outerCallback.activityCallback.activity, 0);
        FaceVoiceCheckActivity.setOutOfFrameCount(holder.outerCallback.activityCallback.activity, 0);
    }
}
