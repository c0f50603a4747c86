package com.veltanix.module.core.ui.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread badge: a TextView on a rounded background, a dot when the text is empty (sizes in MsgViewHelper).
 */
public class MsgView extends AppCompatTextView {
    /**
     * One drawable is reused; updateBackground reapplies color, stroke and radius.
     */
    private final GradientDrawable background = new GradientDrawable();
    private final int backgroundColor = Color.parseColor("#F43531");
    private final int strokeColor = Color.WHITE;
    private int strokeWidth;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setIncludeFontPadding(false);
        // Height is still 0 here, so the radius stays 0 until onSizeChanged runs.
        updateBackground();
    }

    /**
     * Width in pixels of the white ring around the badge; 0 means no ring.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius depends on the height, so recompute it on every size change.
        updateBackground();
    }

    private void updateBackground() {
        // radius is half the height, so a single digit or a dot is a circle
        background.setCornerRadius(getHeight() / 2f);
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }
}
