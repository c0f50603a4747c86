package com.pelnerex.fvc.callback;

import android.content.DialogInterface;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

/**
 * Once no headset is detected, message 50 restarts the try phase; otherwise the dialog action does
 * nothing.
 */
public class HeadsetCheckClickListener implements DialogInterface.OnClickListener{

    public final FaceVoiceCheckActivity activity;

    public HeadsetCheckClickListener(FaceVoiceCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        if (!activity.checkHeadSet()){
            FaceVoiceCheckActivity.getUiHandler(activity).sendEmptyMessage(50);
        }
    }
}
