/*
 * One earnings transaction record with six string fields. newBuilder gives an empty builder, and
 * each setter stores one value and returns the builder for chaining. build then copies the values
 * into a new object through the private constructor. The fields are public and not final, so they
 * can still be changed after building.
 */
package com.veltanix.module.core.data.api.model;

/**
 * 收益明细
 */

public class EarningDetail {
    // 交易流水号
    public String jylsh;
    // 货基交易金额
    public String jyje;
    // 交易时间
    public String jysj;
    // 货基交易份额
    public String jyfe;
    // 货基交易类型
    public String jylx;
    // 货基交易额度
    public String jyed;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies the builder's values at call time; later builder changes do not reach this object.
     */
    private EarningDetail(Builder builder) {
        this.jylsh = builder.jylsh;
        this.jyje = builder.jyje;
        this.jysj = builder.jysj;
        this.jyfe = builder.jyfe;
        this.jylx = builder.jylx;
        this.jyed = builder.jyed;
    }


    public static final class Builder {
        private String jylsh;
        private String jyje;
        private String jysj;
        private String jyfe;
        private String jylx;
        private String jyed;

        private Builder() {
        }

        public Builder jylsh(String val) {
            jylsh = val;
            return this;
        }

        public Builder jyje(String val) {
            jyje = val;
            return this;
        }

        public Builder jysj(String val) {
            jysj = val;
            return this;
        }

        public Builder jyfe(String val) {
            jyfe = val;
            return this;
        }

        public Builder jylx(String val) {
            jylx = val;
            return this;
        }

        public Builder jyed(String val) {
            jyed = val;
            return this;
        }

        /**
         * Fields that were never set stay null.
         */
        public EarningDetail build() {
            return new EarningDetail(this);
        }
    }
}
