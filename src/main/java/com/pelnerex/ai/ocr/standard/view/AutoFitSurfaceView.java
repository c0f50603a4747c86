package com.pelnerex.ai.ocr.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * SurfaceView sized to the camera preview aspect ratio so the image is not stretched.
 */
public class AutoFitSurfaceView extends SurfaceView {
    /**
     * Keep the width, derive the height.
     */
    public static final int FIT_WIDTH = 1;
    /**
     * Keep the height, derive the width.
     */
    public static final int FIT_HEIGHT = 2;

    public int fitMode = FIT_WIDTH;
    /**
     * Short side / long side.
     */
    public double ratio = 0;

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int fitMode, double ratio) {
        this.fitMode = fitMode;
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With no ratio yet or no size, the size from super is kept.
        if (ratio <= 0 || width == 0 || height == 0) {
            return;
        }
        // ratio is short side over long side, so which side is short depends on orientation. For
        // example, with FIT_WIDTH and ratio 0.75, both 1080x1920 and 1920x1080 give height 1440.
        boolean landscape = width > height;
        if (fitMode == FIT_HEIGHT) {
            // The cast truncates, so the result can be a pixel short.
            width = (int) (landscape ? height / ratio : height * ratio);
        } else {
            height = (int) (landscape ? width * ratio : width / ratio);
        }
        setMeasuredDimension(width, height);
    }
}
