/*
 * Holds one income entry: two strings and a list of IncomeExtra. The private constructor leaves
 * newBuilder and Builder.build as the only way to create it, and unlike OrderDetailContract it is
 * not Parcelable.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class OrderDetailIncome {
    public String jzjzsj;
    public String jzzje;
    public List<IncomeExtra> mjhxx;
    public static Builder newBuilder()
    {
        return new Builder();
    }
    /**
     * Keeps the builder's list reference, not a copy, so the caller's list and this object share
     * changes.
     */
    private OrderDetailIncome(Builder b)
    {
        this.jzzje = b.jzzje;
        this.jzjzsj = b.jzjzsj;
        this.mjhxx = b.mjhxx;
    }
    public static final class Builder
    {
        private String jzzje;
        private String jzjzsj;
        private List<IncomeExtra> mjhxx;
        public Builder jzzje(String jzzje)
        {
            this.jzzje = jzzje;
            return this;
        }
        public Builder jzjzsj(String jzjzsj)
        {
            this.jzjzsj = jzjzsj;
            return this;
        }
        public Builder mjhxx(List<IncomeExtra> mjhxx)
        {
            this.mjhxx = mjhxx;
            return this;
        }
        private Builder()
        {
        }
        public OrderDetailIncome build()
        {
            return new OrderDetailIncome(this);
        }
    }
}
