/*
 * Supplies the pages of a ViewPager banner: each page is a RadiusImageView, and Picasso loads the
 * imgUrl of the matching LoopData item into it. setLoopData and setPicasso must both be called
 * before the pager asks for pages, because getCount and instantiateItem dereference both fields.
 * Views that the pager destroys go into recycledViews, and instantiateItem hands them out again
 * before it creates new ones.
 */
package com.prireno.crtrust.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.RoundedCornerTransformation;
import com.prireno.crtrust.view.RadiusImageView;
import com.kevin.loopview.internal.LoopData;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private Activity activity;

    /**
     * Pool of detached page views; destroyItem pushes onto it and instantiateItem pops from its
     * end, so reuse is last-in first-out.
     */
    private List<RadiusImageView> recycledViews = new ArrayList<>();
    private LoopData loopData;

    private Picasso picasso;
    private boolean useRadius = true;

    public BannerPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Maps a pager position to an item index by taking it modulo the item count; since getCount
     * returns that same count, the result equals the input, e.g. with 3 items position 2 gives 2.
     */
    private int getRealPosition(int position) {
        return position % loopData.items.size();
    }

    public void setPicasso(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The removed view is kept for reuse instead of being discarded; the cast relies on every
        // page object having come from instantiateItem.
        recycledViews.add((RadiusImageView) object);
    }

    public void setLoopData(LoopData loopData) {
        this.loopData = loopData;
    }

    @Override
    public int getCount() {
        return loopData.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RadiusImageView imageView;
        if (recycledViews.size() == 0) {
            imageView = new RadiusImageView(this.activity);
            // The scale type is set only on fresh views, because recycled ones already carry it.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = recycledViews.remove(recycledViews.size() - 1);
        }

        int realPosition = getRealPosition(position);
        String url = loopData.items.get(realPosition).imgUrl;

        // Final copy so the error callback can load the fallback banner into the same view.
        final RadiusImageView target = imageView;
        if (useRadius) {
            picasso.load(url)
                    .transform(new RoundedCornerTransformation())
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            picasso.load(R.drawable.banner_default_main)
                                    .into(target);
                        }
                    });
        } else {
            // Without rounding, a zero-radius transformation is used and the news error drawable
            // shows both while loading and after a failed load.
            picasso.load(url)
                    .transform(new RoundedCornerTransformation(0))
                    .placeholder(R.drawable.ic_news_error)
                    .error(R.drawable.ic_news_error)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, so a view matches only itself.
        return view == object;
    }

    public int getDefaultPosition() {
        return 0;
    }
}
