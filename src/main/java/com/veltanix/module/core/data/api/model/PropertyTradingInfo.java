/*
 * Immutable description of one trading entry with status, title, time, count and share as strings.
 * It can only be built through its Builder: call newBuilder(), set any fields with the chained
 * methods, then call build(), which copies the builder's current values into a new instance.
 */
package com.veltanix.module.core.data.api.model;

public class PropertyTradingInfo {

    private String status;

    private String title;

    private String time;

    private String count;

    private String share;

    /**
     * Private, so instances can only come from Builder.build(); copies each builder field once,
     * leaving no link back to the builder.
     */
    private PropertyTradingInfo(Builder builder) {
        status = builder.status;
        title = builder.title;
        time = builder.time;
        count = builder.count;
        share = builder.share;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCount() {
        return count;
    }

    public String getShare() {
        return share;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter stores one value and returns the same builder for chaining; a field that is
     * never set stays null in the built object.
     */
    public static class Builder {
        private String status;
        private String title;
        private String time;
        private String count;
        private String share;

        private Builder() {
        }

        /**
         * May be called more than once; each call makes a new object from whatever values the
         * builder holds at that moment.
         */
        public PropertyTradingInfo build() {
            return new PropertyTradingInfo(this);
        }

        public Builder count(String val) {
            count = val;
            return this;
        }

        public Builder share(String val) {
            share = val;
            return this;
        }

        public Builder status(String val) {
            status = val;
            return this;
        }

        public Builder time(String val) {
            time = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }
    }
}
