package com.pelnerex.fvc.callback;

import android.content.DialogInterface;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

/**
 * Once no headset is detected, message 120 restarts the formal phase.
 */
public class HeadsetRetryClickListener implements DialogInterface.OnClickListener{

    public final FaceVoiceCheckActivity activity;

    public HeadsetRetryClickListener(FaceVoiceCheckActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        if (!activity.checkHeadSet()){
            FaceVoiceCheckActivity.getUiHandler(activity).sendEmptyMessage(120);
        }
    }
}
