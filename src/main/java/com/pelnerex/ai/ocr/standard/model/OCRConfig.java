/*
 * Holds the recognition screen's settings, built through Builder and passed on as a Parcelable.
 * The constructor is private, so instances come only from Builder or from unparcelling through
 * CREATOR.
 */
package com.pelnerex.ai.ocr.standard.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recognition screen settings, passed to it in extra_ocr_config.
 */
public class OCRConfig implements Parcelable {
    /**
     * Whether to show the album entry.
     */
    private final boolean showAlbum;
    /**
     * Detection timeout in ms.
     */
    private final long timeOut;

    private OCRConfig(boolean showAlbum, long timeOut) {
        this.showAlbum = showAlbum;
        this.timeOut = timeOut;
    }

    protected OCRConfig(Parcel in) {
        // The boolean is stored as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        showAlbum = in.readByte() != 0;
        timeOut = in.readLong();
    }

    public boolean isShowAlbum() {
        return showAlbum;
    }

    public long getTimeOut() {
        return timeOut;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showAlbum ? 1 : 0));
        dest.writeLong(timeOut);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OCRConfig> CREATOR = new Creator<OCRConfig>() {
        @Override
        public OCRConfig createFromParcel(Parcel in) {
            return new OCRConfig(in);
        }

        @Override
        public OCRConfig[] newArray(int size) {
            return new OCRConfig[size];
        }
    };

    public static class Builder {
        /**
         * The album entry stays off unless isShowAlbum(true) is called.
         */
        private boolean showAlbum = false;
        /**
         * Default of 30000 ms, that is 30 s; Builder has no setter for it, so every config built
         * this way carries this timeout.
         */
        private long timeOut = 30000;

        /**
         * Returns this so calls chain, as in new Builder().isShowAlbum(true).build().
         */
        public Builder isShowAlbum(boolean showAlbum) {
            this.showAlbum = showAlbum;
            return this;
        }

        public OCRConfig build() {
            return new OCRConfig(showAlbum, timeOut);
        }
    }
}
