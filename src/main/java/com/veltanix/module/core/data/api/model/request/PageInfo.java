/*
 * Builds an immutable paging query with a product type and shelf classification through a fluent
 * Builder. Gson annotations fix the JSON keys, and the type field is written under the key
 * cashproduct.
 */
package com.veltanix.module.core.data.api.model.request;

import com.google.gson.annotations.SerializedName;

public class PageInfo {
    /**
     * 产品类型
     */
    @SerializedName("cashproduct")
    public final String type;
    @SerializedName("pageNum")
    public final Integer pageNum;
    @SerializedName("pageSize")
    public final Integer pageSize;
    @SerializedName("shelfClassification")
    public final String shelfClassification;

    /**
     * Returns a fresh Builder on each call; its fields start null, so any value left unset stays
     * null in the built PageInfo.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private String type;
        private Integer pageNum;
        private Integer pageSize;
        private String shelfClassification;

        private Builder() {

        }

        /**
         * Copies the builder's current values into final fields, so later builder calls do not
         * change a PageInfo that has already been built.
         */
        public PageInfo build() {
            return new PageInfo(this);
        }

        public Builder pageNum(Integer pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        public Builder pageSize(Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder shelfClassification(String shelfClassification) {
            this.shelfClassification = shelfClassification;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }

    private PageInfo(Builder builder) {
        this.type = builder.type;
        this.pageNum = builder.pageNum;
        this.pageSize = builder.pageSize;
        this.shelfClassification = builder.shelfClassification;
    }
}
