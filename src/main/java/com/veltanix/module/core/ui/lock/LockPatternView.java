/*
 * Touch events feed hitCell, which appends each dot the finger reaches to selected and marks it in
 * used; onDraw reads both together with state to paint lines, rings and filled dots, and release
 * hands the joined order to the listener. Dot centers and radius are set only in onSizeChanged, so
 * hit tests depend on the view having been sized. A new touch on an enabled view wipes the
 * previous pattern and error color, while setState lets the host recolor or clear the result after
 * checking it.
 */
package com.veltanix.module.core.ui.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture lock: the dots joined by the finger form a pattern, reported on release as a string of dot numbers (1-9).
 * The pattern stays until setState(DEFAULT) clears it; setState(ERROR) shows it in the error color.
 */
public class LockPatternView extends View {

    /**
     * Receives the pattern once per gesture, on release or cancel, and only if at least one dot
     * was joined.
     */
    public interface OnPatternCompleteListener {
        void onPatternComplete(String pattern);
    }

    private static final int SIZE = 3;
    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#0062B1");
    private static final int COLOR_ERROR = Color.parseColor("#F43531");

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Centers are stored per column (centerX) and per row (centerY), not per dot; dot n sits at
     * centerX[n % 3], centerY[n / 3].
     */
    private final float[] centerX = new float[SIZE];
    private final float[] centerY = new float[SIZE];
    private float radius;

    // joined dots (0-8) in order
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Mirrors selected for constant-time membership tests, so a dot is never joined twice in one
     * pattern.
     */
    private final boolean[] used = new boolean[SIZE * SIZE];
    /**
     * True from a down event to its release; only then do moves join dots and a line follow the
     * finger.
     */
    private boolean drawing;
    private float touchX;
    private float touchY;

    private GestureState state = GestureState.DEFAULT;
    private boolean tactileFeedbackEnabled;
    private OnPatternCompleteListener listener;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);
        dotPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternCompleteListener(OnPatternCompleteListener listener) {
        this.listener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        this.tactileFeedbackEnabled = enabled;
    }

    /**
     * ERROR keeps the joined dots and only recolors them; DEFAULT also empties the pattern.
     */
    public void setState(GestureState state) {
        this.state = state;
        if (state == GestureState.DEFAULT) {
            clearPattern();
        }
        invalidate();
    }

    private void clearPattern() {
        selected.clear();
        for (int i = 0; i < used.length; i++) {
            used[i] = false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float width = w - getPaddingLeft() - getPaddingRight();
        float height = h - getPaddingTop() - getPaddingBottom();
        // square grid, centered
        float cell = Math.min(width, height) / SIZE;
        float left = getPaddingLeft() + (width - cell * SIZE) / 2;
        float top = getPaddingTop() + (height - cell * SIZE) / 2;
        for (int i = 0; i < SIZE; i++) {
            centerX[i] = left + cell * i + cell / 2;
            centerY[i] = top + cell * i + cell / 2;
        }
        // Example: 300x360 with no padding gives cell 100, top 30, centers x 50/150/250 and y
        // 80/180/280, radius 30; at 0.3 of a cell neighbouring circles never overlap.
        radius = cell * 0.3f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false so the event is not consumed.
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // a new pattern starts
                state = GestureState.DEFAULT;
                clearPattern();
                drawing = true;
                hitCell(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    hitCell(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Cancel is treated like release, so an interrupted gesture still reports what was
            // joined.
            case MotionEvent.ACTION_CANCEL:
                if (drawing) {
                    drawing = false;
                    if (!selected.isEmpty() && listener != null) {
                        listener.onPatternComplete(getPattern());
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Dot numbers are 1-based: joined cells 0, 4, 8 give "159".
     */
    private String getPattern() {
        StringBuilder pattern = new StringBuilder();
        for (int cell : selected) {
            pattern.append(cell + 1);
        }
        return pattern.toString();
    }

    /**
     * Scans all nine dots, skipping any already joined; a hit first fills in a skipped middle dot,
     * then joins the hit one, keeping selected in drawing order.
     */
    private void hitCell(float x, float y) {
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                int cell = row * SIZE + col;
                float dx = x - centerX[col];
                float dy = y - centerY[row];
                if (!used[cell] && dx * dx + dy * dy <= radius * radius) {
                    addMiddleCell(cell);
                    addCell(cell);
                }
            }
        }
    }

    /**
     * Also joins an unjoined dot passed over in between (e.g. 2 when going from 1 to 3).
     */
    private void addMiddleCell(int cell) {
        if (selected.isEmpty()) {
            return;
        }
        int last = selected.get(selected.size() - 1);
        // The midpoint lies on a dot only when both row and column sums are even. Example: 0 to 2
        // gives sums 0 and 2, so middle 1 (dot 2) joins; 0 to 8 gives 2 and 2, middle 4; 0 to 5
        // has an odd row sum and adds nothing; neighbours always give an odd sum.
        int rowSum = last / SIZE + cell / SIZE;
        int colSum = last % SIZE + cell % SIZE;
        if (rowSum % 2 == 0 && colSum % 2 == 0) {
            int middle = rowSum / 2 * SIZE + colSum / 2;
            if (!used[middle]) {
                addCell(middle);
            }
        }
    }

    private void addCell(int cell) {
        used[cell] = true;
        selected.add(cell);
        if (tactileFeedbackEnabled) {
            // FLAG_IGNORE_VIEW_SETTING gives feedback even when the view's own haptic setting is
            // off.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines, filled dots and the rings of joined dots share one color, the error color while
        // state is ERROR.
        int activeColor = state == GestureState.ERROR ? COLOR_ERROR : COLOR_SELECTED;
        linePaint.setColor(activeColor);
        dotPaint.setColor(activeColor);
        // lines
        for (int i = 1; i < selected.size(); i++) {
            int from = selected.get(i - 1);
            int to = selected.get(i);
            canvas.drawLine(centerX[from % SIZE], centerY[from / SIZE], centerX[to % SIZE], centerY[to / SIZE], linePaint);
        }
        // While the finger is down, a trailing line runs from the last joined dot to the touch
        // point; it disappears on release.
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX[last % SIZE], centerY[last / SIZE], touchX, touchY, linePaint);
        }
        // circles, with a filled dot when selected
        for (int cell = 0; cell < SIZE * SIZE; cell++) {
            float cx = centerX[cell % SIZE];
            float cy = centerY[cell / SIZE];
            // Rings are drawn after the lines so they sit on top; unjoined dots always use the
            // normal color.
            circlePaint.setColor(used[cell] ? activeColor : COLOR_NORMAL);
            canvas.drawCircle(cx, cy, radius, circlePaint);
            if (used[cell]) {
                canvas.drawCircle(cx, cy, radius / 3, dotPaint);
            }
        }
    }
}
