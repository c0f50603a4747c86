package com.pelnerex.ai.finance.livingbody.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Camera preview of the liveness check; height is derived from width by the preview ratio (short/long side, portrait).
 */
public class LivingBodySurfaceView extends SurfaceView {
    public double aspectWHRatio = 0;

    public LivingBodySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectWHRatio(double ratio) {
        this.aspectWHRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // With no ratio set, or before a width is known, the measurement from super is kept.
        if (aspectWHRatio <= 0 || width == 0) {
            return;
        }
        // Height is width / ratio, truncated. For example, width 1080 with ratio 0.75 gives 1440.
        setMeasuredDimension(width, (int) (width / aspectWHRatio));
    }
}
