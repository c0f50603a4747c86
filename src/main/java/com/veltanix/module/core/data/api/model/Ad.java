/*
 * Immutable advertisement record that Gson fills from JSON keys such as "link_type" and "extend",
 * and that can be passed between Android components as a Parcelable. Code builds one through
 * newBuilder(), the setters and build(). For Parcel transfer, writeToParcel writes the eight
 * fields in a fixed order, and the Parcel constructor, which CREATOR calls, reads them back in
 * that same order.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Ad implements Parcelable {
    @SerializedName("url")
    public final String url;
    @SerializedName("link_type")
    public final int linkType;
    @SerializedName("link_url")
    public final String linkUrl;
    @SerializedName("title")
    public final String title;
    @SerializedName("comment")
    public final String comment;
    @SerializedName("startTime")
    public final String startTime;
    @SerializedName("endTime")
    public final String endTime;
    /**
     * Package-private, so only code in this package reads it directly; it is filled from the JSON
     * key "extend".
     */
    @SerializedName("extend")
    final String extra;


    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in Ad(Parcel): adding or moving a field in
     * only one of them shifts every later value, so for example linkType would be read from a slot
     * that holds a string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.linkType);
        dest.writeString(this.linkUrl);
        dest.writeString(this.title);
        dest.writeString(this.comment);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.extra);
    }

    private Ad(Builder builder) {
        url = builder.url;
        linkType = builder.linkType;
        linkUrl = builder.linkUrl;
        title = builder.title;
        comment = builder.comment;
        startTime = builder.startTime;
        endTime = builder.endTime;
        extra = builder.extra;
    }

    /**
     * Reads values in exactly the sequence writeToParcel wrote them; it is protected, so only
     * CREATOR, this class and subclasses use it.
     */
    protected Ad(Parcel in) {
        this.url = in.readString();
        this.linkType = in.readInt();
        this.linkUrl = in.readString();
        this.title = in.readString();
        this.comment = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.extra = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Ad objects from a Parcel, and newArray
     * lets it allocate typed arrays.
     */
    public static final Creator<Ad> CREATOR = new Creator<Ad>() {
        @Override
        public Ad createFromParcel(Parcel source) {
            return new Ad(source);
        }

        @Override
        public Ad[] newArray(int size) {
            return new Ad[size];
        }
    };

    /**
     * Setters may be called in any order and return the same Builder; strings never set stay null
     * and linkType stays 0.
     */
    public static final class Builder {
        private String url;
        private int linkType;
        private String linkUrl;
        private String title;
        private String comment;
        private String startTime;
        private String endTime;
        private String extra;

        private Builder() {
        }

        public Ad build() {
            return new Ad(this);
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder endTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder extra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder linkType(int linkType) {
            this.linkType = linkType;
            return this;
        }

        public Builder linkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder startTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
