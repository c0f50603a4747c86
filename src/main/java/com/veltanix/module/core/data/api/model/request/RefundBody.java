/*
 * Builds an immutable refund request through a Builder, holding a chosen reason, a typed reason, a
 * verification code and an order number.
 */
package com.veltanix.module.core.data.api.model.request;

public class RefundBody {
    //原因选择
    public final String currentCountFormList;
    //验证码
    public final String verifyCode;
    //订单号
    public final String orderNo;
    //原因填写
    public final String refundReason;

    /**
     * Each call gives an empty Builder whose unset fields reach the built object as null.
     */
    public static RefundBody.Builder newBuilder() {
        return new RefundBody.Builder();
    }
    public static final class Builder {

        private String currentCountFormList;
        private String verifyCode;
        private String orderNo;
        private String refundReason;

        private Builder() {

        }

        /**
         * Copies the builder's values into final fields, so one builder can build several bodies
         * and later setter calls leave earlier ones unchanged.
         */
        public RefundBody build() {
            return new RefundBody(this);
        }

        public RefundBody.Builder currentCountFormList(String currentCountFormList) {
            this.currentCountFormList = currentCountFormList;
            return this;
        }

        public RefundBody.Builder orderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public RefundBody.Builder refundReason(String refundReason) {
            this.refundReason = refundReason;
            return this;
        }

        public RefundBody.Builder verifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
            return this;
        }
    }

    /**
     * This constructor is private, so the only way to reach it is through Builder.build.
     */
    private RefundBody(RefundBody.Builder builder) {
        this.currentCountFormList = builder.currentCountFormList;
        this.verifyCode = builder.verifyCode;
        this.orderNo = builder.orderNo;
        this.refundReason = builder.refundReason;
    }


}
