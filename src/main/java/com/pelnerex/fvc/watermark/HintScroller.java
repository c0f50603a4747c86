package com.pelnerex.fvc.watermark;

import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;

/**
 * 提示文字的滚动器：匀速滚动到播报所在行
 */
public class HintScroller extends Scroller {

    public HintScroller(FaceVoiceCheckActivity activity) {
        super(activity, new LinearInterpolator());
    }
}
