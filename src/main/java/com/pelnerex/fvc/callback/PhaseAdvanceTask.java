/*
 * Runs on the UI thread after AudioPrepareTask, and moves the flow to its first phase. Only while
 * the volume timer is active does it cancel the volume timeout runnable, hide the loading dialog
 * and post the first phase. In either case, while the activity is alive, it prefetches speech for
 * index 0.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;

public class PhaseAdvanceTask implements Runnable{

    public final AudioPrepareTask task;

    public PhaseAdvanceTask(AudioPrepareTask task){
        this.task = task;
    }

    @Override
    public void run(){
        if (!task.activity.isFinishing() && !task.activity.isDestroyed()){
            // If the timer is no longer active, none of the phase steps below run here.
            if (FaceVoiceCheckActivity.isVolumeTimerActive(task.activity)){
                // cancel timeout timer task
                FaceVoiceCheckActivity.getUiHandler(task.activity).removeCallbacks(
                        FaceVoiceCheckActivity.getVolumeRunnable(task.activity));
                task.activity.dismisssLoadingDialog();
                // With a try phase, message START_TRY_PHASE starts it after 500 ms; without one,
                // the try is marked passed and message START_FORMAL_PHASE starts the formal phase.
                if (FaceVoiceCheckActivity.hasTry(task.activity)){
                    FaceVoiceCheckActivity.getUiHandler(task.activity).sendEmptyMessageDelayed(
                            ControlConstants.START_TRY_PHASE, 500);
                } else{
                    FaceVoiceCheckActivity.setTryPassed(task.activity, true);
                    FaceVoiceCheckActivity.getUiHandler(task.activity).sendEmptyMessageDelayed(
                            ControlConstants.START_FORMAL_PHASE, 500);
                }
            }

            FaceVoiceCheckActivity.prefetchTtsOf(task.activity, 0);
        }
    }
}
