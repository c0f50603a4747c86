/*
 * Report object with ten string fields: type, fail reason and code, serial and order numbers, a
 * name, a face-compare list, two scores and a pass flag. It can only be created through
 * newBuilder(). The builder's chained setters fill any subset of the fields, and build() copies
 * them into a new report whose public fields can still be changed afterwards.
 */
package com.veltanix.module.core.data.api.model.request;

public class ArtifalErrorReport {
    public String type;
    public String failReason;
    public String failCode;
    public String serialNo;
    public String name;
    public String faceCompareList;
    public String orderNo;
    public String scoreLive;
    public String scoreNciic;
    public String nciicPass;

    /**
     * Copies all ten builder values one to one, so a field left unset on the builder stays null
     * here.
     */
    private ArtifalErrorReport(Builder builder) {
        type = builder.type;
        failReason = builder.failReason;
        failCode = builder.failCode;
        serialNo = builder.serialNo;
        name = builder.name;
        faceCompareList = builder.faceCompareList;
        orderNo = builder.orderNo;
        scoreLive = builder.scoreLive;
        scoreNciic = builder.scoreNciic;
        nciicPass = builder.nciicPass;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and more than once, and the last value wins:
     * type("a").type("b") leaves type as "b".
     */
    public static final class Builder {
        private String type;
        private String failReason;
        private String failCode;
        private String serialNo;
        private String name;
        private String faceCompareList;
        private String orderNo;
        private String scoreLive;
        private String scoreNciic;
        private String nciicPass;

        private Builder() {
        }

        public Builder type(String val) {
            type = val;
            return this;
        }

        public Builder failReason(String val) {
            failReason = val;
            return this;
        }

        public Builder failCode(String val) {
            failCode = val;
            return this;
        }

        public Builder serialNo(String val) {
            serialNo = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder faceCompareList(String val) {
            faceCompareList = val;
            return this;
        }

        public Builder orderNo(String val) {
            orderNo = val;
            return this;
        }

        /**
         * Scores are kept as strings, so any number format passes through untouched, with no
         * parsing or range check here.
         */
        public Builder scoreLive(String val) {
            scoreLive = val;
            return this;
        }

        public Builder scoreNciic(String val) {
            scoreNciic = val;
            return this;
        }

        public Builder nciicPass(String val) {
            nciicPass = val;
            return this;
        }

        /**
         * Does not reset the builder, so calling build() twice gives two reports with the same
         * values.
         */
        public ArtifalErrorReport build() {
            return new ArtifalErrorReport(this);
        }
    }
}
