/*
 * A `GridView` that lays out every row at full height instead of scrolling, for use inside another
 * scrolling container.
 */
package com.prireno.crtrust.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FullGridView extends GridView {
    public FullGridView(Context context) {
        super(context);
    }

    public FullGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FullGridView(Context context, AttributeSet attrs, int defStyle, int strongStyle) {
        super(context, attrs, defStyle, strongStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按全部内容测量，不滚动
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // `Integer.MAX_VALUE >> 2` is the largest size that fits the 30-bit size field of a
        // `MeasureSpec`, whose top two bits hold the mode, so `AT_MOST` lets the grid report the
        // height of all rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
