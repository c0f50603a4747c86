/*
 * Holds address fields and two lists of contract info, and can pass through a Parcel.
 * writeToParcel and the Parcel constructor use the same order: the product list first, then the
 * contract list, then the five strings. That order differs from the declaration order, and the
 * reads must keep following the writes.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PastdueBankResponse implements Parcelable {

    public String postFlag;
    public String province;
    public String county;
    public String city;
    public String address;
    public List<OrderDetailContractInfo> contract;
    public List<OrderDetailContractInfo> product;

    public static final Creator<PastdueBankResponse> CREATOR = new Creator<PastdueBankResponse>() {

        @Override
        public PastdueBankResponse createFromParcel(Parcel in) {
            return new PastdueBankResponse(in);
        }

        @Override
        public PastdueBankResponse[] newArray(int size) {
            return new PastdueBankResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList reads back as null, so null
        // lists survive the round trip.
        dest.writeTypedList(product);
        dest.writeTypedList(contract);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(address);
        dest.writeString(postFlag);
    }

    public PastdueBankResponse() {
    }

    protected PastdueBankResponse(Parcel in) {
        product = in.createTypedArrayList(OrderDetailContractInfo.CREATOR);
        contract = in.createTypedArrayList(OrderDetailContractInfo.CREATOR);
        province = in.readString();
        city = in.readString();
        county = in.readString();
        address = in.readString();
        postFlag = in.readString();
    }
}
