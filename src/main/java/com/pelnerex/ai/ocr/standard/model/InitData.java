/*
 * Holds the four server access values and moves them between components as a Parcelable. The four
 * strings are written and read back in one fixed order, and each is exposed only through a getter.
 */
package com.pelnerex.ai.ocr.standard.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Access parameters of server-side recognition, passed to the screen in key_init_data.
 */
public class InitData implements Parcelable {
    /**
     * Final fields, set once by either constructor and never changed afterwards.
     */
    private final String baseUrl;
    private final String appKey;
    private final String appSecret;
    private final String publicKey;

    public InitData(String baseUrl, String appKey, String appSecret, String publicKey) {
        this.baseUrl = baseUrl;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.publicKey = publicKey;
    }

    /**
     * Reads baseUrl, appKey, appSecret and publicKey in the order writeToParcel writes them; a
     * change in one place must be made in the other.
     */
    protected InitData(Parcel in) {
        baseUrl = in.readString();
        appKey = in.readString();
        appSecret = in.readString();
        publicKey = in.readString();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getPublicKey() {
        return publicKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these four writes is the wire format the Parcel constructor expects.
        dest.writeString(baseUrl);
        dest.writeString(appKey);
        dest.writeString(appSecret);
        dest.writeString(publicKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InitData> CREATOR = new Creator<InitData>() {
        @Override
        public InitData createFromParcel(Parcel in) {
            return new InitData(in);
        }

        @Override
        public InitData[] newArray(int size) {
            return new InitData[size];
        }
    };
}
