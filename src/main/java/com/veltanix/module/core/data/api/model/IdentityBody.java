/*
 * Immutable Parcelable record of data read from an identity card, plus the id of the uploaded
 * front photo. Its five final fields are set either from a Builder or from a Parcel; the Parcel
 * constructor can assign them because it is a constructor. writeToParcel and that constructor must
 * handle the fields in the same order, from name through fileId.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IdentityBody implements Parcelable {
    /**
     * 姓名
     */
    public final String name;
    /**
     * 身份证号码
     */
    public final String idNumber;
    /**
     * 地址
     */
    public final String address;
    /**
     * 有效日期
     */
    public final String validity;
    /**
     * 身份证正面照片
     */
    public final String fileId;


    /**
     * 默认的identityBuilder
     *
     * @return 默认的创建者模式
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Takes the builder's current values; any left unset stay null, and later builder calls leave
     * this object unchanged.
     */
    private IdentityBody(Builder builder) {
        name = builder.name;
        idNumber = builder.idNumber;
        address = builder.address;
        validity = builder.validity;
        fileId = builder.fileId;
    }


    public static final class Builder {
        private String name;
        private String idNumber;
        private String address;
        private String validity;
        private String fileId;

        private Builder() {
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder idNumber(String val) {
            idNumber = val;
            return this;
        }

        public Builder address(String val) {
            address = val;
            return this;
        }

        public Builder validity(String val) {
            validity = val;
            return this;
        }

        public Builder fileId(String val) {
            fileId = val;
            return this;
        }

        public IdentityBody build() {
            return new IdentityBody(this);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are inside, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the reads in the Parcel constructor; changing one side without the other
        // mixes up the fields.
        dest.writeString(this.name);
        dest.writeString(this.idNumber);
        dest.writeString(this.address);
        dest.writeString(this.validity);
        dest.writeString(this.fileId);
    }

    protected IdentityBody(Parcel in) {
        this.name = in.readString();
        this.idNumber = in.readString();
        this.address = in.readString();
        this.validity = in.readString();
        this.fileId = in.readString();
    }

    /**
     * Looked up by the Android framework to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<IdentityBody> CREATOR = new Creator<IdentityBody>() {
        @Override
        public IdentityBody createFromParcel(Parcel source) {
            return new IdentityBody(source);
        }

        @Override
        public IdentityBody[] newArray(int size) {
            return new IdentityBody[size];
        }
    };
}
