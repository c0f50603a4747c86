/*
 * Builds the pages of a looping image banner: for each page the base adapter asks for, it creates
 * a new full-size LoopImageView and Picasso loads the page's url into it. With useTransform the
 * image is rounded, and a failed load falls back to the default banner. Without it, an error
 * drawable serves as both placeholder and failure image. A null url loads the default banner
 * instead, and a null Picasso leaves the view empty and logs a message.
 */
package com.prireno.crtrust.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.RoundedCornerTransformation;
import com.kevin.loopview.AdLoopAdapter;
import com.kevin.loopview.internal.LoopData;
import com.kevin.loopview.internal.loopimage.LoopImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.pelnerex.fvc.media.Logger2;

/**
 * Builds loop pages through the base class hook instantiateItemView; mContext and defaultImgId come from that base class.
 */
public class LoopImagePagerAdapter extends AdLoopAdapter {

    private Picasso picasso;
    /**
     * False unless set through the five-argument constructor.
     */
    private boolean useTransform = false;

    public LoopImagePagerAdapter(Context context, LoopData data, ViewPager v_pager,
                                 Picasso picasso) {
        super(context, data, v_pager);
        this.picasso = picasso;
    }

    public LoopImagePagerAdapter(Context context, LoopData data, ViewPager v_pager,
                                 Picasso picasso, boolean useTransform) {
        super(context, data, v_pager);
        this.picasso = picasso;
        this.useTransform = useTransform;
    }

    @Override
    public View instantiateItemView(String url, int position) {

        // A new view is created on every call; nothing is pooled here.
        final LoopImageView imageView = new LoopImageView(this.mContext);
        // FIT_XY stretches the image to the page bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Both must be present to load a remote image; a null url with Picasso set falls through
        // to the default banner.
        if (picasso != null && url != null) {

            if (useTransform) {
                picasso.load(url)
                        .transform(new RoundedCornerTransformation())
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                                // The fallback keeps the same rounded transformation, so failed
                                // pages match loaded ones in shape.
                                picasso.load(R.drawable.banner_default_main)
                                        .transform(new RoundedCornerTransformation())
                                        .into(imageView);
                            }
                        });

            } else {
                // Without rounding, ic_news_error shows while loading and stays if the load fails.
                picasso.load(url)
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


        } else if (picasso != null) {


            // Only the request is built here, so the placeholder and error image can be added
            // conditionally before into is called.
            RequestCreator requestCreator;
            if (useTransform) {
                requestCreator = picasso.load(R.drawable.banner_default_main)
                        .transform(new RoundedCornerTransformation());
            } else {
                requestCreator = picasso.load(R.drawable.banner_default_main);
            }


            // defaultImgId is only applied as the placeholder when it is non-zero, with the default banner as
            // the error image.
            if (defaultImgId != 0) {
                requestCreator.error(R.drawable.banner_default_main)
                        .placeholder(defaultImgId);
            }
            requestCreator.into(imageView);

        } else {
            // The view is still returned, blank, so the pager gets a page either way.
            Logger2.log("instantiateItemView: picasso is null !! ");
        }


        return imageView;
    }

}
