/*
 * Holds one entry of OrderDetailDate's ddxq list as five public strings. The private constructor
 * means instances come only from newBuilder and Builder.build, and the class is neither Parcelable
 * nor Serializable.
 */
package com.veltanix.module.core.data.api.model;

public class OrderDetailSubscrib {
    /**
     * 订单预约信息
     */
    public String yyje;
    public String yydly;
    public String yydbh;
    public String yydzt;
    public String yysj;
    public static Builder newBuilder()
    {
        return new Builder();
    }
    /**
     * Copies the five builder values once; the public fields can still be reassigned after build.
     */
    private OrderDetailSubscrib(Builder b)
    {
        this.yyje = b.yyje;
        this.yydly = b.yydly;
        this.yydbh = b.yydbh;
        this.yydzt = b.yydzt;
        this.yysj = b.yysj;
    }
    public static final class Builder
    {
        private String yyje;
        private String yydly;
        private String yydbh;
        private String yydzt;
        private String yysj;
        public Builder yyje(String yyje)
        {
            this.yyje = yyje;
            return this;
        }
        public Builder yydly(String yydly)
        {
            this.yydly = yydly;
            return this;
        }
        public Builder yydbh(String yydbh)
        {
            this.yydbh = yydbh;
            return this;
        }
        public Builder yydzt(String yydzt)
        {
            this.yydzt = yydzt;
            return this;
        }
        public Builder yysj(String yysj)
        {
            this.yysj = yysj;
            return this;
        }
        private Builder()
        {
        }
        /**
         * Each call returns a new instance from the current builder values, so unset fields are
         * null and one builder can make several entries.
         */
        public OrderDetailSubscrib build()
        {
            return new OrderDetailSubscrib(this);
        }
    }
}
