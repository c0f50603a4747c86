/*
 * Request body for a group review, carrying a business id and an r or n result. The fields are
 * final and are set only in the private constructor fed by the Builder, so a built object cannot
 * change.
 */
package com.veltanix.module.core.data.api.model;

/**
 * 集团审核的请求参数
 */

public class GroupApprove {
    // 业务id
    public final String bid;
    // r-通过 n-不通过
    public final String sfjtkh;

    public static Builder newBuilder() {
        return new Builder();
    }

    private GroupApprove(Builder builder) {
        this.bid = builder.bid;
        this.sfjtkh = builder.sfjtkh;
    }

    public static final class Builder {
        private String bid;
        private String sfjtkh;

        private Builder() {
        }

        public Builder bid(String val) {
            bid = val;
            return this;
        }

        public Builder sfjtkh(String val) {
            sfjtkh = val;
            return this;
        }

        /**
         * Values never given to the builder become null.
         */
        public GroupApprove build() {
            return new GroupApprove(this);
        }
    }
}
