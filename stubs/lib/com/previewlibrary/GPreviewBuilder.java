// Stand-in for ZoomPreviewPicture (com.previewlibrary.GPreviewBuilder): starts the full-screen preview
// (GPreviewActivity) of a list of images.
package com.previewlibrary;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    public enum IndicatorType {
        Number
    }

    static final String KEY_IMAGES = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_DRAG = "isDrag";
    static final String KEY_SENSITIVITY = "sensitivity";

    private final Fragment fragment;
    private final Intent intent;

    private GPreviewBuilder(Fragment fragment) {
        this.fragment = fragment;
        this.intent = new Intent(fragment.requireContext(), GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment);
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> images) {
        intent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<Parcelable>(images));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_POSITION, index);
        return this;
    }

    /** Whether a single tap closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** Whether dragging an image down closes the preview; the higher the sensitivity, the longer the drag needed. */
    public GPreviewBuilder setDrag(boolean drag, float sensitivity) {
        intent.putExtra(KEY_DRAG, drag);
        intent.putExtra(KEY_SENSITIVITY, sensitivity);
        return this;
    }

    /** The indicator is the page number (n/total), the only type there is here. */
    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public void start() {
        fragment.startActivity(intent);
    }
}
