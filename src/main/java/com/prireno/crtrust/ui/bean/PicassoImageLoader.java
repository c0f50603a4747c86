package com.prireno.crtrust.ui.bean;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * 使用Picasso加载图片
 */
public class PicassoImageLoader implements com.previewlibrary.loader.IZoomMediaLoader {
    /**
     * Used only by displayImage. Methods clearMemory and onStop act through Glide instead.
     */
    Picasso picasso;
    private static final String TAG = "TestImageLoader";

    public PicassoImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public void clearMemory(@NonNull Context context) {
        Glide.get(context).clearMemory();
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String url, final ImageView imageView, @NonNull final com.previewlibrary.loader.MySimpleTarget listener) {
    }

    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String url, final ImageView imageView, @NonNull final com.previewlibrary.loader.MySimpleTarget listener) {


        // On error the listener's onLoadFailed gets null. On success its onResourceReady is called with no argument. Both
        // outcomes are logged first.
        picasso.load(url).into(imageView,new Callback() {
                    @Override
    public void onError(Exception e) {
        timber.log.Timber.d("onError: " + e.toString());
        listener.onLoadFailed(null);
    }

                    @Override
    public void onSuccess() {
        timber.log.Timber.d("onSuccess: ");
        listener.onResourceReady();
    }
});
    }
}
