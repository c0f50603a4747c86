/*
 * Handles the back button: it records a timeout with the reporter if one exists, stops recording,
 * and finishes the activity with result code 1011.
 */
package com.pelnerex.fvc.callback;

import android.view.View;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

public class BackClickListener implements View.OnClickListener{

    public final FaceVoiceCheckActivity activity;

    public BackClickListener(FaceVoiceCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        if (FaceVoiceCheckActivity.getFaceReporter(activity) != null){
            // The flag passed is true only when a try phase exists and the current index is still
            // 0.
            FaceVoiceCheckActivity.getFaceReporter(activity).recordTimeout(
                    FaceVoiceCheckActivity.hasTry(activity) && FaceVoiceCheckActivity.getCurrentIndex(activity) == 0, "INFO==>点击返回按钮");
        }
        activity.stopRecord();
        FaceVoiceCheckActivity.finishWithResultOf(activity, 1011, "点击返回按钮");
    }
}
