/*
 * Finishes the activity with result code 1001 and an init-failed message, wrapped as a Runnable so
 * it can be posted and run later.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

public class InitFailedTask implements Runnable{

    public final FaceVoiceCheckActivity activity;

    public InitFailedTask(FaceVoiceCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void run(){
        FaceVoiceCheckActivity.finishWithResultOf(activity, 1001, "初始化失败");
    }
}
