// Stand-in for LoopView (com.kevin.loopview.internal.BaseLoopAdapter): a ViewPager adapter that pages through
// the banner items round and round; subclasses make the view of each item.
package com.kevin.loopview.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class BaseLoopAdapter extends PagerAdapter {

    /** Pages offered per item when there is more than one, so the pager can go round in both directions. */
    private static final int LOOP_ROUNDS = 1000;

    protected Context mContext;
    protected LoopData mLoopData;
    /** Image shown while an item loads or when it has none; 0 for none. */
    protected int defaultImgId;

    public BaseLoopAdapter(Context context, LoopData loopData, ViewPager viewPager) {
        mContext = context;
        mLoopData = loopData;
    }

    public abstract View instantiateItemView(String imageUrl, int position);

    private int size() {
        return mLoopData == null || mLoopData.items == null ? 0 : mLoopData.items.size();
    }

    /** The item index of a pager position. */
    public int getRealPosition(int position) {
        int size = size();
        return size == 0 ? 0 : position % size;
    }

    /** A pager position in the middle of the loop that shows the first item. */
    public int getStartPosition() {
        int size = size();
        return size <= 1 ? 0 : size * (LOOP_ROUNDS / 2);
    }

    @Override
    public int getCount() {
        int size = size();
        return size <= 1 ? size : size * LOOP_ROUNDS;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int real = getRealPosition(position);
        View view = instantiateItemView(mLoopData.items.get(real).imgUrl, real);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
