/*
 * Parcelable model of a dedicated account manager with five string fields. Gson maps the short
 * JSON keys in @SerializedName onto the fields, and a Builder assembles instances in code. The
 * Parcel constructor and CREATOR rebuild instances after transport between Android components. The
 * private constructor copies each builder value, so later builder calls do not change an object
 * that is already built.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 专属客户经理的model
 */

public class CustomManager implements Parcelable {
    /**
     * 名称
     */
    @SerializedName("xm")
    public String name;

    /**
     * 性别
     */
    @SerializedName("xb")
    public String sex;

    /**
     * 所属部门
     */
    @SerializedName("ssbm")
    public String dePartMent;

    /**
     * 联系电话
     */
    @SerializedName("lxdh")
    public String phone;

    /**
     * 客户经理照片页面地址
     */
    @SerializedName("khjlzpyxdh")
    public String khjlzpyxdh;


    /**
     * 默认的Builder
     *
     * @return 获得默认的专属客户经理
     */
    public static Builder newBuilder() {
        // Returns a fresh builder with all values null; any field left unset stays null in the
        // built object.
        return new Builder();
    }

    private CustomManager(Builder builder) {
        this.name = builder.name;
        this.sex = builder.sex;
        this.dePartMent = builder.dePartMent;
        this.phone = builder.phone;
        this.khjlzpyxdh = builder.khjlzpyxdh;
    }

    public static final class Builder {
        private String name;
        private String sex;
        private String dePartMent;
        private String phone;
        private String khjlzpyxdh;

        /**
         * Private, so builders come only from newBuilder.
         */
        private Builder() {
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder sex(String val) {
            sex = val;
            return this;
        }

        public Builder dePartMent(String val) {
            dePartMent = val;
            return this;
        }

        public Builder phone(String val) {
            phone = val;
            return this;
        }

        public Builder khjlzpyxdh(String val) {
            khjlzpyxdh = val;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new, independent object from the
         * builder's current values.
         */
        public CustomManager build() {
            return new CustomManager(this);
        }
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; reordering either
        // side swaps fields on the receiving end.
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.dePartMent);
        dest.writeString(this.phone);
        dest.writeString(this.khjlzpyxdh);
    }

    protected CustomManager(Parcel in) {
        this.name = in.readString();
        this.sex = in.readString();
        this.dePartMent = in.readString();
        this.phone = in.readString();
        this.khjlzpyxdh = in.readString();
    }

    /**
     * Required by the Parcelable contract; the framework looks up this static field to recreate
     * objects and arrays.
     */
    public static final Creator<CustomManager> CREATOR = new Creator<CustomManager>() {
        @Override
        public CustomManager createFromParcel(Parcel source) {
            return new CustomManager(source);
        }

        @Override
        public CustomManager[] newArray(int size) {
            return new CustomManager[size];
        }
    };
}
