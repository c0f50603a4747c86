// Stand-in for lcw ImagePicker (com.lcw.library.imagepicker.ImagePicker): keeps the picker settings and starts
// ImagePickerActivity, which returns the chosen paths under EXTRA_SELECT_IMAGES.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

/**
 * One shared instance keeps every setting between uses, so a later start sees whatever earlier
 * calls set; start puts nothing in the Intent, and the picker screen reads this instance instead.
 */
public class ImagePicker {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private String title;
    private boolean showImage = true;
    private int maxCount = 1;
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ImageLoader imageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) { this.title = title; return this; }
    public ImagePicker showImage(boolean showImage) { this.showImage = showImage; return this; }
    public ImagePicker setMaxCount(int maxCount) { this.maxCount = maxCount; return this; }
    // the stand-in's picker has no camera or videos, so these change nothing
    public ImagePicker showCamera(boolean showCamera) { return this; }
    public ImagePicker showVideo(boolean showVideo) { return this; }
    public ImagePicker setSingleType(boolean singleType) { return this; }
    public ImagePicker setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; return this; }

    /** Paths shown as already chosen when the picker opens. */
    public ImagePicker setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths == null ? new ArrayList<String>() : new ArrayList<>(imagePaths);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }

    public String getTitle() { return title; }
    public boolean isShowImage() { return showImage; }
    public int getMaxCount() { return maxCount; }
    public ArrayList<String> getImagePaths() { return imagePaths; }
    public ImageLoader getImageLoader() { return imageLoader; }
}
