/*
 * Banner carousel built from a ViewPager with a row of dot views stacked over it in a FrameLayout.
 * setData creates the LoopImagePagerAdapter, jumps to its start position, rebuilds the dots and
 * starts auto-advance. The page-change listener maps each pager position to a data index through
 * getRealPosition to highlight the matching dot. Auto-advance is a self-reposting Runnable on the
 * main-thread Handler: it is started on setData, on attach and when a finger lifts, and removed on
 * touch down and on detach.
 */
package com.prireno.crtrust.ui.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kevin.loopview.internal.BaseLoopAdapter;
import com.kevin.loopview.internal.LoopData;
import com.prireno.crtrust.ui.adapter.LoopImagePagerAdapter;
import com.squareup.picasso.Picasso;

/**
 * Home banner carousel. LoopImagePagerAdapter loads the images with Picasso (rounded with setIsRadius);
 * it moves to the next one every few seconds and loops. Dots at the bottom mark the current page; the
 * click callback's position is the index in the data.
 */
public class CustomAdLoopView extends FrameLayout {
    /**
     * Delay in milliseconds between automatic page moves.
     */
    private static final long INTERVAL = 4000L;

    private final ViewPager viewPager;
    private final LinearLayout dotsView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Picasso picasso;
    private boolean isRadius;
    private LoopData loopData;
    private BaseLoopAdapter adapter;
    private OnItemClickListener onItemClickListener;

    /**
     * Moves one page forward with animation only when there are at least two items, but reposts
     * itself either way, so once posted it keeps ticking until stopLoop removes it.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (itemCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    /**
     * A page was tapped
     */
    public interface OnItemClickListener {
        void onItemClick(PagerAdapter parent, View view, int position, int pageCount);
    }

    public CustomAdLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        dotsView = new LinearLayout(context);
        dotsView.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dotsView, dotsParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions run past the data size, so each one is mapped back to a data
                // index before the dots are updated; with no adapter the first dot is marked.
                updateDots(adapter == null ? 0 : adapter.getRealPosition(position));
            }
        });

        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Reports the data index of the current page rather than the raw pager position,
                // with the item count passed as pageCount.
                if (onItemClickListener != null && itemCount() > 0) {
                    int position = adapter.getRealPosition(viewPager.getCurrentItem());
                    View current = null;
                    // Finds the pager child under the tap by comparing its bounds, shifted by the
                    // pager's scroll offset, with the tap's x. If no child covers it, the listener
                    // gets a null view.
                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                        View child = viewPager.getChildAt(i);
                        if (child.getLeft() - viewPager.getScrollX() <= e.getX() && child.getRight() - viewPager.getScrollX() > e.getX()) {
                            current = child;
                        }
                    }
                    onItemClickListener.onItemClick(adapter, current, position, itemCount());
                }
                return false;
            }
        });
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event goes to the detector first. Returning false lets the ViewPager still
                // handle swipes itself.
                detector.onTouchEvent(event);
                // Pause while a finger is down
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    stopLoop();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    startLoop();
                }
                return false;
            }
        });
    }

    public void setImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    public void setIsRadius(boolean isRadius) {
        this.isRadius = isRadius;
    }

    public void setData(LoopData loopData) {
        this.loopData = loopData;
        // A new adapter is made on each call, so picasso and isRadius must be set before setData
        // to take effect.
        adapter = new LoopImagePagerAdapter(getContext(), loopData, viewPager, picasso, isRadius);
        viewPager.setAdapter(adapter);
        // Start in the middle so it can page both ways
        viewPager.setCurrentItem(adapter.getStartPosition(), false);
        // The dots are rebuilt only after the adapter exists, because itemCount is 0 while adapter
        // is null; updateDots(0) then marks the first dot.
        buildDots(itemCount());
        updateDots(0);
        startLoop();
    }

    /**
     * @param visibility View.VISIBLE, View.GONE etc.
     */
    public void setDotsViewVisible(int visibility) {
        dotsView.setVisibility(visibility);
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void startLoop() {
        // Removing first keeps at most one pending task, so repeated starts from attach, setData
        // and finger-up do not stack into faster paging.
        handler.removeCallbacks(loopTask);
        if (itemCount() > 1) {
            handler.postDelayed(loopTask, INTERVAL);
        }
    }

    private int itemCount() {
        // Counts data items, not pager pages. It is 0 before setData or when the data has no item
        // list.
        return adapter == null || loopData.items == null ? 0 : loopData.items.size();
    }

    private void stopLoop() {
        handler.removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callbacks on detach stops the Handler from paging a view that is no longer
        // shown.
        stopLoop();
        super.onDetachedFromWindow();
    }

    /**
     * Adds one 6 by 6 dp dot per item, with 3 dp on each side; updateDots sets their backgrounds.
     */
    private void buildDots(int count) {
        dotsView.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            dotsView.addView(dot, params);
        }
    }

    private void updateDots(int selected) {
        for (int i = 0; i < dotsView.getChildCount(); i++) {
            // Each dot gets a new oval drawable: opaque white for the selected index,
            // half-transparent white for the rest. An index outside the range leaves all dots dim.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            dotsView.getChildAt(i).setBackground(drawable);
        }
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: at density 2.75, 6 dp gives 16.5 + 0.5, which truncates to
        // 17 pixels.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
