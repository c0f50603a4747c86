/*
 * Immutable key/value row built only through newBuilder: each builder setter stores one value and
 * returns the builder for chaining, build copies whatever was set (null for anything never set),
 * and one builder can build several rows.
 */
package com.veltanix.module.core.data.api.model;

/**
 * One key/value row of the contract summary list.
 */
public class ContractInfo {
    public final String key;
    public final String value;

    private ContractInfo(Builder builder) {
        key = builder.key;
        value = builder.value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String key;
        private String value;

        private Builder() {
        }

        public Builder key(String val) {
            key = val;
            return this;
        }

        public Builder value(String val) {
            value = val;
            return this;
        }

        public ContractInfo build() {
            return new ContractInfo(this);
        }
    }
}
