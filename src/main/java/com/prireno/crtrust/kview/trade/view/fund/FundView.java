/*
 * Draws a fund's value history as a line chart and lets the user pick a point by touch.
 * setDataList drops points whose value does not parse, then fixes minValue and maxValue with a
 * margin. onDraw maps each point through xOf and yOf into the padded area and draws the grid with
 * labels, the line, the end dates and the pressed marker. onTouchEvent turns the finger's x into
 * touchIndex through nearestIndex, repaints, and tells the TouchListener when the index changes.
 */
package com.prireno.crtrust.kview.trade.view.fund;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fund trend line chart: the y axis spans the data min/max plus margins in 4 rows, the x axis shows the first and last dates.
 * Pressing or dragging shows a vertical line at the nearest point and calls TouchListener.
 */
public class FundView extends View {
    private static final int ROWS = 4;

    /**
     * Holds only points whose value parses as a float; onDraw and the touch code index into this
     * list, and its order sets the x order.
     */
    private final List<FundPoint> points = new ArrayList<>();
    private final Paint brokenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerXPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint touchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private int paddingTop;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    private String loadingText = "";
    private float minValue;
    private float maxValue;
    /**
     * Index into points of the pressed point, or -1 when nothing is pressed; it is reset whenever
     * the data is replaced.
     */
    private int touchIndex = -1;
    private TouchListener touchListener;

    /**
     * Called when the pressed point changes.
     */
    public interface TouchListener {
        void onPointTouched(FundPoint point);
    }

    public FundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        brokenPaint.setStyle(Paint.Style.STROKE);
        brokenPaint.setColor(Color.parseColor("#0062B1"));
        brokenPaint.setStrokeWidth(2 * density);
        innerXPaint.setStyle(Paint.Style.STROKE);
        innerXPaint.setColor(Color.parseColor("#E3E3E3"));
        innerXPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        touchPaint.setColor(Color.parseColor("#999999"));
        touchPaint.setStrokeWidth(density);
    }

    public Paint getBrokenPaint() {
        return brokenPaint;
    }

    public Paint getInnerXPaint() {
        return innerXPaint;
    }

    public FundView setChartPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        invalidate();
        return this;
    }

    public FundView setChartPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        invalidate();
        return this;
    }

    public FundView setChartPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        invalidate();
        return this;
    }

    public FundView setChartPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        invalidate();
        return this;
    }

    /**
     * Text shown centered while there is no data.
     */
    public FundView setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        invalidate();
        return this;
    }

    public void setOnTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Sets the chart data; points whose value is not a number (or null) are not drawn.
     */
    public void setDataList(List<FundPoint> dataList) {
        points.clear();
        if (dataList != null) {
            for (FundPoint point : dataList) {
                if (point != null && parse(point) != null) {
                    points.add(point);
                }
            }
        }
        touchIndex = -1;
        // Starting from the extreme floats lets the first parsed value replace both; with no
        // points they would stay extreme, hence the reset to 0 below.
        minValue = Float.MAX_VALUE;
        maxValue = -Float.MAX_VALUE;
        for (FundPoint point : points) {
            float value = parse(point);
            minValue = Math.min(minValue, value);
            maxValue = Math.max(maxValue, value);
        }
        if (points.isEmpty()) {
            minValue = maxValue = 0;
        }
        // 10% margin above and below; 1 each way for a flat line
        float space = (maxValue - minValue) * 0.1f;
        // For example, values 1.0 to 2.0 give space 0.1 and a range of 0.9 to 2.1; a flat series
        // at 5 gives 0.5, so 4.5 to 5.5; all zeros or no data give 1, so -1 to 1. A non-zero range
        // keeps yOf from dividing by zero.
        if (space == 0) space = Math.abs(maxValue) > 0 ? Math.abs(maxValue) * 0.1f : 1f;
        minValue -= space;
        maxValue += space;
        invalidate();
    }

    private static Float parse(FundPoint point) {
        try {
            return Float.parseFloat(point.value);
        } catch (Exception e) {
            return null;
        }
    }

    private float chartLeft() {
        return paddingLeft;
    }

    private float chartRight() {
        return getWidth() - paddingRight;
    }

    private float chartTop() {
        return paddingTop;
    }

    private float chartBottom() {
        return getHeight() - paddingBottom;
    }

    private float xOf(int index) {
        // A single point is centred, which also avoids dividing by zero below.
        if (points.size() <= 1) return (chartLeft() + chartRight()) / 2f;
        // Points are spread evenly by index, not by date: with chartLeft 0, chartRight 200 and
        // three points, x is 0, 100 and 200.
        return chartLeft() + (chartRight() - chartLeft()) * index / (points.size() - 1);
    }

    private float yOf(float value) {
        return chartBottom() - (chartBottom() - chartTop()) * (value - minValue) / (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data only loadingText is drawn, centred horizontally with its baseline at mid
        // height; the later steps read points.get(0).
        if (points.isEmpty()) {
            float textWidth = textPaint.measureText(loadingText);
            canvas.drawText(loadingText, (getWidth() - textWidth) / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // horizontal dashed lines and y axis labels
        for (int i = 0; i <= ROWS; i++) {
            float y = chartTop() + (chartBottom() - chartTop()) * i / ROWS;
            canvas.drawLine(chartLeft(), y, chartRight(), y, innerXPaint);
            // Labels run from maxValue on the top line down to minValue on the bottom, with four
            // decimals: for a range of 0.9 to 2.1 they read 2.1000, 1.8000, 1.5000, 1.2000 and
            // 0.9000.
            float value = maxValue - (maxValue - minValue) * i / ROWS;
            canvas.drawText(String.format(Locale.getDefault(), "%.4f", value), chartLeft(), y - 4, textPaint);
        }
        // the line
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float x = xOf(i);
            float y = yOf(parse(points.get(i)));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, brokenPaint);
        // first and last dates
        float dateY = chartBottom() + textPaint.getTextSize() + 8;
        String first = formatDate(points.get(0));
        canvas.drawText(first, chartLeft(), dateY, textPaint);
        if (points.size() > 1) {
            String last = formatDate(points.get(points.size() - 1));
            // The last date is right-aligned by subtracting its measured width; with one point
            // only the first date is drawn.
            canvas.drawText(last, chartRight() - textPaint.measureText(last), dateY, textPaint);
        }
        // the pressed point
        if (touchIndex >= 0 && touchIndex < points.size()) {
            float x = xOf(touchIndex);
            canvas.drawLine(x, chartTop(), x, chartBottom(), touchPaint);
            canvas.drawCircle(x, yOf(parse(points.get(touchIndex))), brokenPaint.getStrokeWidth() * 2, brokenPaint);
        }
    }

    private String formatDate(FundPoint point) {
        return point.date == null ? "" : dateFormat.format(point.date);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (points.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // This stops a scrolling parent from taking over the drag, so moving along the
                // chart keeps updating the point.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                int index = nearestIndex(event.getX());
                // The listener fires only when the nearest point changes, not on every move event.
                if (index != touchIndex) {
                    touchIndex = index;
                    invalidate();
                    if (touchListener != null) {
                        touchListener.onPointTouched(points.get(index));
                    }
                }
                // Returning true on down keeps the move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel removes the marker without calling the listener.
                touchIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int nearestIndex(float x) {
        if (points.size() <= 1) return 0;
        float step = (chartRight() - chartLeft()) / (points.size() - 1);
        // This reverses xOf and rounds to the nearest point: with step 100 and x 140 the index is
        // round(1.4) = 1, and touches beyond either edge clamp to the first or last point.
        int index = Math.round((x - chartLeft()) / step);
        return Math.max(0, Math.min(points.size() - 1, index));
    }
}
