/*
 * Holds an image URL, its thumbnail bounds, a label and a tag for a preview library, and can be
 * written to and rebuilt from a Parcel. Both public constructors keep the default label; bounds
 * stay null until setBounds.
 */
package com.prireno.crtrust.ui.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 用户字段数据
 */
public class UserViewInfo implements IThumbViewInfo {

    /**
     * 图片的路径
     */
    private String url;
    /**
     * 缩略图的区域
     */
    private Rect bounds;
    /**
     * 文字说明
     */
    private String label = "用户字段";

    /**
     * Returned as the video URL; null after the one-argument constructor unless setTag is called.
     */
    private String tag;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    @Nullable
    public String getVideoUrl() {
        return tag;
    }

    public String getLabel() {
        return label;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes url, bounds, label and tag in that order; the Parcel constructor reads them back in
     * the same order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.bounds, flags);
        dest.writeString(this.label);
        dest.writeString(this.tag);
    }

    public UserViewInfo(String tag, String url) {
        this.url = url;
        this.tag = tag;
    }

    protected UserViewInfo(Parcel in) {
        this.url = in.readString();
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        this.label = in.readString();
        this.tag = in.readString();
    }

    /**
     * Required by Parcelable to rebuild instances; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
