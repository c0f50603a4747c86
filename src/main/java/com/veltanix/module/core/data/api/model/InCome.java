/*
 * Holds eleven final string fields and two mutable boolean flags, built through the nested Builder
 * and passed between Android components as a Parcelable. Builder setters stage values, build()
 * hands the Builder to the private constructor, and writeToParcel and the Parcel constructor move
 * the same thirteen values in one fixed order. The two annotated fields use the JSON keys jzyh and
 * jzzh instead of their Java names.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class InCome implements Parcelable {

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies every Builder value once, so unset Builder strings arrive as null and unset flags as
     * false.
     */
    private InCome(Builder builder) {
        lsid = builder.lsid;
        jzkh = builder.jzkh;
        jzje = builder.jzje;
        jzrq = builder.jzrq;
        jzfs = builder.jzfs;
        jzzt = builder.jzzt;
        jzly = builder.jzly;
        sfkytk = builder.sfkytk;
        lsh = builder.lsh;
        dkyh = builder.dkyh;
        dkzh = builder.dkzh;
        isSelect = builder.isSelect;
        isVisible = builder.isVisible;
    }

    public final String lsid;
    public final String jzkh;
    public final String jzje;
    public final String jzrq;
    public final String jzfs;
    public final String jzzt;
    public final String jzly;
    public final String sfkytk;
    public final String lsh;
    /**
     * Gson maps this field to the JSON key jzyh, so renaming the Java field does not change the
     * name used in JSON.
     */
    @SerializedName("jzyh")
    public final String dkyh;
    /**
     * Read from and written to JSON as jzzh, while the Parcel code refers to it by its Java name.
     */
    @SerializedName("jzzh")
    public final String dkzh;
    /**
     * Not final, unlike the strings, so the selected and visible state can change on an existing
     * instance without rebuilding it.
     */
    @Nullable
    public boolean isSelect;
    @Nullable
    public boolean isVisible;



    /**
     * Writes the eleven strings and then the two flags as single bytes, 1 for true and 0 for
     * false; the Parcel constructor must read them in exactly this order, or every later value
     * shifts into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lsid);
        dest.writeString(this.jzkh);
        dest.writeString(this.jzje);
        dest.writeString(this.jzrq);
        dest.writeString(this.jzfs);
        dest.writeString(this.jzzt);
        dest.writeString(this.jzly);
        dest.writeString(this.sfkytk);
        dest.writeString(this.lsh);
        dest.writeString(this.dkyh);
        dest.writeString(this.dkzh);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads values back in the order writeToParcel wrote them, and any flag byte other than 0
     * becomes true.
     */
    protected InCome(Parcel in) {
        this.lsid = in.readString();
        this.jzkh = in.readString();
        this.jzje = in.readString();
        this.jzrq = in.readString();
        this.jzfs = in.readString();
        this.jzzt = in.readString();
        this.jzly = in.readString();
        this.sfkytk = in.readString();
        this.lsh = in.readString();
        this.dkyh = in.readString();
        this.dkzh = in.readString();
        this.isSelect = in.readByte() != 0;
        this.isVisible = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel, and it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<InCome> CREATOR = new Creator<InCome>() {
        @Override
        public InCome createFromParcel(Parcel source) {
            return new InCome(source);
        }

        @Override
        public InCome[] newArray(int size) {
            return new InCome[size];
        }
    };

    /**
     * Returns 0 because the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mutable staging object whose setters each return the same Builder, so calls chain in any
     * order and a repeated setter keeps the last value.
     */
    public static final class Builder {
        private String lsid;
        private String jzkh;
        private String jzje;
        private String jzrq;
        private String jzfs;
        private String jzzt;
        private String jzly;
        private String sfkytk;
        private String lsh;
        private String dkyh;
        private String dkzh;
        private boolean isSelect;
        private boolean isVisible;

        private Builder() {
        }

        public Builder lsid(String val) {
            lsid = val;
            return this;
        }

        public Builder jzkh(String val) {
            jzkh = val;
            return this;
        }

        public Builder jzje(String val) {
            jzje = val;
            return this;
        }

        public Builder jzrq(String val) {
            jzrq = val;
            return this;
        }

        public Builder jzfs(String val) {
            jzfs = val;
            return this;
        }

        public Builder jzzt(String val) {
            jzzt = val;
            return this;
        }

        public Builder jzly(String val) {
            jzly = val;
            return this;
        }

        public Builder sfkytk(String val) {
            sfkytk = val;
            return this;
        }

        public Builder lsh(String val) {
            lsh = val;
            return this;
        }

        public Builder dkyh(String val) {
            dkyh = val;
            return this;
        }

        public Builder dkzh(String val) {
            dkzh = val;
            return this;
        }

        public Builder isSelect(boolean val) {
            isSelect = val;
            return this;
        }

        public Builder isVisible(boolean val) {
            isVisible = val;
            return this;
        }

        /**
         * Each call makes a new InCome from the current Builder values, so one Builder can produce
         * several instances.
         */
        public InCome build() {
            return new InCome(this);
        }

    }
}
