/*
 * Immutable Parcelable location record holding a province, city, area name and area code. Code
 * builds it through newBuilder(), the setters and build(). For Parcel transfer, writeToParcel
 * writes the four strings in a fixed order, and the Parcel constructor, called by CREATOR, reads
 * them in the same order.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCity implements Parcelable {
    public final String province;
    public final String city;
    public final String areaName;
    public final String areaCode;
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The order here must match BankCity(Parcel): swapping two writes would silently swap, for
     * example, province and city on the receiving side, and because all four values are strings no
     * error arises.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.areaName);
        dest.writeString(this.areaCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private BankCity(Builder builder) {
        province = builder.province;
        city = builder.city;
        areaName = builder.areaName;
        areaCode = builder.areaCode;
    }

    protected BankCity(Parcel in) {
        this.province = in.readString();
        this.city = in.readString();
        this.areaName = in.readString();
        this.areaCode = in.readString();
    }

    /**
     * Android looks this field up by name to recreate BankCity objects.
     */
    public static final Creator<BankCity> CREATOR = new Creator<BankCity>() {
        @Override
        public BankCity createFromParcel(Parcel source) {
            return new BankCity(source);
        }

        @Override
        public BankCity[] newArray(int size) {
            return new BankCity[size];
        }
    };

    /**
     * Setters return the same Builder and may be chained in any order; fields never set stay null.
     */
    public static final class Builder {
        private String province;
        private String city;
        private String areaName;
        private String areaCode;

        private Builder() {
        }

        public Builder areaCode(String areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public Builder areaName(String areaName) {
            this.areaName = areaName;
            return this;
        }

        public BankCity build() {
            return new BankCity(this);
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }
    }
}
