/*
 * Request body holding bank card data: card number and validity, bank and branch names, province,
 * city and zone, plus the branch address, mobile number, zip code, payment number and a bid.
 * Values are collected on the Builder from newBuilder() and copied into the public fields by
 * build(). The builder also lets callers read the province, city and zone it holds, so a partly
 * filled region can be checked before building.
 */
package com.veltanix.module.core.data.api.model.request;

public class BindBankBody {
    public String bankNO;
    /**
     * 客户银行账户有效期
     */
    public String bankCardValidity;
    /**
     * 开户行
     */
    public String bankName;
    /**
     * 支行名称
     */
    public String branchName;
    /**
     * 省
     */
    public String provinceName;
    /**
     * 市
     */
    public String cityName;
    /**
     * 地区
     */
    public String zoneName;
    /**
     * 支行地址
     */
    public String branchAddress;
    /**
     * 支行移动电话
     */
    public String branchMobile;
    /**
     * 支行邮编
     */
    public String branchZipCode;
    /**
     * 联行号
     */
    public String largePaymentNo;
    /**
     * 客户bid
     */
    public String bid;

    /**
     * The builder's bankNo lands in the public field bankNO, and its bid lands in bid. Any value
     * not set on the builder is copied as null.
     */
    private BindBankBody(Builder builder) {
        bankNO = builder.bankNo;
        bankCardValidity = builder.bankCardValidity;
        bankName = builder.bankName;
        branchName = builder.branchName;
        provinceName = builder.provinceName;
        cityName = builder.cityName;
        zoneName = builder.zoneName;
        branchAddress = builder.branchAddress;
        branchMobile = builder.branchMobile;
        branchZipCode = builder.branchZipCode;
        largePaymentNo = builder.largePaymentNo;
        bid = builder.bid;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    /**
     * Builder fields are private and reachable only through these methods. Each setter returns
     * this, so newBuilder().bankNo(n).bankName(b).build() sets two fields and leaves the other ten
     * null.
     */
    public static final class Builder {
        private String bankNo;
        private String bankCardValidity;
        private String bankName;
        private String branchName;
        private String provinceName;
        private String cityName;
        private String zoneName;
        private String branchAddress;
        private String branchMobile;
        private String branchZipCode;
        private String largePaymentNo;
        private String bid;

        private Builder() {
        }

        /**
         * Sets the bid field despite the method's name; the builder has no setter called bid.
         */
        public Builder bankBid(String val) {
            bid = val;
            return this;
        }

        public Builder bankCardValidity(String val) {
            bankCardValidity = val;
            return this;
        }

        public Builder bankName(String val) {
            bankName = val;
            return this;
        }

        public Builder bankNo(String val) {
            bankNo = val;
            return this;
        }

        public Builder branchAddress(String val) {
            branchAddress = val;
            return this;
        }

        public Builder branchMobile(String val) {
            branchMobile = val;
            return this;
        }

        public Builder branchName(String val) {
            branchName = val;
            return this;
        }

        public Builder branchZipCode(String val) {
            branchZipCode = val;
            return this;
        }

        /**
         * Does not clear the builder, so further setter calls followed by another build() give a
         * new body that still carries the earlier values.
         */
        public BindBankBody build() {
            return new BindBankBody(this);
        }

        public Builder cityName(String val) {
            cityName = val;
            return this;
        }

        /**
         * Read access to the builder's region values before build(); each getter returns null
         * until its setter has run.
         */
        public String getCityName() {
            return cityName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getZoneName() {
            return zoneName;
        }

        public Builder largePaymentNo(String val) {
            largePaymentNo = val;
            return this;
        }

        public Builder provinceName(String val) {
            provinceName = val;
            return this;
        }

        public Builder zoneName(String val) {
            zoneName = val;
            return this;
        }
    }
}
