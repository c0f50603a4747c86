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
public class PicassoImageLoader implements com.previewlibrary.d.a_2 {
    /**
     * Used only by d. Methods a and b act through Glide instead.
     */
    Picasso picasso;
    private static final String TAG = "TestImageLoader";

    public PicassoImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public void a(@NonNull Context context) {
        Glide.e(context).c();
    }

    @Override
    public void b(@NonNull Fragment fragment) {
        Glide.G(fragment).onStop();
    }

    @Override
    public void c(@NonNull Fragment fragment, @NonNull String url, final ImageView imageView, @NonNull final com.previewlibrary.d.b_2 listener) {
    }

    @Override
    public void d(@NonNull Fragment fragment, @NonNull String url, final ImageView imageView, @NonNull final com.previewlibrary.d.b_2 listener) {


        // On error the listener's a gets null. On success its b is called with no argument. Both
        // outcomes are logged first.
        picasso.load(url).into(imageView,new Callback() {
                    @Override
    public void onError(Exception e) {
        h.a.c_2.b("onError: " + e.toString());
        listener.a(null);
    }

                    @Override
    public void onSuccess() {
        h.a.c_2.b("onSuccess: ");
        listener.b();
    }
});
    }
}
