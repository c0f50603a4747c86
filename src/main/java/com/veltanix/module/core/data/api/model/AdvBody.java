/*
 * Parcelable advertisement-image record with public mutable fields, built in code through
 * newBuilder(), the setters and build(). writeToParcel writes id, imageByte, imageType and
 * templetUrl in that order, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvBody implements Parcelable {

    public long id;

    public String imageByte;

    public String imageType;

    public String templetUrl;
    public static Builder newBuilder() {
        return new Builder();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * id is written with writeLong and read with readLong; changing its type in only one of the
     * two places would misalign the three strings that follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.imageByte);
        dest.writeString(this.imageType);
        dest.writeString(this.templetUrl);
    }

    /**
     * Private, so instances come only from Builder.build() or from a Parcel; Builder values never
     * set arrive as 0 or null.
     */
    private AdvBody(Builder builder) {
        id = builder.id;
        imageByte = builder.imageByte;
        imageType = builder.imageType;
        templetUrl = builder.templetUrl;
    }

    protected AdvBody(Parcel in) {
        this.id = in.readLong();
        this.imageByte = in.readString();
        this.imageType = in.readString();
        this.templetUrl = in.readString();
    }

    /**
     * Android finds this field by name when it unparcels AdvBody objects.
     */
    public static final Creator<AdvBody> CREATOR = new Creator<AdvBody>() {
        @Override
        public AdvBody createFromParcel(Parcel source) {
            return new AdvBody(source);
        }

        @Override
        public AdvBody[] newArray(int size) {
            return new AdvBody[size];
        }
    };

    public static final class Builder {
        private long id;
        private String imageByte;
        private String imageType;
        private String templetUrl;

        private Builder() {
        }

        public AdvBody build() {
            return new AdvBody(this);
        }

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public Builder imageByte(String imageByte) {
            this.imageByte = imageByte;
            return this;
        }

        public Builder imageType(String imageType) {
            this.imageType = imageType;
            return this;
        }

        public Builder templetUrl(String templetUrl) {
            this.templetUrl = templetUrl;
            return this;
        }
    }
}
