/*
 * Parcelable value object for four status strings and a room number. An instance comes either from
 * the Builder, whose setters can be chained in any order before build(), or from a Parcel through
 * CREATOR. The fields stay public, so they can still be changed after building.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoState implements Parcelable {

    /**
     * 审核状态
     */
    public String shzt;
    /**
     * 是否打标
     */
    public String sfdb;
    /**
     * 房间状态
     */
    public String fjzt;
    /**
     * 录制状态
     */
    public String lzzt;
    /**
     * 房间号
     */
    public String fjh;

    /**
     * Copies each builder field as it stands, so any field never set on the builder arrives here
     * as null.
     */
    private VideoState(Builder builder) {
        shzt = builder.shzt;
        sfdb = builder.sfdb;
        fjzt = builder.fjzt;
        lzzt = builder.lzzt;
        fjh = builder.fjh;
    }

    /**
     * Reads the five strings in the order writeToParcel writes them: shzt, sfdb, fjzt, lzzt, then
     * fjh. Both methods must change together, or values shift into the wrong fields.
     */
    protected VideoState(Parcel in) {
        shzt = in.readString();
        sfdb = in.readString();
        fjzt = in.readString();
        lzzt = in.readString();
        fjh = in.readString();
    }

    public static final Creator<VideoState> CREATOR = new Creator<VideoState>() {
        @Override
        public VideoState createFromParcel(Parcel in) {
            return new VideoState(in);
        }

        @Override
        public VideoState[] newArray(int size) {
            return new VideoState[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shzt);
        dest.writeString(sfdb);
        dest.writeString(fjzt);
        dest.writeString(lzzt);
        dest.writeString(fjh);
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    /**
     * The private constructor leaves newBuilder() as the only way to get a builder. Each setter
     * returns this, so newBuilder().fjh(a).shzt(b).build() fills two fields and leaves the other
     * three null.
     */
    public static final class Builder {
        private String shzt;
        private String sfdb;
        private String fjzt;
        private String lzzt;
        private String fjh;

        private Builder() {
        }


        /**
         * Each call creates a new VideoState from the builder's current values, so one builder can
         * produce several instances.
         */
        public VideoState build() {
            return new VideoState(this);
        }

        public Builder fjh(String val) {
            fjh = val;
            return this;
        }

        public Builder fjzt(String val) {
            fjzt = val;
            return this;
        }

        public Builder lzzt(String val) {
            lzzt = val;
            return this;
        }

        public Builder sfdb(String val) {
            sfdb = val;
            return this;
        }

        public Builder shzt(String val) {
            shzt = val;
            return this;
        }
    }
}
