/*
 * Carries the ID card front-side result (a status code, a message and an optional Data with the
 * person's fields and image path) between components as a Parcelable. The outer object writes
 * code, message and then the nested Data as a parcelable, and Data writes its seven strings in a
 * fixed order. Each Parcel constructor reads fields in exactly the order its writeToParcel writes
 * them, so adding, removing or reordering a field must be done in both places.
 */
package com.pelnerex.ai.ocr.standard.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ID card front (photo side) result, returned in the broadcast extra extra_key_result.
 */
public class IdCardResponse implements Parcelable {
    private int code;
    private String message;
    private Data data;

    public IdCardResponse(int code, String message) {
        // Leaves data null, and the null survives parcelling, so callers of getData must allow for
        // null.
        this(code, message, null);
    }

    public IdCardResponse(int code, String message, Data data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    protected IdCardResponse(Parcel in) {
        code = in.readInt();
        message = in.readString();
        // Uses Data's class loader so the nested Parcelable's class can be resolved; this read
        // must follow code and message, as in writeToParcel.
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
        // Written last with the same flags, matching the read order of the Parcel constructor.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IdCardResponse> CREATOR = new Creator<IdCardResponse>() {
        @Override
        public IdCardResponse createFromParcel(Parcel in) {
            return new IdCardResponse(in);
        }

        @Override
        public IdCardResponse[] newArray(int size) {
            return new IdCardResponse[size];
        }
    };

    @Override
    public String toString() {
        return "IdCardResponse{code=" + code + ", message='" + message + "', data=" + data + '}';
    }

    /**
     * Public mutable fields, each possibly null; the Parcel string calls keep null values as null.
     */
    public static class Data implements Parcelable {
        public String name;
        public String gender;
        public String nationality;
        public String birthday;
        public String address;
        public String idNumber;
        /**
         * Path of the card image (jpg).
         */
        public String imagePath;

        public Data() {
        }

        /**
         * Reads the seven strings in the same order writeToParcel writes them; a swap here would
         * silently put, for example, the gender into name.
         */
        protected Data(Parcel in) {
            name = in.readString();
            gender = in.readString();
            nationality = in.readString();
            birthday = in.readString();
            address = in.readString();
            idNumber = in.readString();
            imagePath = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order name, gender, nationality, birthday, address, idNumber, imagePath is the
            // wire format read back by the Parcel constructor.
            dest.writeString(name);
            dest.writeString(gender);
            dest.writeString(nationality);
            dest.writeString(birthday);
            dest.writeString(address);
            dest.writeString(idNumber);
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
            // Prints every field, including idNumber and address, so the text holds personal data
            // wherever it is logged.
            return "Data{name='" + name + "', gender='" + gender + "', nationality='" + nationality
                    + "', birthday='" + birthday + "', address='" + address + "', idNumber='" + idNumber
                    + "', imagePath='" + imagePath + "'}";
        }
    }
}
