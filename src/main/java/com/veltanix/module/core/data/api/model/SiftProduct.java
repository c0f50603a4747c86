/*
 * Wraps a product list as delivered by the API; instances are built with newBuilder(),
 * products(...) and build().
 */
package com.veltanix.module.core.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 产品列表的数据模型
 */
public class SiftProduct {

    /**
     * Gson reads and writes this field under the JSON key "list", so the field name can change
     * without breaking the wire format.
     */
    @SerializedName("list")
    public final List<Product> products;

    private SiftProduct(Builder builder) {
        products = builder.products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> products;

        private Builder() {
        }

        /**
         * The stored list is the same reference the caller passed to products(...), with no copy
         * made.
         */
        public SiftProduct build() {
            return new SiftProduct(this);
        }

        public Builder products(List<Product> val) {
            products = val;
            return this;
        }
    }
}
