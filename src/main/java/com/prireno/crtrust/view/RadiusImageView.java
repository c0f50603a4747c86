/*
 * An image view that clips its drawing to a rectangle with its own radius at each corner. The
 * radii are read from the `RoundCornerImageView` attributes at construction, and the view size is
 * recorded in `onLayout`. `onDraw` then builds a clockwise path with a quadratic curve at each
 * corner and clips to it before the image is drawn. If the view is too small for the radii, it
 * draws without clipping.
 */
package com.prireno.crtrust.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.captcha.DensityUtils;

public class RadiusImageView extends AppCompatImageView {


    private int commonRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private int bottomLeftRadius;
    /**
     * Size from the last layout; 0 until then, so any draw before layout skips clipping.
     */
    private float viewHeight;
    private float viewWidth;
    /**
     * Replaced in `initAttributes` by 8dp converted to pixels; also used as the marker for an
     * unset corner.
     */
    private int defaultRadius = 16;

    public RadiusImageView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Below API 18, `clipPath` is not supported on hardware-accelerated canvases, so the view
        // draws in a software layer there.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        defaultRadius = DensityUtils.dpToPx(context, 8.0F);
        // The attributes are read by literal index, so the numbers must match the order of entries
        // in `R.styleable.RoundCornerImageView`.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        commonRadius = typedArray.getDimensionPixelOffset(2, defaultRadius);
        topLeftRadius = typedArray.getDimensionPixelOffset(1, defaultRadius);
        topRightRadius = typedArray.getDimensionPixelOffset(4, defaultRadius);
        bottomRightRadius = typedArray.getDimensionPixelOffset(3, defaultRadius);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(0, defaultRadius);
        // 未单独设置的角使用统一圆角
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = commonRadius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = commonRadius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = commonRadius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = commonRadius;
        }
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Width needed along the top or bottom edge: the larger left radius plus the larger right
        // radius. With all radii at 24px this is 48, so a 40px-wide view draws unclipped.
        int top_length = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int left_length = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

        if (viewWidth >= top_length && viewHeight > left_length) {
            // 按四个圆角裁剪
            Path path = new Path();
            float w = viewWidth;
            float h = viewHeight;
            // The path starts where the top-left curve ends and goes clockwise. Each `quadTo` uses
            // the true corner as its control point, so the corners are quadratic curves rather
            // than exact circular arcs.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(w, 0, w, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(w, h, w - bottomRightRadius, h);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, h, 0, h - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);

            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }


    /**
     * Records the size here so `onDraw` can build the path without measuring again.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

}
