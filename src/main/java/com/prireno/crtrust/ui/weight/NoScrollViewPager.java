package com.prireno.crtrust.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that cannot be swiped; pages change only from code (tab taps etc.)
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Don't intercept; events go to the pages
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not handling touches means a swipe never moves the page; setCurrentItem still does.
        return false;
    }
}
