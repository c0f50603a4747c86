/*
 * Describes one share option with a numeric code, a type string and an icon value. Build it with
 * newBuilder(), the chained setters and build(); the resulting fields are public and mutable.
 */
package com.veltanix.module.core.data.api.model;

public class Share {
    public int code;
    public String shareType;
    /**
     * An int, so an unset icon is 0.
     */
    public int shareIcon;


    /**
     * Copies the builder's values at build time; later builder changes do not affect this
     * instance.
     */
    private Share(Builder builder) {
        code = builder.code;
        shareType = builder.shareType;
        shareIcon = builder.shareIcon;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {
        private int code;
        private String shareType;
        private int shareIcon;

        private Builder() {
        }

        public Share build() {
            return new Share(this);
        }

        public Builder code(int val) {
            code = val;
            return this;
        }

        public Builder shareIcon(int val) {
            shareIcon = val;
            return this;
        }

        public Builder shareType(String val) {
            shareType = val;
            return this;
        }
    }
}
