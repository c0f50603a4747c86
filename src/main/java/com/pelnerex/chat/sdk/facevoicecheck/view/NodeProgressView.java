package com.pelnerex.chat.sdk.facevoicecheck.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelnerex.fvc.constants.ThemeColors;

/**
 * Node progress bar: mNumber nodes on a line; done nodes (including the current one) use the theme color.
 */
public class NodeProgressView extends View {
    /**
     * Kept at 2 or more by setmNumber, which keeps the divisor mNumber - 1 in onDraw non-zero.
     */
    public int mNumber = 2;
    public int curentNode = 0;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int doneColor;
    public int todoColor = Color.parseColor("#66FFFFFF");

    public NodeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        // Until init runs, doneColor is 0, a fully transparent color, so done nodes would not
        // show.
        doneColor = ThemeColors.themeColor;
        curentNode = 0;
        invalidate();
    }

    public void setmNumber(int number) {
        mNumber = Math.max(2, number);
        invalidate();
    }

    public void setCurentNode(int node) {
        // Clamps into 0 to mNumber - 1; with 3 nodes, 5 becomes 2 and -1 becomes 0.
        curentNode = Math.max(0, Math.min(node, mNumber - 1));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Circles fit both the height and a quarter of each node's share of the width; with w 400,
        // h 40 and 4 nodes, radius is min(20, 25) = 20.
        float radius = Math.min(h / 2f, w / (mNumber * 4f));
        float cy = getPaddingTop() + h / 2f;
        float start = getPaddingLeft() + radius;
        // Spreads the centers from radius to w - radius; in that example step is (400 - 40) / 3 =
        // 120, giving centers at 20, 140, 260 and 380.
        float step = (w - 2 * radius) / (mNumber - 1);
        paint.setStrokeWidth(radius / 2);
        // Segments are drawn in a pass before the circles, so the circles cover the segment ends.
        for (int i = 0; i < mNumber; i++) {
            float cx = start + step * i;
            if (i > 0) {
                // The segment that ends at node i counts as done once i is at or before
                // curentNode.
                paint.setColor(i <= curentNode ? doneColor : todoColor);
                canvas.drawLine(cx - step, cy, cx, cy, paint);
            }
        }
        for (int i = 0; i < mNumber; i++) {
            paint.setColor(i <= curentNode ? doneColor : todoColor);
            canvas.drawCircle(start + step * i, cy, radius, paint);
        }
    }
}
