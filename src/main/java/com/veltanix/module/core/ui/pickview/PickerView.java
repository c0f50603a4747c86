/*
 * Scroll position is one pixel offset, and currentItem changes only when a drag, fling or
 * tap-scroll comes to rest in computeScroll, or through setCurrentItem. Dragging moves offset
 * directly, then a Scroller takes over and computeScroll snaps to the nearest row when it stops.
 * Rows are drawn by rebinding one shared adapter view for each visible index, and the row height
 * is measured once from item 0 and cached until the data or size changes.
 */
package com.veltanix.module.core.ui.pickview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.veltanix.module.core.ui.pickview.adapter.TextPickerAdapter;

/**
 * Vertical wheel picker: the middle row is selected; drags and flings settle on a whole row.
 * OnPickListener is called when the selection changes and on every setCurrentItem (a linked next column loads from it).
 */
public class PickerView extends View {
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private TextPickerAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    private float offset; // 0 when item 0 is centered, plus itemHeight per row down
    /**
     * Cached row height in pixels; 0 means measure again on next use, which dataObserver and
     * onSizeChanged force.
     */
    private int itemHeight;
    /**
     * The single row view reused for every index; each use rebinds its text through the adapter.
     */
    private View itemView;

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastY;
    private float downY;
    private boolean dragging;
    /**
     * True from the start of a drag or tap-scroll until the snap finishes; keeps onScrollStarted
     * from firing twice.
     */
    private boolean scrolling;
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnPickListener onPickListener;
    private OnPickerScrollListener onPickerScrollListener;

    /**
     * Runs on every data change and once in setAdapter: drops the cached height, pulls currentItem
     * back into range and lays out again, without calling OnPickListener.
     */
    private final Runnable dataObserver = new Runnable() {
        @Override
        public void run() {
            itemHeight = 0;
            clampCurrent();
            requestLayout();
            invalidate();
        }
    };

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        dividerPaint.setColor(Color.parseColor("#E3E3E3"));
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setAdapter(TextPickerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        // The recycled row came from the old adapter's layout, so it must not be handed to the new
        // one.
        itemView = null;
        if (adapter != null) {
            adapter.registerObserver(dataObserver);
        }
        dataObserver.run();
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Jumps to the item without animation and calls OnPickListener.
     */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        scrolling = false;
        // Clamped to the item range; with no items both bounds collapse to 0, and the listener is
        // then skipped.
        currentItem = Math.max(0, Math.min(index, getCount() - 1));
        offset = currentItem * (float) getItemHeight();
        invalidate();
        if (onPickListener != null && getCount() > 0) {
            onPickListener.onPick(this, currentItem);
        }
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    public void setOnPickerScrollListener(OnPickerScrollListener onPickerScrollListener) {
        this.onPickerScrollListener = onPickerScrollListener;
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private void clampCurrent() {
        int count = getCount();
        // Only lowers an index beyond the end: item 7 with 5 items left becomes 4, and with none
        // becomes 0.
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        offset = currentItem * (float) getItemHeight();
    }

    private View obtainItemView(int index) {
        itemView = adapter.getItemView(index, itemView, null);
        // row views have no parent; without LayoutParams a second setText on a TextView fails
        if (itemView.getLayoutParams() == null) {
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return itemView;
    }

    /**
     * Measures item 0 once, width at most the view's own (unbounded before layout), height
     * unconstrained; with no items or a 0 result it falls back to 40 dp, e.g. 120 px at density 3.
     */
    private int getItemHeight() {
        if (itemHeight > 0) return itemHeight;
        if (getCount() > 0) {
            View view = obtainItemView(0);
            int widthSpec = getWidth() > 0
                    ? MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = view.getMeasuredHeight();
        }
        if (itemHeight <= 0) {
            itemHeight = (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: 120 px rows and 5 visible items ask for 600 px plus padding; resolveSize still
        // honours an exact or at-most height from the parent.
        int desired = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int oldItemHeight = itemHeight;
        // The row may wrap differently at the new width, so its height is measured again and
        // offset recomputed; a changed height needs another measure pass.
        itemHeight = 0;
        offset = currentItem * (float) getItemHeight();
        if (oldItemHeight != itemHeight) {
            requestLayout();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        int h = getItemHeight();
        float centerTop = (getHeight() - h) / 2f;
        if (count > 0) {
            // One extra row on each side covers rows partly in view. Example: offset 250, rows
            // 100, 5 visible gives -1 to 6, then clamped to the item range.
            int first = (int) Math.floor(offset / h) - visibleItems / 2 - 1;
            int last = (int) Math.ceil(offset / h) + visibleItems / 2 + 1;
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            for (int i = Math.max(0, first); i <= Math.min(count - 1, last); i++) {
                float top = centerTop + i * h - offset;
                View view = obtainItemView(i);
                view.measure(widthSpec, heightSpec);
                // Each row is laid out at the origin and moved into place by translating the
                // canvas, since the same view draws every row.
                view.layout(0, 0, getWidth(), h);
                // fainter farther from the middle
                float distance = Math.abs(top - centerTop) / h;
                // Alpha falls 0.35 per row of distance from the middle, with a floor of 0.2: one
                // row away gives 0.65, two give 0.3.
                view.setAlpha(Math.max(0.2f, 1f - distance * 0.35f));
                canvas.save();
                canvas.translate(0, top);
                view.draw(canvas);
                canvas.restore();
            }
        }
        canvas.drawLine(0, centerTop, getWidth(), centerTop, dividerPaint);
        canvas.drawLine(0, centerTop + h, getWidth(), centerTop + h, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getCount() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching down stops any running fling or snap where it is.
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag begins only past the touch slop; lastY is updated on every move, so the
                // slop distance itself is never applied to offset.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    startScrolling();
                }
                if (dragging) {
                    // A finger moving down lowers offset, bringing earlier items to the middle;
                    // the clamp allows no overscroll.
                    offset = clampOffset(offset - (event.getY() - lastY));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (!dragging) {
                    // a tap on another row scrolls to it
                    float centerTop = (getHeight() - getItemHeight()) / 2f;
                    // Rows from the middle slot to the tap. Example: view 500 px, rows 100,
                    // centerTop 200; a tap at 380 gives 1, at 150 gives -1, inside the middle slot
                    // 0 and nothing happens.
                    int rows = (int) Math.floor((event.getY() - centerTop) / getItemHeight());
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && rows != 0) {
                        startScrolling();
                        smoothScrollTo(clampIndex(Math.round(offset / getItemHeight()) + rows));
                    }
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    // The fling stays within 0 to maxOffset and may stop between rows; velocity is
                    // negated because an upward swipe must raise offset.
                    scroller.fling(0, (int) offset, 0, (int) -velocity, 0, 0, 0, maxOffset());
                    invalidate();
                } else {
                    smoothScrollTo(clampIndex(Math.round(offset / getItemHeight())));
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clampOffset(scroller.getCurrY());
            invalidate();
            return;
        }
        if (!scrolling || dragging) return;
        int target = clampIndex(Math.round(offset / getItemHeight()));
        // A fling rarely ends on a row, so a short snap starts; the 0.5 px tolerance absorbs float
        // offsets.
        if (Math.abs(offset - target * getItemHeight()) > 0.5f) {
            smoothScrollTo(target);
            return;
        }
        offset = target * (float) getItemHeight();
        scrolling = false;
        int old = currentItem;
        currentItem = target;
        invalidate();
        // OnPickListener fires only for a real change, before onScrollFinished, which ends every
        // started scroll.
        if (old != currentItem && onPickListener != null) {
            onPickListener.onPick(this, currentItem);
        }
        if (onPickerScrollListener != null) {
            onPickerScrollListener.onScrollFinished(this);
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            if (onPickerScrollListener != null) {
                onPickerScrollListener.onScrollStarted(this);
            }
        }
    }

    private void smoothScrollTo(int index) {
        int target = index * getItemHeight();
        scroller.startScroll(0, (int) offset, 0, (int) (target - offset), 200);
        invalidate();
    }

    private int clampIndex(int index) {
        return Math.max(0, Math.min(index, getCount() - 1));
    }

    private int maxOffset() {
        return Math.max(0, (getCount() - 1) * getItemHeight());
    }

    private float clampOffset(float value) {
        return Math.max(0, Math.min(value, maxOffset()));
    }
}
