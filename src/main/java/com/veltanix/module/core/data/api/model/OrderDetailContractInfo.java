/*
 * Holds one element row (a description, a value and a key) and is used for both the
 * contractElement and productElement lists of OrderDetailDate. It is Parcelable and is built
 * through its Builder or rebuilt from a Parcel by CREATOR.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailContractInfo implements Parcelable {
    /**
     * 字段名
     */
    public String fieldDes;
    /**
     * 字段值
     */
    public String fieldValue;
    /**
     * 标识名
     */
    public String fieldKey;
    /**
     * Found by name when Android unparcels this type; it simply delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<OrderDetailContractInfo> CREATOR = new Parcelable.Creator<OrderDetailContractInfo>() {
        @Override
        public OrderDetailContractInfo createFromParcel(Parcel source) {
            return new OrderDetailContractInfo(source);
        }

        @Override
        public OrderDetailContractInfo[] newArray(int size) {
            return new OrderDetailContractInfo[size];
        }
    };
    public static Builder newBuilder()
    {
        return new Builder();
    }
    @Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Written as description, value, key; the Parcel constructor reads that same order, so
        // changing one side alone hands the key's text to another field.
        dest.writeString(this.fieldDes);
        dest.writeString(this.fieldValue);
        dest.writeString(this.fieldKey);
    }
    private OrderDetailContractInfo(Builder b)
    {
        this.fieldDes = b.fieldDes;
        this.fieldValue = b.fieldValue;
        this.fieldKey = b.fieldKey;
    }
    protected OrderDetailContractInfo(Parcel in)
    {
        this.fieldDes = in.readString();
        this.fieldValue = in.readString();
        this.fieldKey = in.readString();
    }
    public static final class Builder
    {
        private String fieldDes;
        private String fieldValue;
        private String fieldKey;
        public Builder fieldDes(String fieldDes)
        {
            this.fieldDes = fieldDes;
            return this;
        }
        public Builder fieldValue(String fieldValue)
        {
            this.fieldValue = fieldValue;
            return this;
        }
        public Builder fieldKey(String fieldKey)
        {
            this.fieldKey = fieldKey;
            return this;
        }
        private Builder()
        {
        }
        /**
         * Unset builder fields give null fields; the builder can be reused since build copies its
         * values into a new object.
         */
        public OrderDetailContractInfo build()
        {
            return new OrderDetailContractInfo(this);
        }
    }
}
