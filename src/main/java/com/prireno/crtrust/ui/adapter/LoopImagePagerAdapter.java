package com.prireno.crtrust.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.RoundedCornerTransformation;
import com.kevin.loopview.a_2;
import com.kevin.loopview.internal.c_2;
import com.kevin.loopview.internal.loopimage.LoopImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import logging.util.Logger2;

/**
 * Builds loop pages through the base class hook b; this.a and e come from that base class.
 */
public class LoopImagePagerAdapter extends a_2 {

    private Picasso picasso;
    private boolean useTransform = false;

    public LoopImagePagerAdapter(Context context, c_2 data, ViewPager v_pager,
                                 Picasso picasso) {
        super(context, data, v_pager);
        this.picasso = picasso;
    }

    public LoopImagePagerAdapter(Context context, c_2 data, ViewPager v_pager,
                                 Picasso picasso, boolean useTransform) {
        super(context, data, v_pager);
        this.picasso = picasso;
        this.useTransform = useTransform;
    }

    @Override
    public View b(String url, int position) {

        final LoopImageView imageView = new LoopImageView(this.a);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // With no URL, the default banner is loaded instead. With no Picasso, the view is returned
        // empty after logging.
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
                                // The fallback banner keeps the rounded transform so that it
                                // matches successful loads.
                                picasso.load(R.drawable.banner_default_main)
                                        .transform(new RoundedCornerTransformation())
                                        .into(imageView);
                            }
                        });

            } else {
                picasso.load(url)
                        .C(R.drawable.ic_news_error)
                        .g(R.drawable.ic_news_error)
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


            RequestCreator requestCreator;
            if (useTransform) {
                requestCreator = picasso.load(R.drawable.banner_default_main)
                        .transform(new RoundedCornerTransformation());
            } else {
                requestCreator = picasso.load(R.drawable.banner_default_main);
            }


            // e is only applied as the error image when it is non-zero, with the default banner as
            // the placeholder.
            if (e != 0) {
                requestCreator.g(R.drawable.banner_default_main)
                        .C(e);
            }
            requestCreator.into(imageView);

        } else {
            Logger2.log("instantiateItemView: picasso is null !! ");
        }


        return imageView;
    }

}
