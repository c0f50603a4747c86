/*
 * Scrolls the hint text so the line given by getHintLine stays in view while a prompt plays.
 * PlaybackProgressListener posts it. It does nothing once the answer processor has been asked to
 * stop, while a dialog is showing, or when the hint view is not shown.
 */
package com.pelnerex.fvc.callback;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.R;

public class HintLayoutTask implements Runnable{

    public final PlaybackProgressListener listener;

    public HintLayoutTask(PlaybackProgressListener listener){
        this.listener = listener;
    }

    @Override
    public void run(){
        if (FaceVoiceCheckActivity.getAnswerProcessor(listener.activity).isStopRequested()){
            return;
        }
        if (FaceVoiceCheckActivity.getDialog(listener.activity) != null && FaceVoiceCheckActivity.getDialog(listener.activity).isShowing()){
            return;
        }
        if (FaceVoiceCheckActivity.getHintView(listener.activity).isShown()){
            Object o = FaceVoiceCheckActivity.getHintView(listener.activity).getTag(R.id.msxf_fv_tv_hint);
            // A tag of true under the hint view's id blocks the scroll; a missing tag counts as
            // false.
            if (o == null || !((boolean)o)){
                FaceVoiceCheckActivity.getHintView(listener.activity).bringPointIntoView(
                        FaceVoiceCheckActivity.getHintView(listener.activity).getLayout().getLineEnd(
                                FaceVoiceCheckActivity.getHintLine(listener.activity)));
            }
        }
    }
}
