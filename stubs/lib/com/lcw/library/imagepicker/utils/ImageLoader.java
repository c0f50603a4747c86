// Stand-in for lcw ImagePicker (com.lcw.library.imagepicker.utils.ImageLoader): the app's loader for the
// picker's thumbnails and previews.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
