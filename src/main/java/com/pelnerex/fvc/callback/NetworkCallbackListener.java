package com.pelnerex.fvc.callback;

import android.os.Message;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.media.FaceVoiceChecker;
import com.pelnerex.fvc.media.Logger2;

/**
 * Result callback for a face check; each method ignores results once the activity is closing.
 */
public class NetworkCallbackListener implements FaceVoiceChecker.FaceCheckCallback{

    public final FaceDetectResultRunnable holder;

    public NetworkCallbackListener(FaceDetectResultRunnable holder){
        this.holder = holder;
    }

    @Override
    public void onError(){
        // Network errors reuse the out-of-frame counter; with an allowance of 3 the third error in
        // a row ends with code 1003.
        if (holder.outerCallback.parent.owner.isFinishing() || holder.outerCallback.parent.owner.isDestroyed()){
            return;
        }
        FaceVoiceCheckActivity.incrementOutOfFrameCount(holder.outerCallback.parent.owner);
        Logger2.debugWithTag("testLog", "网络异常次数" + FaceVoiceCheckActivity.getOutOfFrameCount(holder.outerCallback.parent.owner));
        if (FaceVoiceCheckActivity.getOutOfFrameCount(holder.outerCallback.parent.owner) >= FaceVoiceCheckActivity.getFaceDetAllowFailCount(holder.outerCallback.parent.owner)){
            FaceVoiceCheckActivity.finishWithResultOf(holder.outerCallback.parent.owner, 1003, "网络异常");
        }
    }

    @Override
    public void onFailure(boolean noFace){
        if (holder.outerCallback.parent.owner.isFinishing() || holder.outerCallback.parent.owner.isDestroyed()){
            return;
        }
        // A failure resets the error streak but adds a retry; only exceeding the limit, e.g. the
        // fourth failure with a limit of 3, restarts the phase.
        FaceVoiceCheckActivity.setOutOfFrameCount(holder.outerCallback.parent.owner, 0);
        FaceVoiceCheckActivity.incrementRetryCount(holder.outerCallback.parent.owner);
        if (FaceVoiceCheckActivity.getRetryCount(holder.outerCallback.parent.owner) > FaceVoiceCheckActivity.getDefaultRetryLimit(holder.outerCallback.parent.owner)){
            // Message 41 hides the loading dialog before 190 restarts the phase with the message
            // text.
            FaceVoiceCheckActivity.getUiHandler(holder.outerCallback.parent.owner).sendEmptyMessage(41);
            Message message = new Message();
            message.what = 190;
            message.obj = "面部识别失败，请您保持本人正对屏幕，重新开始录音录像";
            FaceVoiceCheckActivity.getUiHandler(holder.outerCallback.parent.owner).sendMessage(message);
        }
    }

    @Override
    public void onSuccess(){
        if (holder.outerCallback.parent.owner.isFinishing() || holder.outerCallback.parent.owner.isDestroyed()){
            return;
        }
        // Success clears both counters so only consecutive problems count.
        FaceVoiceCheckActivity.setRetryCount(holder.outerCallback.parent.owner, 0);
        FaceVoiceCheckActivity.setOutOfFrameCount(holder.outerCallback.parent.owner, 0);
    }
}
