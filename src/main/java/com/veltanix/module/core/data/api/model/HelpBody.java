/*
 * Immutable code, name and value entry for a picker list. Gson names match the field names, and
 * the final fields are set once through the Builder's private constructor.
 */
package com.veltanix.module.core.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 联系我们ParaPricePickerDialog的适配器数据类
 */
public class HelpBody {
    @SerializedName("dictCode")
    public final String dictCode;
    @SerializedName("dictName")
    public final String dictName;
    @SerializedName("dictValue")
    public final String dictValue;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Values never given to the builder stay null.
     */
    private HelpBody(Builder builder) {
        this.dictCode = builder.dictCode;
        this.dictName = builder.dictName;
        this.dictValue = builder.dictValue;
    }

    public static final class Builder {
        private String dictCode;
        private String dictName;
        private String dictValue;

        private Builder() {
        }

        public Builder dictCode(String val) {
            dictCode = val;
            return this;
        }

        public Builder dictName(String val) {
            dictName = val;
            return this;
        }

        public Builder dictValue(String val) {
            dictValue = val;
            return this;
        }

        /**
         * Each call creates a new object, so one builder can yield several entries.
         */
        public HelpBody build() {
            return new HelpBody(this);
        }
    }
}
