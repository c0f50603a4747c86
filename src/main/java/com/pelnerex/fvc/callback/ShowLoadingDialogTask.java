/*
 * Shows one shared loading dialog stored on the activity, creating it on first use and reusing it
 * afterwards.
 */
package com.pelnerex.fvc.callback;

import android.app.ProgressDialog;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

public class ShowLoadingDialogTask implements Runnable{

    public final FaceVoiceCheckActivity activity;
    public final String message;

    public ShowLoadingDialogTask(FaceVoiceCheckActivity activity, String message){
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run(){
        if (FaceVoiceCheckActivity.getLoadingDialog(activity) == null){
            // The dialog is cancelable; touching outside it is turned off just below, and key
            // presses go to HostVolumeKeyListener.
            FaceVoiceCheckActivity.setLoadingDialog(activity, ProgressDialog.show(activity,
                    "", message, false, true));
            FaceVoiceCheckActivity.getLoadingDialog(activity).setCanceledOnTouchOutside(false);
            FaceVoiceCheckActivity.getLoadingDialog(activity).setOnKeyListener(
                    new HostVolumeKeyListener(this));
        }
        // A dialog that is already showing keeps its current text; the new message is set only if
        // it was hidden, and a newly created dialog is already showing, so this block is skipped
        // for it.
        if (!FaceVoiceCheckActivity.getLoadingDialog(activity).isShowing()){
            FaceVoiceCheckActivity.getLoadingDialog(activity).setMessage(message);
            FaceVoiceCheckActivity.getLoadingDialog(activity).show();
        }
    }
}
