/*
 * Describes one contract entry of an order as five nullable strings and makes it Parcelable, so it
 * can be passed between Android components. Instances come from the Builder returned by
 * newBuilder, or from CREATOR, which rebuilds one from a Parcel that writeToParcel filled. The
 * writer and the Parcel constructor handle the fields in one fixed order, and only that shared
 * order keeps each value in its own field.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailContract implements Parcelable {
    /**
     * 合同编号
     */
    public String htbh;
    /**
     * 合同状态
     */
    public String htzt;
    /**
     * 合同入柜状态
     */
    public String htrgzt;
    /**
     * 合同库管员
     */
    public String htrgly;
    public String yxdh;
    /**
     * Android looks this static field up by name when unparceling; createFromParcel defers to the
     * Parcel constructor and newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<OrderDetailContract> CREATOR = new Parcelable.Creator<OrderDetailContract>() {
        @Override
        public OrderDetailContract createFromParcel(Parcel source) {
            return new OrderDetailContract(source);
        }

        @Override
        public OrderDetailContract[] newArray(int size) {
            return new OrderDetailContract[size];
        }
    };
    public static Builder newBuilder()
    {
        return new Builder();
    }
    @Override
    public int describeContents()
    {
        // 0 because nothing written is a file descriptor.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order htbh, htzt, htrgzt, htrgly, yxdh must match the reads in the Parcel
        // constructor.
        dest.writeString(this.htbh);
        dest.writeString(this.htzt);
        dest.writeString(this.htrgzt);
        dest.writeString(this.htrgly);
        dest.writeString(this.yxdh);
    }
    private OrderDetailContract(Builder b)
    {
        this.htbh = b.htbh;
        this.htzt = b.htzt;
        this.htrgzt = b.htrgzt;
        this.htrgly = b.htrgly;
        this.yxdh = b.yxdh;
    }
    protected OrderDetailContract(Parcel in)
    {
        this.htbh = in.readString();
        this.htzt = in.readString();
        this.htrgzt = in.readString();
        this.htrgly = in.readString();
        this.yxdh = in.readString();
    }
    public static final class Builder
    {
        private String htbh;
        private String htzt;
        private String htrgzt;
        private String htrgly;
        private String yxdh;
        public Builder htbh(String htbh)
        {
            this.htbh = htbh;
            return this;
        }
        public Builder htzt(String htzt)
        {
            this.htzt = htzt;
            return this;
        }
        public Builder htrgzt(String htrgzt)
        {
            this.htrgzt = htrgzt;
            return this;
        }
        public Builder htrgly(String htrgly)
        {
            this.htrgly = htrgly;
            return this;
        }
        public Builder yxdh(String yxdh)
        {
            this.yxdh = yxdh;
            return this;
        }
        private Builder()
        {
        }
        /**
         * Each call makes a new object from the builder's current values, so one builder can yield
         * several instances; unset fields stay null, and Parcel writes and reads null strings as
         * null.
         */
        public OrderDetailContract build()
        {
            return new OrderDetailContract(this);
        }
    }
}
