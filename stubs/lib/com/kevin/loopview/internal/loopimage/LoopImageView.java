// Stand-in for LoopView (com.kevin.loopview.internal.loopimage.LoopImageView): the image view of one banner page.
package com.kevin.loopview.internal.loopimage;

import android.content.Context;
import android.widget.ImageView;

public class LoopImageView extends ImageView {

    public LoopImageView(Context context) {
        super(context);
    }
}
