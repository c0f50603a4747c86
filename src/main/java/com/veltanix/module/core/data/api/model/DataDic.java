/*
 * Parcelable dictionary entry with a display name, a code and one extra value. Instances come from
 * a Builder in code, from Gson using the field names except extendS, or from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor must list the three strings in the same order.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 数据字典选择的model
 */

public class DataDic implements Parcelable {
    public String dictName;

    public String dictCode;

    /**
     * Gson reads and writes this field under the JSON key extendS1.
     */
    @SerializedName("extendS1")
    public String extendS;


    /**
     * 默认的Builder
     *
     * @return 获得默认的数据字典
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies the builder's current values; any left unset stay null.
     */
    private DataDic(Builder builder) {
        this.dictName = builder.dictName;
        this.dictCode = builder.dictCode;
        this.extendS = builder.extendS;
    }

    public static final class Builder {
        private String dictName;
        private String dictCode;
        private String extendS;

        private Builder() {
        }

        public Builder dictName(String val) {
            dictName = val;
            return this;
        }

        public Builder dictCode(String val) {
            dictCode = val;
            return this;
        }

        public Builder extendS(String val) {
            extendS = val;
            return this;
        }

        /**
         * Each call yields a new object, so one builder can produce several entries.
         */
        public DataDic build() {
            return new DataDic(this);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is name, code, extra; the Parcel constructor reads the values back in
        // that order.
        dest.writeString(this.dictName);
        dest.writeString(this.dictCode);
        dest.writeString(this.extendS);
    }

    protected DataDic(Parcel in) {
        this.dictName = in.readString();
        this.dictCode = in.readString();
        this.extendS = in.readString();
    }

    /**
     * Looked up by the Android framework to rebuild entries from a Parcel.
     */
    public static final Creator<DataDic> CREATOR = new Creator<DataDic>() {
        @Override
        public DataDic createFromParcel(Parcel source) {
            return new DataDic(source);
        }

        @Override
        public DataDic[] newArray(int size) {
            return new DataDic[size];
        }
    };
}
