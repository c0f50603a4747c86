// Stand-in for LoopView (com.kevin.loopview.AdLoopAdapter): the banner adapter whose pages are image views;
// callers override instantiateItemView to load the image.
package com.kevin.loopview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.kevin.loopview.internal.BaseLoopAdapter;
import com.kevin.loopview.internal.LoopData;
import com.kevin.loopview.internal.loopimage.LoopImageView;

public class AdLoopAdapter extends BaseLoopAdapter {

    public AdLoopAdapter(Context context, LoopData loopData, ViewPager viewPager) {
        super(context, loopData, viewPager);
    }

    /** A page with the default image only; nothing is loaded from imageUrl here. */
    @Override
    public View instantiateItemView(String imageUrl, int position) {
        LoopImageView imageView = new LoopImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultImgId != 0) {
            imageView.setImageResource(defaultImgId);
        }
        return imageView;
    }
}
