/*
 * Holds one element of OrderDetailDate's slxq list as ten nullable strings and makes it
 * Parcelable. Instances come from newBuilder and the chained Builder setters, or are rebuilt by
 * CREATOR from a Parcel that writeToParcel filled; the private constructor only copies builder
 * values. Writer and reader walk the ten fields in one shared order, so a field added to one side
 * must be added at the same position on the other.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailSL implements Parcelable {
    public String shzt;
    public String fjzt;
    public String lzzt;
    public String fjh;
    public String lzsj;
    public String shsj;
    public String sfdb;
    public String sply;
    public String splx;
    public String blfs;
    /**
     * Android finds this static field by name to unparcel the type; newArray returns null slots.
     */
    public static final Parcelable.Creator<OrderDetailSL> CREATOR = new Parcelable.Creator<OrderDetailSL>() {
        @Override
        public OrderDetailSL createFromParcel(Parcel source) {
            return new OrderDetailSL(source);
        }

        @Override
        public OrderDetailSL[] newArray(int size) {
            return new OrderDetailSL[size];
        }
    };
    public static Builder newBuilder()
    {
        return new Builder();
    }
    @Override
    public int describeContents()
    {
        // 0 because no file descriptors are written.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Example of the order rule: if an extra string were written after fjzt but not read, lzzt
        // would receive it, each later field would take its predecessor's value, and blfs would
        // end up holding splx's value.
        dest.writeString(this.shzt);
        dest.writeString(this.fjzt);
        dest.writeString(this.lzzt);
        dest.writeString(this.fjh);
        dest.writeString(this.lzsj);
        dest.writeString(this.shsj);
        dest.writeString(this.sfdb);
        dest.writeString(this.sply);
        dest.writeString(this.splx);
        dest.writeString(this.blfs);
    }
    private OrderDetailSL(Builder b)
    {
        this.shzt = b.shzt;
        this.fjzt = b.fjzt;
        this.lzzt = b.lzzt;
        this.fjh = b.fjh;
        this.lzsj = b.lzsj;
        this.shsj = b.shsj;
        this.sfdb = b.sfdb;
        this.sply = b.sply;
        this.splx = b.splx;
        this.blfs = b.blfs;
    }
    /**
     * Protected, so subclasses and classes in the same package can call it too; it must read in
     * the same order writeToParcel writes.
     */
    protected OrderDetailSL(Parcel in)
    {
        this.shzt = in.readString();
        this.fjzt = in.readString();
        this.lzzt = in.readString();
        this.fjh = in.readString();
        this.lzsj = in.readString();
        this.shsj = in.readString();
        this.sfdb = in.readString();
        this.sply = in.readString();
        this.splx = in.readString();
        this.blfs = in.readString();
    }
    public static final class Builder
    {
        private String shzt;
        private String fjzt;
        private String lzzt;
        private String fjh;
        private String lzsj;
        private String shsj;
        private String sfdb;
        private String sply;
        private String splx;
        private String blfs;
        /**
         * Each setter returns the same builder so calls chain, as in
         * newBuilder().shzt(a).fjh(b).build(); fields never set stay null.
         */
        public Builder shzt(String shzt)
        {
            this.shzt = shzt;
            return this;
        }
        public Builder fjzt(String fjzt)
        {
            this.fjzt = fjzt;
            return this;
        }
        public Builder lzzt(String lzzt)
        {
            this.lzzt = lzzt;
            return this;
        }
        public Builder fjh(String fjh)
        {
            this.fjh = fjh;
            return this;
        }
        public Builder lzsj(String lzsj)
        {
            this.lzsj = lzsj;
            return this;
        }
        public Builder shsj(String shsj)
        {
            this.shsj = shsj;
            return this;
        }
        public Builder sfdb(String sfdb)
        {
            this.sfdb = sfdb;
            return this;
        }
        public Builder sply(String sply)
        {
            this.sply = sply;
            return this;
        }
        public Builder splx(String splx)
        {
            this.splx = splx;
            return this;
        }
        public Builder blfs(String blfs)
        {
            this.blfs = blfs;
            return this;
        }
        private Builder()
        {
        }
        /**
         * Each call creates a fresh object from the current values, so the builder can be reused.
         */
        public OrderDetailSL build()
        {
            return new OrderDetailSL(this);
        }
    }
}
