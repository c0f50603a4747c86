package com.pelnerex.ai.ocr.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 按相机预览的宽高比调整尺寸的 SurfaceView，避免画面变形
 */
public class AutoFitSurfaceView extends SurfaceView {
    /**
     * 以宽为准，按比例算高
     */
    public static final int FIT_WIDTH = 1;
    /**
     * 以高为准，按比例算宽
     */
    public static final int FIT_HEIGHT = 2;

    public int fitMode = FIT_WIDTH;
    /**
     * 短边/长边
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
        if (ratio <= 0 || width == 0 || height == 0) {
            return;
        }
        boolean landscape = width > height;
        if (fitMode == FIT_HEIGHT) {
            width = (int) (landscape ? height / ratio : height * ratio);
        } else {
            height = (int) (landscape ? width * ratio : width / ratio);
        }
        setMeasuredDimension(width, height);
    }
}
