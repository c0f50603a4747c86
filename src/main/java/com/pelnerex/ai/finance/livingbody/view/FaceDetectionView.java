/*
 * Draws the viewfinder over the camera preview. onSizeChanged works out the circular face frame
 * and a mask path once for each size. onDraw paints the mask, the frame outline and a scan line,
 * then asks for the next animation frame so the line keeps moving while the view is shown. The
 * outline and scan line colors can be changed at runtime from color strings.
 */
package com.pelnerex.ai.finance.livingbody.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Liveness viewfinder: a mask outside the oval face frame, the frame line and a scan line moving up and down.
 */
public class FaceDetectionView extends View {
    /**
     * One full sweep, from top to bottom and back, takes 2000 ms.
     */
    public static final long SCAN_PERIOD_MS = 2000;

    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint hairPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint scanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path maskPath = new Path();
    public final RectF faceRect = new RectF();

    public FaceDetectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.WHITE);
        hairPaint.setStyle(Paint.Style.STROKE);
        // Stroke widths are given in dp and scaled to pixels; at density 3 this line is 12 px
        // wide.
        hairPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        hairPaint.setColor(Color.parseColor("#D8D8D8"));
        scanPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scanPaint.setColor(Color.parseColor("#3D7DFF"));
    }

    /**
     * Face frame line color.
     */
    public void setFaceDetViewHairColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one missing its "#".
        hairPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    /**
     * Scan line color.
     */
    public void setFaceDetViewScanLineColor(String color) {
        scanPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is a circle with a radius of 36% of the shorter side, centred across and 40%
        // of the way down. For example, a 1080x1920 view gives radius 388.8 at (540, 768).
        float radius = Math.min(w, h) * 0.36f;
        float cx = w / 2f;
        float cy = h * 0.4f;
        faceRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        maskPath.reset();
        // EVEN_ODD makes the circle inside the full rectangle a hole, so the mask covers only the
        // area outside the face frame.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, w, h, Path.Direction.CW);
        maskPath.addCircle(cx, cy, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first onSizeChanged the rectangle is empty, so nothing is drawn.
        if (faceRect.isEmpty()) {
            return;
        }
        canvas.drawPath(maskPath, maskPaint);
        canvas.drawOval(faceRect, hairPaint);
        // scan line moves back and forth inside the face frame
        float phase = (SystemClock.uptimeMillis() % SCAN_PERIOD_MS) / (float) SCAN_PERIOD_MS;
        // Triangle wave: phase 0 gives the top, phase 0.5 the bottom, and phase 0.75 halfway back
        // up.
        float offset = phase < 0.5f ? phase * 2 : (1 - phase) * 2;
        float y = faceRect.top + faceRect.height() * offset;
        // Half the chord of the circle at height y, sqrt(r² − dy²): the full radius at the centre
        // and 0 at the top or bottom. Math.max keeps rounding from producing a negative value
        // under the root.
        float half = (float) Math.sqrt(Math.max(0, Math.pow(faceRect.width() / 2, 2) - Math.pow(y - faceRect.centerY(), 2)));
        canvas.drawLine(faceRect.centerX() - half, y, faceRect.centerX() + half, y, scanPaint);
        // Requests the next frame so the scan line animates for as long as the view is drawn.
        postInvalidateOnAnimation();
    }
}
