/*
 * Shows the loading dialog with an initializing message, wrapped as a Runnable so it can be posted
 * to the UI thread.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

public class ShowInitDialogTask implements Runnable {

    public final FaceVoiceCheckActivity activity;

    public ShowInitDialogTask(FaceVoiceCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLoadingDialog("正在初始化...");
    }
}
