package com.prireno.crtrust.ui.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.veltanix.module.jsbridge.BridgeWebView;
import com.veltanix.module.jsbridge.annotation.JsMethod;
import com.veltanix.module.jsbridge.core.BridgeEventListener;

/**
 * 描述：应用内网页。页面可通过桥方法 setSelected(boolean) 告知勾选状态（如投资者须知底部的
 * “我已认真阅读上述内容”），宿主用 getSelected() 读取。
 */
public class CustomHtmlView extends BridgeWebView {

    private boolean selected = false;

    public CustomHtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (isInEditMode()) return;
        addEventListener(new BridgeEventListener() {
            @JsMethod(name = "setSelected")
            public void setSelected(boolean isSelected) {
                selected = isSelected;
            }
        });
    }

    /**
     * 页面上的勾选框是否已勾选
     */
    public boolean getSelected() {
        return selected;
    }
}
