package com.prireno.crtrust.ui.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.veltanix.module.jsbridge.BridgeWebView;
import com.veltanix.module.jsbridge.annotation.JsMethod;
import com.veltanix.module.jsbridge.core.BridgeEventListener;

/**
 * In-app web view. The page can report a checkbox state through the bridge method setSelected(boolean)
 * (e.g. the have-read checkbox under the investor notice); the host reads it with getSelected().
 */
public class CustomHtmlView extends BridgeWebView {

    /**
     * Keeps the last value the page reported; nothing here resets it when another page loads.
     */
    private boolean selected = false;

    public CustomHtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The layout preview gets a plain web view with no bridge listener.
        if (isInEditMode()) return;
        addEventListener(new BridgeEventListener() {
            @JsMethod(name = "setSelected")
            public void setSelected(boolean isSelected) {
                selected = isSelected;
            }
        });
    }

    /**
     * Whether the page's checkbox is checked
     */
    public boolean getSelected() {
        return selected;
    }
}
