// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.video.AnyChatCamera): a local camera. There is
// no camera: prepare puts a dark preview area in the container, open/close hand the switch to the core.
package com.soltetra.anychat.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soltetra.anychat.AnyChatCoreSDK;

public class AnyChatCamera {

    private View preview;

    public void prepare(LinearLayout container, boolean overlay) {
        if (preview != null && preview.getParent() == container) {
            return;
        }
        close();
        preview = new View(container.getContext());
        preview.setBackgroundColor(0xFF303030);
        container.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void open() {
        AnyChatCoreSDK.getInstance(null).UserCameraControl(-1, 1);
    }

    public void close() {
        AnyChatCoreSDK.getInstance(null).UserCameraControl(-1, 0);
        if (preview != null && preview.getParent() instanceof ViewGroup) {
            ((ViewGroup) preview.getParent()).removeView(preview);
        }
        preview = null;
    }
}
