/*
 * Keeps the speech hint from falling back while the user is touching it.
 */
package com.pelnerex.fvc.callback;

import android.view.MotionEvent;
import android.view.View;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.R;
import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;

/**
 * Pressing the hint cancels pending message MSG_TEXTVIEW_FALLBACK and marks the view as touched.
 * Releasing or cancelling schedules MSG_TEXTVIEW_FALLBACK after one second.
 */
public class HintTouchListener implements View.OnTouchListener {
    public final FaceVoiceCheckActivity activity;

    public HintTouchListener(FaceVoiceCheckActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Action 0 is MotionEvent.ACTION_DOWN; the boolean tag stored under the hint's own id
            // records the touch on the hint view.
            case 0:
                FaceVoiceCheckActivity.getUiHandler(activity).removeMessages(ControlConstants.MSG_TEXTVIEW_FALLBACK);
                FaceVoiceCheckActivity.getHintView(activity).setTag(R.id.msxf_fv_tv_hint, true);
                break;
            // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL; any other action, such as a move,
            // changes nothing.
            case 1:
            case 3:
                FaceVoiceCheckActivity.getUiHandler(activity).sendEmptyMessageDelayed(ControlConstants.MSG_TEXTVIEW_FALLBACK,
                        1000L);
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
