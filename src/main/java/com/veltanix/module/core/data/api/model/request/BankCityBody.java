/*
 * Request holder for a province and a city, built through newBuilder(). The builder's chained
 * setters feed build(), and because both constructors are private, the builder is the only way to
 * create one.
 */
package com.veltanix.module.core.data.api.model.request;

public class BankCityBody {
    public String province;
    public String city;

    /**
     * Any field left unset on the builder is copied as null.
     */
    private BankCityBody(Builder builder) {
        city = builder.city;
        province = builder.province;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {
        private String province;
        private String city;

        private Builder() {
        }


        public BankCityBody build() {
            return new BankCityBody(this);
        }

        public Builder city(String val) {
            city = val;
            return this;
        }

        public Builder province(String val) {
            province = val;
            return this;
        }
    }
}
