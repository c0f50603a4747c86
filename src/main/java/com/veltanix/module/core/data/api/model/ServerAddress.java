/*
 * Describes a selectable server entry with a name, a description and a checked flag. Instances
 * come from newBuilder(), chained setters and build(), but the fields are public and not final, so
 * they can still change after building, for example when the checked state is toggled.
 */
package com.veltanix.module.core.data.api.model;

public class ServerAddress {

    public String name;

    public String desc;

    /**
     * Public and mutable, so the selection state can be flipped on an existing instance without
     * rebuilding it.
     */
    public boolean isChecked;

    private ServerAddress(Builder builder) {
        name = builder.name;
        desc = builder.desc;
        isChecked = builder.isChecked;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private String desc;
        private boolean isChecked;

        private Builder() {
        }

        public ServerAddress build() {
            return new ServerAddress(this);
        }

        public Builder desc(String val) {
            desc = val;
            return this;
        }

        /**
         * Builder fields left unset give null for the strings and false for isChecked.
         */
        public Builder isChecked(boolean val) {
            isChecked = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }
    }
}
