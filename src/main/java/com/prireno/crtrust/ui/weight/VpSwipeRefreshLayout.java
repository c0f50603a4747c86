/*
 * Lets horizontal drags pass to child views instead of starting a pull-to-refresh. Each gesture is
 * judged against its down position. Once a drag is marked horizontal, every later move in that
 * gesture is left to the children until up or cancel.
 */
package com.prireno.crtrust.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 描述：横向滑动时不拦截事件的 SwipeRefreshLayout
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop; // 滑动系统常量
    private float lastX, lastY; // 保存按下的时候的按下位置
    private boolean horizontalSwipe; // 是否水平滑动

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scaled touch slop is the distance a finger must move before the movement counts as a
        // drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) { // 当是横向滑动时，不执行下拉刷新
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastY = event.getY();
                lastX = event.getX();
                horizontalSwipe = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (horizontalSwipe) { // 当是水平滑动时，我们直接舍弃整个事件链，让onInterceptTouchEvent返回false表示并不拦截事件，让子控件自己去处理滑动事件
                    return false;
                }
                final float yDiff = Math.abs(event.getY() - lastY);
                final float xDiff = Math.abs(event.getX() - lastX); // 判断，如果xDiff大于Ydiff，判断为水平滑动，反之为垂直滑动，这里引用了系统常量TouchSlop，这是个能识别出滑动的最小距离，超过这个距离我们才视为滑动。
                // Example with a slop of 16: a move of 20 px sideways and 5 px down marks the
                // gesture horizontal. A move of only 10 px sideways does not, and the refresh
                // layout keeps handling the gesture.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    horizontalSwipe = true;
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Reset so that the next gesture is judged afresh.
                horizontalSwipe = false;
                break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
