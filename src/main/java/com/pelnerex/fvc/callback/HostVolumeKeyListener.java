/*
 * Same volume-key filter as the activity-based listener, but it reaches the activity through the
 * ShowLoadingDialogTask's activity field. Volume up and down are consumed while the volume percent
 * is above zero.
 */
package com.pelnerex.fvc.callback;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

/**
 * 拦截音量加减键(当 getVolumePercent 大于0时)
 */

public class HostVolumeKeyListener implements DialogInterface.OnKeyListener {

    public final ShowLoadingDialogTask host;

    public HostVolumeKeyListener(ShowLoadingDialogTask host) {
        this.host = host;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return FaceVoiceCheckActivity.getVolumePercent(host.activity) > 0;
        } else {
            return false;
        }
    }

}
