/*
 * Holds one image verification value, set once through the Builder and final afterwards.
 */
package com.veltanix.module.core.data.api.model;

public class ImageCaptcha {
    public final String imageVerification;

    public static Builder newBuilder() {
        return new Builder();
    }

    private ImageCaptcha(Builder builder) {
        imageVerification = builder.imageVerification;
    }

    public static final class Builder {
        private String imageVerification;


        private Builder() {
        }

        /**
         * The setter is named data but fills imageVerification; building without calling it leaves
         * the value null.
         */
        public Builder data(String val) {
            imageVerification = val;
            return this;
        }


        public ImageCaptcha build() {
            return new ImageCaptcha(this);
        }
    }
}
