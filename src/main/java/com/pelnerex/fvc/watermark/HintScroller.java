package com.pelnerex.fvc.watermark;

import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

/**
 * Scroller of the hint text: scrolls at constant speed to the line being read out.
 */
public class HintScroller extends Scroller {

    public HintScroller(FaceVoiceCheckActivity activity) {
        super(activity, new LinearInterpolator());
    }
}
