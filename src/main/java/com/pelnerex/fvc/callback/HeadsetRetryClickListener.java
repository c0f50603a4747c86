/*
 * Dialog click handler for the formal phase. A click while checkHeadSet still returns true does
 * nothing. ActivityMessageHandler checks the headset once more before it runs the posted step.
 */
package com.pelnerex.fvc.callback;

import android.content.DialogInterface;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;

/**
 * Once no headset is detected, message START_FORMAL_PHASE restarts the formal phase.
 */
public class HeadsetRetryClickListener implements DialogInterface.OnClickListener{

    public final FaceVoiceCheckActivity activity;

    public HeadsetRetryClickListener(FaceVoiceCheckActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        if (!activity.checkHeadSet()){
            FaceVoiceCheckActivity.getUiHandler(activity).sendEmptyMessage(ControlConstants.START_FORMAL_PHASE);
        }
    }
}
