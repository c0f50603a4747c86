/*
 * Sub-branch bank details: link, bank code, city code, full name, address, postcode, phone and
 * email, all as strings. Create it with newBuilder(), set any values through the chained methods,
 * and call build(), which copies each builder field into a new instance. The result's fields are
 * public and not final, so code can still change them after building.
 */
package com.veltanix.module.core.data.api.model;

/**
 * 支行信息模型
 */
public class SubBranch {
    /**
     * These fields are public and mutable; values are not checked by the builder or here.
     */
    public String participationProLink;
    public String kindsBankCode;
    public String cityCode;
    public String participationProFullName;
    public String address;
    public String postcode;
    public String telephoneTelegraphic;
    public String emailAddress;

    /**
     * Private constructor, so build() is the only way to create an instance; it copies all eight
     * values once.
     */
    private SubBranch(Builder builder) {
        participationProLink = builder.participationProLink;
        kindsBankCode = builder.kindsBankCode;
        cityCode = builder.cityCode;
        participationProFullName = builder.participationProFullName;
        address = builder.address;
        postcode = builder.postcode;
        telephoneTelegraphic = builder.telephoneTelegraphic;
        emailAddress = builder.emailAddress;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Holds values until build(); any field never set becomes null in the result.
     */
    public static final class Builder {
        private String participationProLink;
        private String kindsBankCode;
        private String cityCode;
        private String participationProFullName;
        private String address;
        private String postcode;
        private String telephoneTelegraphic;
        private String emailAddress;

        private Builder() {
        }

        /**
         * Like the other setters, it stores the value and returns the same builder so calls can be
         * chained.
         */
        public Builder address(String val) {
            address = val;
            return this;
        }

        /**
         * Each call returns a new object, so one builder can produce several instances with shared
         * values.
         */
        public SubBranch build() {
            return new SubBranch(this);
        }

        public Builder cityCode(String val) {
            cityCode = val;
            return this;
        }

        public Builder emailAddress(String val) {
            emailAddress = val;
            return this;
        }

        public Builder kindsBankCode(String val) {
            kindsBankCode = val;
            return this;
        }

        public Builder participationProFullName(String val) {
            participationProFullName = val;
            return this;
        }

        public Builder participationProLink(String val) {
            participationProLink = val;
            return this;
        }

        public Builder postcode(String val) {
            postcode = val;
            return this;
        }

        public Builder telephoneTelegraphic(String val) {
            telephoneTelegraphic = val;
            return this;
        }
    }
}
