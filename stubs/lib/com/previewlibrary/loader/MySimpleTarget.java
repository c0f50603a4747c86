// Stand-in for ZoomPreviewPicture (com.previewlibrary.loader.MySimpleTarget): told how loading a preview image ended.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {

    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
