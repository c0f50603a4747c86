/*
 * Dialog key listener that consumes volume up and down presses while the activity's volume percent
 * is above zero; every other key is left unhandled.
 */
package com.pelnerex.fvc.callback;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

/**
 * 拦截音量加减键(当 getVolumePercent 大于0时)
 */
public class ActivityVolumeKeyListener implements DialogInterface.OnKeyListener {


    public final FaceVoiceCheckActivity activity;

    public ActivityVolumeKeyListener(FaceVoiceCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Returning true consumes the press; at zero or below, the volume keys fall through to
            // default handling.
            return FaceVoiceCheckActivity.getVolumePercent(activity) > 0;
        } else {
            return false;
        }
    }
}
