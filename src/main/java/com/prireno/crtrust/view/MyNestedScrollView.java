/*
 * A `NestedScrollView` whose interception of touches from its children depends on a global flag.
 */
package com.prireno.crtrust.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.prireno.crtrust.config.AppFlags;

public class MyNestedScrollView extends NestedScrollView {
    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The flag is read on every event, so changing it takes effect on the next touch. While it is
     * false, events are never taken from the children, so they keep the whole gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(AppFlags.enabled){
            return super.onInterceptTouchEvent(ev);
        }else{
            return false;
        }
    }
}
