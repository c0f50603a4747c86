/*
 * Carries a bank card result code, message and optional Data across the broadcast as a Parcelable.
 * Failure responses use the two-argument constructor and have null data. The parcel constructor
 * reads fields in the same order writeToParcel writes them, which CREATOR depends on to rebuild
 * the object on the receiving side.
 */
package com.pelnerex.ai.ocr.standard.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bank card result, returned in the broadcast extra extra_key_result.
 */
public class BankCardResponse implements Parcelable {
    private int code;
    private String message;
    private Data data;

    public BankCardResponse(int code, String message) {
        this(code, message, null);
    }

    public BankCardResponse(int code, String message, Data data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * The read order must match writeToParcel exactly. Data's class loader is passed so the nested
     * Parcelable can be resolved.
     */
    protected BankCardResponse(Parcel in) {
        code = in.readInt();
        message = in.readString();
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        // Null data is written as null and read back as null, so failure responses keep data null
        // after transfer.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankCardResponse> CREATOR = new Creator<BankCardResponse>() {
        @Override
        public BankCardResponse createFromParcel(Parcel in) {
            return new BankCardResponse(in);
        }

        @Override
        public BankCardResponse[] newArray(int size) {
            return new BankCardResponse[size];
        }
    };

    @Override
    public String toString() {
        return "BankCardResponse{code=" + code + ", message='" + message + "', data=" + data + '}';
    }

    /**
     * Holds four strings written and read in a fixed order. Any of them may be null, for example
     * imagePath when saving the image failed.
     */
    public static class Data implements Parcelable {
        public String cardNumber;
        public String bankName;
        public String cardType;
        /**
         * Path of the card image (jpg).
         */
        public String imagePath;

        public Data() {
        }

        /**
         * Order must match Data.writeToParcel: card number, bank name, card type, image path.
         */
        protected Data(Parcel in) {
            cardNumber = in.readString();
            bankName = in.readString();
            cardType = in.readString();
            imagePath = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardNumber);
            dest.writeString(bankName);
            dest.writeString(cardType);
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
            return "Data{cardNumber='" + cardNumber + "', bankName='" + bankName + "', cardType='" + cardType
                    + "', imagePath='" + imagePath + "'}";
        }
    }
}
