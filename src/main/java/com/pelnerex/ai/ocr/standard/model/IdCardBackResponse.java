/*
 * Carries the ID card back-side result (a status code, a message and an optional Data) between
 * components as a Parcelable. The outer object writes code, message and then the nested Data as a
 * parcelable, and Data writes its three strings in a fixed order. Each Parcel constructor reads
 * fields in exactly the order its writeToParcel writes them, so a new field must be added at the
 * same position in both.
 */
package com.pelnerex.ai.ocr.standard.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ID card back (emblem side) result, returned in the broadcast extra extra_key_result.
 */
public class IdCardBackResponse implements Parcelable {
    private int code;
    private String message;
    private Data data;

    public IdCardBackResponse(int code, String message) {
        // Leaves data null, and writeParcelable and readParcelable carry that null across, so
        // callers of getData must allow for null.
        this(code, message, null);
    }

    public IdCardBackResponse(int code, String message, Data data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    protected IdCardBackResponse(Parcel in) {
        code = in.readInt();
        message = in.readString();
        // Passes Data's class loader so the nested Parcelable's class can be found when
        // unparcelling; this read must stay after code and message to match writeToParcel.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        // Written last with the same flags; the order here must match the Parcel constructor
        // above.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so no special contents are reported.
        return 0;
    }

    public static final Creator<IdCardBackResponse> CREATOR = new Creator<IdCardBackResponse>() {
        @Override
        public IdCardBackResponse createFromParcel(Parcel in) {
            return new IdCardBackResponse(in);
        }

        @Override
        public IdCardBackResponse[] newArray(int size) {
            return new IdCardBackResponse[size];
        }
    };

    @Override
    public String toString() {
        // Includes data's own toString, or the text null when there is no Data.
        return "IdCardBackResponse{code=" + code + ", message='" + message + "', data=" + data + '}';
    }

    /**
     * Plain public fields that any caller may set; each may be null, and Parcel strings keep null
     * as null.
     */
    public static class Data implements Parcelable {
        /**
         * Issuing authority.
         */
        public String issuedBy;
        /**
         * Validity period, e.g. 2010.01.01-2030.01.01.
         */
        public String validity;
        /**
         * Path of the card image (jpg).
         */
        public String imagePath;

        public Data() {
        }

        /**
         * Reads issuedBy, validity and imagePath in the same order writeToParcel writes them.
         */
        protected Data(Parcel in) {
            issuedBy = in.readString();
            validity = in.readString();
            imagePath = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(issuedBy);
            dest.writeString(validity);
            dest.writeString(imagePath);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public String toString() {
            return "Data{issuedBy='" + issuedBy + "', validity='" + validity + "', imagePath='" + imagePath + "'}";
        }
    }
}
