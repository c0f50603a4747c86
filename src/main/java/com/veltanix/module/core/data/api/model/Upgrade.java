/*
 * Parcelable value object for an upgrade: current and new version strings, an int update type, an
 * update URL and a description. It can be created empty and filled field by field, or rebuilt from
 * a Parcel through CREATOR.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Upgrade  implements Parcelable {

    public String currentVersion;
    public String newVersion;
    public int updateType;
    public String updateUrl;
    public String versionDescribe;

    public Upgrade() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with two strings, then the
     * int, then two strings; changing either method without the other puts values into the wrong
     * fields.
     */
    protected Upgrade(Parcel in) {
        currentVersion = in.readString();
        newVersion = in.readString();
        updateType = in.readInt();
        updateUrl = in.readString();
        versionDescribe = in.readString();
    }

    public static final Creator<Upgrade> CREATOR = new Creator<Upgrade>() {
        @Override
        public Upgrade createFromParcel(Parcel in) {
            return new Upgrade(in);
        }

        @Override
        public Upgrade[] newArray(int size) {
            return new Upgrade[size];
        }
    };

    @Override public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentVersion);
        dest.writeString(newVersion);
        dest.writeInt(updateType);
        dest.writeString(updateUrl);
        dest.writeString(versionDescribe);
    }
}
