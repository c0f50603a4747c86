// Stand-in for ZoomPreviewPicture (com.previewlibrary.enitity.IThumbViewInfo): one image to preview.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    /** Screen bounds of the thumbnail; may be null. */
    Rect getBounds();

    String getVideoUrl();
}
