/*
 * Lets the image picker library load local files through a Picasso instance that the caller
 * supplies. Thumbnails are center-cropped to 200 by 200 and previews fit within 800 by 1280. Both
 * show a placeholder and an error drawable. Clearing the memory cache does nothing.
 */
package com.prireno.crtrust.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.prireno.crtrust.R;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.squareup.picasso.Picasso;

public class SelectImageLoader implements ImageLoader {

    Picasso picasso;

    public SelectImageLoader(Picasso picasso) {
        this.picasso=picasso;
    }

    @Override public void loadImage(ImageView imageView, String imagePath) {

        picasso.load("file://"+imagePath).config(Bitmap.Config.RGB_565).centerCrop().resize(200,200).placeholder(R.drawable.icon_image_default).error(R.drawable.icon_image_error).into(imageView);

    }

    @Override public void loadPreImage(ImageView imageView, String imagePath) {

        picasso.load("file://"+imagePath).centerInside().resize(800,1280).placeholder(R.drawable.icon_image_default).error(R.drawable.icon_image_error).into(imageView);

    }

    @Override public void clearMemoryCache() {

    }
}
