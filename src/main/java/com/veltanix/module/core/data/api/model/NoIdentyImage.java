/*
 * Pairs an image number with its image string and passes both through a Parcel; Gson reads the
 * image field from the key portraitImageBase64.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NoIdentyImage implements Parcelable {

    public String portraitImageNo;
    @SerializedName("portraitImageBase64")
    public String image;

    /**
     * Lets callers and JSON mapping create an empty instance and fill the public fields
     * afterwards.
     */
    public NoIdentyImage(){

    }


    /**
     * The order here must match the Parcel constructor, with the number first and the image
     * second.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.portraitImageNo);
        dest.writeString(this.image);
    }

    protected NoIdentyImage(Parcel in) {
        this.portraitImageNo = in.readString();
        this.image = in.readString();
    }

    public static final Creator<NoIdentyImage> CREATOR = new Creator<NoIdentyImage>() {
        @Override
        public NoIdentyImage createFromParcel(Parcel source) {
            return new NoIdentyImage(source);
        }

        @Override
        public NoIdentyImage[] newArray(int size) {
            return new NoIdentyImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
