package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

/**
 * Runs on the UI thread once audio setup succeeded and moves to the try or formal phase.
 */
public class PhaseAdvanceTask implements Runnable{

    public final AudioPrepareTask task;

    public PhaseAdvanceTask(AudioPrepareTask task){
        this.task = task;
    }

    @Override
    public void run(){
        // The activity may have closed while setup ran in the background, so nothing is touched
        // then.
        if (!task.activity.isFinishing() && !task.activity.isDestroyed()){
            // Only acts while the volume timeout is still pending; otherwise the timeout already
            // took over.
            if (FaceVoiceCheckActivity.isVolumeTimerActive(task.activity)){
                // cancel timeout timer task
                FaceVoiceCheckActivity.getUiHandler(task.activity).removeCallbacks(
                        FaceVoiceCheckActivity.getVolumeRunnable(task.activity));
                task.activity.dismisssLoadingDialog();
                // With a try phase, message 50 starts it after 500 ms; without one, the try is
                // marked passed and message 120 starts the formal phase.
                if (FaceVoiceCheckActivity.hasTry(task.activity)){
                    FaceVoiceCheckActivity.getUiHandler(task.activity).sendEmptyMessageDelayed(
                            50, 500);
                } else{
                    FaceVoiceCheckActivity.setTryPassed(task.activity, true);
                    FaceVoiceCheckActivity.getUiHandler(task.activity).sendEmptyMessageDelayed(
                            120, 500);
                }
            }

            // Prefetch of the first speech item runs whether or not the timer was active.
            FaceVoiceCheckActivity.prefetchTtsOf(task.activity, 0);
        }
    }
}
